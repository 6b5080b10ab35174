/*
 * Turns a list of feed items into layout components on a background context. Each item is
 * dispatched by its FeedItem type to one injected mapper or factory, so the output has one
 * component per item in the same order. Cards also get their index, and ads get the shared DFP
 * targeting plus the share links of neighbouring cards, which getContentUrls looks up in the full
 * list.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.extensions.exhaustive
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.VideoPlayButtonTextMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.YoutubeApiKeyFactory
import com.welvenor.reinvent24sata.feed.entities.DfpTargetingWrapper
import com.welvenor.reinvent24sata.feed.entities.FeedItem
import com.welvenor.reinvent24sata.feed.mappers.EmbedVideoViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.FeedCardViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.UgcBlockViewModelFactory
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.SpecialHeaderCardViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.BrainTeaserViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.HoroscopeViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.PiecesViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.WeatherForecastViewModelMapper
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.EmptyContentCard
import javax.inject.Inject

/**
 * CoroutineRunner is implemented by delegation to a BackgroundRunner built from backgroundContext,
 * and runInBackground comes from that delegate.
 */
@PerFragment
class FeedPageMapper @Inject constructor(
    private val feedCardViewModelMapper: FeedCardViewModelMapper,
    private val embedVideoMapper: EmbedVideoViewModelMapper,
    private val adViewModelMapper: AdViewModelMapper,
    private val dfpTargeting: DfpTargetingWrapper,
    private val piecesViewModelMapper: PiecesViewModelMapper,
    private val weatherForecastViewModelMapper: WeatherForecastViewModelMapper,
    private val horoscopeViewModelMapper: HoroscopeViewModelMapper,
    private val brainTeaserViewModelMapper: BrainTeaserViewModelMapper,
    private val specialHeaderCardViewModelMapper: SpecialHeaderCardViewModelMapper,
    private val ugcBlockViewModelFactory: UgcBlockViewModelFactory,
    private val youtubeApiKeyFactory: YoutubeApiKeyFactory,
    private val videoPlayButtonTextMapper: VideoPlayButtonTextMapper,
    backgroundContext: BackgroundContext,
) : CoroutineRunner by BackgroundRunner(
    backgroundContext,
) {

    /**
     * The caller suspends until every item is mapped and then gets the whole list back.
     */
    suspend fun mapOnBackground(items: List<FeedItem>): List<LayoutComponent> {
        return runInBackground {
            items.mapFeedItems()
        }
    }

    /**
     * mapIndexed supplies the position for cards and ads; ads pass it, together with this as the
     * whole receiver list, to getContentUrls. dfpTargeting.targeting() is called once per ad.
     */
    private fun List<FeedItem>.mapFeedItems(): List<LayoutComponent> =
        mapIndexed { index, feedItem ->
            when (feedItem) {
                is FeedItem.Card -> feedCardViewModelMapper.map(
                    card = feedItem.feedCard,
                    index = index,
                )
                is FeedItem.Piece ->
                    piecesViewModelMapper
                        .map(
                            pieceCategory = feedItem.pieceCategory,
                            categoryChildren = feedItem.categoryChildren,
                        )
                is FeedItem.Ad ->
                    adViewModelMapper.map(
                        feedItem.adUnitId,
                        feedItem.adUnitDiv,
                        dfpTargeting.targeting(),
                        contentUrls = getContentUrls(index, this),
                    )
                is FeedItem.Weather -> weatherForecastViewModelMapper.map(
                    weatherLocation = feedItem.weatherLocation,
                )
                is FeedItem.Horoscope -> horoscopeViewModelMapper
                    .map(zodiacSign = feedItem.sign)
                is FeedItem.SectionHeader -> specialHeaderCardViewModelMapper
                    .map(section = feedItem.section)
                // Crossword and Sudoku are matched as objects, without is, and carry no data.
                FeedItem.Crossword -> brainTeaserViewModelMapper.mapCrossword()
                FeedItem.Sudoku -> brainTeaserViewModelMapper.mapSudoku()
                is FeedItem.Block -> EmptyContentCard
                // Block, whatever it holds, and EmptyItem both become EmptyContentCard, so they
                // keep their slot and later indices do not shift.
                FeedItem.EmptyItem -> EmptyContentCard
                // UGC carries no data, so the factory builds the block with no arguments.
                FeedItem.UGC -> ugcBlockViewModelFactory.create()

                is FeedItem.Embed -> embedVideoMapper.map(feedItem.embedCode, true)

            }.exhaustive
        }

    // Share links of the cards directly before and after the given position
    private fun getContentUrls(index: Int, items: List<FeedItem>): List<String> {
        val list = mutableListOf<String>()
        // Interior positions check both neighbours, and only Card neighbours add a link, previous
        // first. Example: [Card A, Ad, Card B] at index 1 gives the range 1..1 and returns A's
        // link, then B's.
        if (index in 1..(items.size - 2)) {
            val previousAd = items[index - 1]
            if (previousAd is FeedItem.Card) {
                list.add(previousAd.feedCard.shareLink)
            }

            val nextAd = items[index + 1]
            if (nextAd is FeedItem.Card) {
                list.add(nextAd.feedCard.shareLink)
            }
        } else if (index == 0) {
            // A lone [Ad] has the empty range 1..-1, so it lands here; getOrNull(1) returns null
            // and no link is added.
            val node = items.getOrNull(1)
            if (node is FeedItem.Card) {
                list.add(node.feedCard.shareLink)
            }
        } else if (index == items.size - 1) {
            // This branch is only reached when the list has at least two items, so index - 1 is
            // valid. For example, [Card A, Ad] at index 1 returns only A's link.
            val node = items[index - 1]
            if (node is FeedItem.Card) {
                list.add(node.feedCard.shareLink)
            }
        }
        // The list is empty when no neighbour is a Card, such as for two ads placed side by side.
        return list
    }
}
