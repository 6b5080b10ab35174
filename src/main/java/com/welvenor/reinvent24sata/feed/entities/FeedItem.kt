/*
 * Lists the kinds of entries a feed can show; kinds with no content are singleton objects, and the
 * rest wrap the value they display.
 */
package com.welvenor.reinvent24sata.feed.entities

sealed class FeedItem {
    class SectionHeader(val section: Section) : FeedItem()

    object Crossword : FeedItem()

    object Sudoku : FeedItem()

    object UGC : FeedItem()

    /**
     * Keeps a category together with its child categories, and as a data class it compares by
     * both.
     */
    data class Piece(val pieceCategory: PieceCategory, val categoryChildren: List<PieceCategory>) : FeedItem()

    data class Card(val feedCard: FeedCard) : FeedItem()

    data class Horoscope(val sign: HoroscopeSign) : FeedItem()

    data class Weather(val weatherLocation: WeatherLocation) : FeedItem()

    data class Block(val embedVideo: EmbedVideo) : FeedItem()

    data class Embed(val embedCode: String) : FeedItem()

    /**
     * Placeholder item without any content.
     */
    object EmptyItem : FeedItem()

    class Ad(
        val adUnitId: String,
        val adUnitDiv: String,
    ) : FeedItem()
}
