/*
 * Fixed tables that map integer feed positions to a StaticFeedItemKey, which names the ad slot,
 * Midas unit or editorial piece to place at that position. The selector functions at the end
 * choose one table per FeedType, and sections also use CardClass. There is one chooser each for
 * manual, auto, middle and bottom placement. All tables are read-only maps built with mapOf, so
 * iteration follows the listed order, and a repeated key would keep only its last value. Positions
 * that have no key get no static item from that table.
 */
package com.welvenor.reinvent24sata.feed

import com.welvenor.reinvent24sata.feed.entities.StaticFeedItemKey
import com.welvenor.reinvent24sata.feed.repository.models.CardClass
import com.welvenor.reinvent24sata.feed.view.FeedType

/**
 * As a Kotlin object, the vals below are built once, on first access, and shared by every caller.
 * The functions that build their maps inline create a fresh map on each call.
 */
object StaticFeedItemsFactory {
    /**
     * Manual layout returned by staticItemsManual for FeedType.Home. The rectangle ad names rise
     * from 1 to 6 as the positions increase, and the map mixes ads, Midas units and pieces such as
     * Horoscope, Crossword, Sudoku and Weather.
     */
    val homeManual: Map<Int, StaticFeedItemKey> = mapOf(
        2 to StaticFeedItemKey.Ad("rectangle_1"),
        6 to StaticFeedItemKey.Midas.Native(),
        7 to StaticFeedItemKey.Ad("rectangle_2"),
        9 to StaticFeedItemKey.Piece.NikTitanikRegular,
        10 to StaticFeedItemKey.Midas.Video(),
        // Top offers
        14 to StaticFeedItemKey.Piece.TopOffers1,
        15 to StaticFeedItemKey.Midas.Native(),
        17 to StaticFeedItemKey.Ad("rectangle_3"),
        18 to StaticFeedItemKey.Horoscope,
        21 to StaticFeedItemKey.Midas.Video(),
        23 to StaticFeedItemKey.Midas.Spec(),
        26 to StaticFeedItemKey.Piece.Plenkologija,
        27 to StaticFeedItemKey.Ad("rectangle_4"),
        28 to StaticFeedItemKey.Piece.ZokijevaBudilica,
        30 to StaticFeedItemKey.Midas.Pr(),
        31 to StaticFeedItemKey.Midas.Pr(),
        34 to StaticFeedItemKey.Midas.Tes(),
        // Card crossword
        36 to StaticFeedItemKey.Crossword,
        37 to StaticFeedItemKey.Ad("rectangle_5"),
        38 to StaticFeedItemKey.Sudoku,
        // Dedicated banner
        43 to StaticFeedItemKey.Midas.Dedicated(),
        44 to StaticFeedItemKey.Ad("rectangle_6"),
        45 to StaticFeedItemKey.Weather,
        // Top offers
        47 to StaticFeedItemKey.Piece.TopOffers2,
    )

    /**
     * Auto layout shared by Home and Section feeds through staticItemsAuto. From position 36 on,
     * the entries repeat every 32 positions: 36 rectangle_feed_bot, 39 Spec, 43 ad, 47 Tes, 52 ad,
     * 55 Spec, 59 ad and 63 Tes recur as 68, 71, 75, 79, 84, 87, 91 and 95. The map stops at 159,
     * so later positions get nothing.
     */
    val defaultAuto: Map<Int, StaticFeedItemKey> = mapOf(
        3 to StaticFeedItemKey.Midas.Tes(),
        7 to StaticFeedItemKey.Ad("rectangle_feed_mid"),
        11 to StaticFeedItemKey.Midas.Pr(),
        13 to StaticFeedItemKey.Midas.Pr(),
        15 to StaticFeedItemKey.Piece.QuoteOfDay,
        18 to StaticFeedItemKey.Midas.Dedicated(),
        21 to StaticFeedItemKey.UGC,
        22 to StaticFeedItemKey.Midas.Tes(),
        24 to StaticFeedItemKey.Midas.Dedicated(),
        28 to StaticFeedItemKey.Ad("rectangle_feed_mid"),
        29 to StaticFeedItemKey.Piece.JokeOfDay,
        33 to StaticFeedItemKey.Midas.Tes(),
        34 to StaticFeedItemKey.Piece.Strip,
        36 to StaticFeedItemKey.Ad("rectangle_feed_bot"),
        39 to StaticFeedItemKey.Midas.Spec(),
        43 to StaticFeedItemKey.Ad("rectangle_feed_bot"),
        47 to StaticFeedItemKey.Midas.Tes(),
        52 to StaticFeedItemKey.Ad("rectangle_feed_bot"),
        55 to StaticFeedItemKey.Midas.Spec(),
        59 to StaticFeedItemKey.Ad("rectangle_feed_bot"),
        63 to StaticFeedItemKey.Midas.Tes(),
        68 to StaticFeedItemKey.Ad("rectangle_feed_bot"),
        71 to StaticFeedItemKey.Midas.Spec(),
        75 to StaticFeedItemKey.Ad("rectangle_feed_bot"),
        79 to StaticFeedItemKey.Midas.Tes(),
        84 to StaticFeedItemKey.Ad("rectangle_feed_bot"),
        87 to StaticFeedItemKey.Midas.Spec(),
        91 to StaticFeedItemKey.Ad("rectangle_feed_bot"),
        95 to StaticFeedItemKey.Midas.Tes(),
        100 to StaticFeedItemKey.Ad("rectangle_feed_bot"),
        103 to StaticFeedItemKey.Midas.Spec(),
        107 to StaticFeedItemKey.Ad("rectangle_feed_bot"),
        111 to StaticFeedItemKey.Midas.Tes(),
        116 to StaticFeedItemKey.Ad("rectangle_feed_bot"),
        119 to StaticFeedItemKey.Midas.Spec(),
        123 to StaticFeedItemKey.Ad("rectangle_feed_bot"),
        127 to StaticFeedItemKey.Midas.Tes(),
        132 to StaticFeedItemKey.Ad("rectangle_feed_bot"),
        135 to StaticFeedItemKey.Midas.Spec(),
        139 to StaticFeedItemKey.Ad("rectangle_feed_bot"),
        143 to StaticFeedItemKey.Midas.Tes(),
        148 to StaticFeedItemKey.Ad("rectangle_feed_bot"),
        151 to StaticFeedItemKey.Midas.Spec(),
        155 to StaticFeedItemKey.Ad("rectangle_feed_bot"),
        159 to StaticFeedItemKey.Midas.Tes(),
    )

    /**
     * Returned by staticFeedItemsSectionManual for NEWS, TECH, SHOW and VIDEO, and for every
     * CardClass those branches do not list. Apart from the missing sport piece, it matches
     * sportManual, with Video at 9 and TopOffers2 at 37.
     */
    val newsShowViralTechVideoManual: Map<Int, StaticFeedItemKey> = mapOf(
        2 to StaticFeedItemKey.Ad("rectangle_1"),
        6 to StaticFeedItemKey.Midas.Native(),
        7 to StaticFeedItemKey.Ad("rectangle_2"),
        9 to StaticFeedItemKey.Midas.Video(),
        // Top offers
        13 to StaticFeedItemKey.Piece.TopOffers1,
        14 to StaticFeedItemKey.Midas.Native(),
        17 to StaticFeedItemKey.Ad("rectangle_3"),
        18 to StaticFeedItemKey.Midas.Video(),
        20 to StaticFeedItemKey.Midas.Pr(),
        24 to StaticFeedItemKey.Midas.Tes(),
        27 to StaticFeedItemKey.Midas.Tes(),
        28 to StaticFeedItemKey.Ad("rectangle_4"),
        31 to StaticFeedItemKey.Midas.Tes(),
        // Top offers
        37 to StaticFeedItemKey.Piece.TopOffers2,
    )

    /**
     * Differs from the news map in three places: NikTitanikSport takes position 9, Video moves to
     * 11 and TopOffers2 moves from 37 to 38. The other entries line up position for position.
     */
    val sportManual: Map<Int, StaticFeedItemKey> = mapOf(
        2 to StaticFeedItemKey.Ad("rectangle_1"),
        6 to StaticFeedItemKey.Midas.Native(),
        7 to StaticFeedItemKey.Ad("rectangle_2"),
        9 to StaticFeedItemKey.Piece.NikTitanikSport,
        11 to StaticFeedItemKey.Midas.Video(),
        // Top offers
        13 to StaticFeedItemKey.Piece.TopOffers1,
        14 to StaticFeedItemKey.Midas.Native(),
        17 to StaticFeedItemKey.Ad("rectangle_3"),
        18 to StaticFeedItemKey.Midas.Video(),
        20 to StaticFeedItemKey.Midas.Pr(),
        24 to StaticFeedItemKey.Midas.Tes(),
        27 to StaticFeedItemKey.Midas.Tes(),
        28 to StaticFeedItemKey.Ad("rectangle_4"),
        31 to StaticFeedItemKey.Midas.Tes(),
        // Top offers
        38 to StaticFeedItemKey.Piece.TopOffers2,
    )

    /**
     * Shared by LIFESTYLE and LIFE. Among the three section manual maps, it is the only one with
     * Spec and Dedicated Midas entries. Its rectangle ads sit at 2, 11, 21 and 35, later than in
     * the news and sport maps.
     */
    val lifestyleManual: Map<Int, StaticFeedItemKey> = mapOf(
        2 to StaticFeedItemKey.Ad("rectangle_1"),
        4 to StaticFeedItemKey.Midas.Spec(),
        7 to StaticFeedItemKey.Midas.Native(),
        10 to StaticFeedItemKey.Midas.Video(),
        11 to StaticFeedItemKey.Ad("rectangle_2"),
        // Top offers
        14 to StaticFeedItemKey.Piece.TopOffers1,
        15 to StaticFeedItemKey.Midas.Spec(),
        18 to StaticFeedItemKey.Midas.Tes(),
        21 to StaticFeedItemKey.Ad("rectangle_3"),
        22 to StaticFeedItemKey.Midas.Dedicated(),
        25 to StaticFeedItemKey.Midas.Native(),
        28 to StaticFeedItemKey.Midas.Tes(),
        29 to StaticFeedItemKey.Midas.Pr(),
        32 to StaticFeedItemKey.Midas.Tes(),
        35 to StaticFeedItemKey.Ad("rectangle_4"),
        // Top offers
        39 to StaticFeedItemKey.Piece.TopOffers2,
    )

    /**
     * Eight identical mid ads, one every 4 positions from 4 to 32, so nothing is placed past 32.
     * staticItemsMiddle and staticItemsBottom both return this map for Columns and KeywordArticles
     * feeds.
     */
    private val STATIC_FEED_ITEMS_COLUMN_AND_KEYWORD_CONFIG_LOOP: Map<Int, StaticFeedItemKey.Ad> = mapOf(
        4 to StaticFeedItemKey.Ad("rectangle_feed_mid"),
        8 to StaticFeedItemKey.Ad("rectangle_feed_mid"),
        12 to StaticFeedItemKey.Ad("rectangle_feed_mid"),
        16 to StaticFeedItemKey.Ad("rectangle_feed_mid"),
        20 to StaticFeedItemKey.Ad("rectangle_feed_mid"),
        24 to StaticFeedItemKey.Ad("rectangle_feed_mid"),
        28 to StaticFeedItemKey.Ad("rectangle_feed_mid"),
        32 to StaticFeedItemKey.Ad("rectangle_feed_mid"),
    )

    /**
     * Same positions as the column loop, but every slot uses rectangle_2. Both the middle and
     * bottom choosers return it for SearchResults.
     */
    private val STATIC_FEED_ITEMS_SEARCH_CONFIG_LOOP: Map<Int, StaticFeedItemKey.Ad> = mapOf(
        4 to StaticFeedItemKey.Ad("rectangle_2"),
        8 to StaticFeedItemKey.Ad("rectangle_2"),
        12 to StaticFeedItemKey.Ad("rectangle_2"),
        16 to StaticFeedItemKey.Ad("rectangle_2"),
        20 to StaticFeedItemKey.Ad("rectangle_2"),
        24 to StaticFeedItemKey.Ad("rectangle_2"),
        28 to StaticFeedItemKey.Ad("rectangle_2"),
        32 to StaticFeedItemKey.Ad("rectangle_2"),
    )

    /**
     * Fallback of staticItemsMiddle for any feed type other than Columns, KeywordArticles and
     * SearchResults. It mixes two mid ads with Pr, Tes and Spec units up to position 28.
     */
    private val STATIC_FEED_ITEMS_CONFIG_MIDDLE: Map<Int, StaticFeedItemKey> = mapOf(
        6 to StaticFeedItemKey.Ad("rectangle_feed_mid"),
        10 to StaticFeedItemKey.Midas.Pr(),
        12 to StaticFeedItemKey.Midas.Pr(),
        16 to StaticFeedItemKey.Midas.Tes(),
        20 to StaticFeedItemKey.Midas.Spec(),
        24 to StaticFeedItemKey.Ad("rectangle_feed_mid"),
        28 to StaticFeedItemKey.Midas.Tes(),
    )

    /**
     * Fallback of staticItemsBottom. It alternates rectangle_feed_bot ads with Spec and Tes and
     * ends at position 13.
     */
    private val STATIC_FEED_ITEMS_CONFIG_BOTTOM: Map<Int, StaticFeedItemKey> = mapOf(
        2 to StaticFeedItemKey.Ad("rectangle_feed_bot"),
        5 to StaticFeedItemKey.Midas.Spec(),
        9 to StaticFeedItemKey.Ad("rectangle_feed_bot"),
        13 to StaticFeedItemKey.Midas.Tes(),
    )

    /**
     * Any position lookup in this map finds no item.
     */
    val noStaticItemsInFeed = emptyMap<Int, StaticFeedItemKey>()

    /**
     * A single mid ad at position 4. The value type is StaticFeedItemKey.Ad, so only ads can be
     * listed here.
     */
    val articleFeedWithAds: Map<Int, StaticFeedItemKey.Ad> = mapOf(
        4 to StaticFeedItemKey.Ad("rectangle_feed_mid"),
    )

    /**
     * Unlike the other layouts, it starts at position 1 and fills several early slots with Midas
     * units before the first ad at 7. TopOffers1 and TopOffers2 sit at 10 and 18.
     */
    val defaultArticleFeed: Map<Int, StaticFeedItemKey> = mapOf(
        1 to StaticFeedItemKey.Midas.Video(),
        2 to StaticFeedItemKey.Midas.Native(),
        4 to StaticFeedItemKey.Midas.Pr(),
        6 to StaticFeedItemKey.Midas.Spec(),
        7 to StaticFeedItemKey.Ad("rectangle_3"),
        9 to StaticFeedItemKey.Midas.Native(),
        // Top offers
        10 to StaticFeedItemKey.Piece.TopOffers1,
        13 to StaticFeedItemKey.Ad("rectangle_feed_mid"),
        15 to StaticFeedItemKey.Midas.Pr(),
        17 to StaticFeedItemKey.Midas.Pr(),
        // Top offers
        18 to StaticFeedItemKey.Piece.TopOffers2,
        20 to StaticFeedItemKey.Ad("rectangle_feed_bot"),
        23 to StaticFeedItemKey.Midas.Spec(),
        27 to StaticFeedItemKey.Ad("rectangle_feed_bot"),
        31 to StaticFeedItemKey.Midas.Tes(),
    )

    /**
     * The else branch catches every CardClass value not named above, so a new value compiles and
     * falls back to the news map. The NEWS, TECH, SHOW and VIDEO branches return the same map as
     * else; only LIFESTYLE, LIFE and SPORT change the result.
     */
    fun staticFeedItemsSectionManual(cardClass: CardClass): Map<Int, StaticFeedItemKey> =
        when (cardClass) {
            CardClass.NEWS -> newsShowViralTechVideoManual
            CardClass.LIFESTYLE -> lifestyleManual
            CardClass.LIFE -> lifestyleManual
            CardClass.TECH -> newsShowViralTechVideoManual
            CardClass.SPORT -> sportManual
            CardClass.SHOW -> newsShowViralTechVideoManual
            CardClass.VIDEO -> newsShowViralTechVideoManual
            // default
            else -> newsShowViralTechVideoManual
        }

    /**
     * Builds a new map on each call. It is close to the news manual map, but rectangle_2 sits at
     * 10, rectangle_3 at 19, rectangle_4 at 32, and the three Tes units sit at 23, 26 and 29.
     */
    fun staticFeedItemsSubsection(): Map<Int, StaticFeedItemKey> = mapOf(
        2 to StaticFeedItemKey.Ad("rectangle_1"),

        6 to StaticFeedItemKey.Midas.Native(),

        9 to StaticFeedItemKey.Midas.Video(),
        10 to StaticFeedItemKey.Ad("rectangle_2"),

        // Top offers
        13 to StaticFeedItemKey.Piece.TopOffers1,

        14 to StaticFeedItemKey.Midas.Native(),
        18 to StaticFeedItemKey.Midas.Video(),
        19 to StaticFeedItemKey.Ad("rectangle_3"),
        20 to StaticFeedItemKey.Midas.Pr(),
        23 to StaticFeedItemKey.Midas.Tes(),
        26 to StaticFeedItemKey.Midas.Tes(),
        29 to StaticFeedItemKey.Midas.Tes(),

        32 to StaticFeedItemKey.Ad("rectangle_4"),

        // Top offers
        36 to StaticFeedItemKey.Piece.TopOffers2,
    )

    /**
     * Same positions and mid ads as the private column loop, except that position 4 uses
     * rectangle_1 instead of rectangle_feed_mid.
     */
    fun staticFeedItemsColumnAndKeywords(): Map<Int, StaticFeedItemKey.Ad> = mapOf(
        4 to StaticFeedItemKey.Ad("rectangle_1"),
        8 to StaticFeedItemKey.Ad("rectangle_feed_mid"),
        12 to StaticFeedItemKey.Ad("rectangle_feed_mid"),
        16 to StaticFeedItemKey.Ad("rectangle_feed_mid"),
        20 to StaticFeedItemKey.Ad("rectangle_feed_mid"),
        24 to StaticFeedItemKey.Ad("rectangle_feed_mid"),
        28 to StaticFeedItemKey.Ad("rectangle_feed_mid"),
        32 to StaticFeedItemKey.Ad("rectangle_feed_mid"),
    )

    /**
     * Mirrors the private search loop, except that the first slot at 4 uses rectangle_1 instead of
     * rectangle_2.
     */
    fun staticFeedItemsSearch(): Map<Int, StaticFeedItemKey.Ad> = mapOf(
        4 to StaticFeedItemKey.Ad("rectangle_1"),
        8 to StaticFeedItemKey.Ad("rectangle_2"),
        12 to StaticFeedItemKey.Ad("rectangle_2"),
        16 to StaticFeedItemKey.Ad("rectangle_2"),
        20 to StaticFeedItemKey.Ad("rectangle_2"),
        24 to StaticFeedItemKey.Ad("rectangle_2"),
        28 to StaticFeedItemKey.Ad("rectangle_2"),
        32 to StaticFeedItemKey.Ad("rectangle_2"),
    )

    /**
     * Only Home and Section feeds have manual layouts. Sections go through the CardClass lookup,
     * and every other feed type, such as Columns or SearchResults, gets an empty map with no
     * manual items.
     */
    fun staticItemsManual(feedType: FeedType): Map<Int, StaticFeedItemKey> {
        return when (feedType) {
            is FeedType.Home -> homeManual
            is FeedType.Section ->
                staticFeedItemsSectionManual(feedType.cardClass)

            else -> emptyMap()
        }
    }

    /**
     * Home and Section both resolve to the same defaultAuto map. Any other feed type gets an empty
     * map, so it receives no auto items.
     */
    fun staticItemsAuto(feedType: FeedType): Map<Int, StaticFeedItemKey> {
        return when (feedType) {
            is FeedType.Home -> defaultAuto
            is FeedType.Section -> defaultAuto

            else -> emptyMap()
        }
    }

    /**
     * The comma-separated branch lets Columns and KeywordArticles share one result. Order matters
     * only if a type matched more than one is-check, since the first matching branch wins.
     */
    fun staticItemsMiddle(feedType: FeedType): Map<Int, StaticFeedItemKey> {
        return when (feedType) {
            is FeedType.Columns,
            is FeedType.KeywordArticles,
            -> STATIC_FEED_ITEMS_COLUMN_AND_KEYWORD_CONFIG_LOOP

            is FeedType.SearchResults -> STATIC_FEED_ITEMS_SEARCH_CONFIG_LOOP
            else -> STATIC_FEED_ITEMS_CONFIG_MIDDLE
        }
    }

    /**
     * Columns, KeywordArticles and SearchResults get the same maps here as in staticItemsMiddle,
     * so both choosers yield identical tables for those feeds. Only the fallback differs, with the
     * bottom table replacing the middle one.
     */
    fun staticItemsBottom(feedType: FeedType): Map<Int, StaticFeedItemKey> {
        return when (feedType) {
            is FeedType.Columns,
            is FeedType.KeywordArticles,
            -> STATIC_FEED_ITEMS_COLUMN_AND_KEYWORD_CONFIG_LOOP

            is FeedType.SearchResults -> STATIC_FEED_ITEMS_SEARCH_CONFIG_LOOP
            else -> STATIC_FEED_ITEMS_CONFIG_BOTTOM
        }
    }
}
