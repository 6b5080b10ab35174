/*
 * Builds one page of a feed by loading the main feed cards and several groups of fixed-position
 * static items, then merging them by position into a single list. invoke first works out which
 * static positions fall within this page, fetches the feed page and six static groups through the
 * background runner, and fails if any of those results is a failure. The merged items then drive
 * the parameters for the next request: a page state moves MANUAL to AUTO and TOP to MIDDLE to
 * BOTTOM, and the loaded card count and the set of loaded card IDs carry forward. When a MANUAL
 * page hands over to AUTO, static items past the merged cards are fetched again without reloading
 * the feed and appended.
 */
package com.welvenor.reinvent24sata.feed.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.coroutines.NTuple7
import com.welvenor.base.core.networking.Result
import com.welvenor.izzy.models.Errors
import com.welvenor.reinvent24sata.feed.StaticFeedItemsFactory
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.entities.FeedCardsParam
import com.welvenor.reinvent24sata.feed.entities.FeedItem
import com.welvenor.reinvent24sata.feed.entities.FeedPage
import com.welvenor.reinvent24sata.feed.entities.FeedParams
import com.welvenor.reinvent24sata.feed.entities.FeedResult
import com.welvenor.reinvent24sata.feed.entities.Header
import com.welvenor.reinvent24sata.feed.entities.Page
import com.welvenor.reinvent24sata.feed.entities.StaticFeedItemKey
import com.welvenor.reinvent24sata.feed.entities.StaticFeedItemsParams
import com.welvenor.reinvent24sata.feed.mappers.FeedFixedItemsHelper
import com.welvenor.reinvent24sata.feed.repository.FeedRepository
import com.welvenor.reinvent24sata.feed.service.FeedFixedItemsService
import com.welvenor.reinvent24sata.feed.service.FeedFixedItemsService.GroupedStaticFeedItems
import com.welvenor.reinvent24sata.feed.service.FeedFixedItemsService.MidasGroupedContent
import com.welvenor.reinvent24sata.feed.service.FeedFixedItemsService.MidasMeta

import javax.inject.Inject

import timber.log.Timber

/**
 * The runInBackground calls below come from the CoroutineRunner interface, which is delegated to a
 * BackgroundRunner built on the injected background context.
 */
class GetFeed @Inject constructor(
    private val backgroundContext: BackgroundContext,
    private val feedRepository: FeedRepository,
    private val fixedItemsHelper: FeedFixedItemsHelper,
    private val fixedItems: FeedFixedItemsService,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {
    suspend operator fun invoke(params: FeedParams): Result<FeedResult> {
        // The helper is told that 10 cards are being loaded after the already loaded count, so the
        // range covers the static positions this page can reach and only those groups are
        // requested.
        val range: IntRange =
            fixedItemsHelper.preCalculateFeedWithStaticItemsRange(
                loadedCardCount = params.loadedCardCount,
                cardsBeingLoadedCount = 10,
                staticFeedParams = params.staticFeedParams,
            )

        // The destructuring order must match the lambda order in requestFeedItemsForRange: feed
        // page, pieces, weather, horoscope, ads, YouTube, Midas. A null tuple means at least one
        // request failed, and that is reported as a Failure with an empty error list.
        val (currentFeedResult,
            staticPiecesResult,
            staticForecastsResult,
            staticHoroscopesResult,
            staticItemsRelatedAds,
            staticItemsYoutube,
            midas) =
            requestFeedItemsForRange(
                params = params,
                staticItemsRange = range,
            ) ?: return Result.Failure(Errors(emptyList()))

        // Brain teasers and UGC items are derived from the static position map alone, with no
        // request, so they are not part of the fetched tuple.
        val brainTeasers = fixedItemsHelper.getBrainTeaser(params.staticFeedParams.staticFeedItemsMap)
        val ugcItems = fixedItemsHelper.getUGC(params.staticFeedParams.staticFeedItemsMap)

        val feedPageSuccessData = currentFeedResult.data
        val feedPageHeader = feedPageSuccessData.header
        val feedPageCards = feedPageSuccessData.cards
        val feedPageNextCardsParam = feedPageSuccessData.nextFeedCardsParam
        val feedPageSuccessDataTotalItemCount: Int? = feedPageSuccessData.totalItemCount

        // Each fetched group contributes its position map, and staticPositions decides which key
        // sits at which feed position.
        val staticItemsByPositionMap =
            fixedItemsHelper.prepareStaticItemsByPositionMap(
                staticPieces = staticPiecesResult.data.map,
                staticForecasts = staticForecastsResult.data.map,
                staticHoroscopes = staticHoroscopesResult.data.map,
                staticYoutube = staticItemsYoutube.data.map,
                staticAds = staticItemsRelatedAds.data.map,
                staticBrainTeasers = brainTeasers.map,
                staticUgc = ugcItems.map,
                staticPositions = params.staticFeedParams.staticFeedItemsMap,
                midasStaticFeedItems = midas.data.map,
            )
        val feedItems =
            combineFeedWithStaticItems(
                header = feedPageHeader,
                mainFeedCards = feedPageCards,
                staticItems = staticItemsByPositionMap,
                params = params,
                nextFeedCardsParam = feedPageNextCardsParam,
            )
        // The IDs are read from the merged list, header included, and are added to the IDs already
        // loaded so later pages can recognise cards already shown.
        val loadedCardIds: Set<String> = fixedItemsHelper.loadedCardIds(feedItems = feedItems)

        // totalItemCount is passed through from the feed page unchanged and may be null.
        return Result.Success(
            FeedResult(
                cards = feedItems,
                nextPageParams =
                createNextPageParams(
                    loadedCardIds = loadedCardIds,
                    currentFeedPage = feedPageSuccessData,
                    currentPageParams = params,
                    midasMeta = midas.data.midasMeta,
                    cardCount = feedItems.size,
                ),
                totalItemCount = feedPageSuccessDataTotalItemCount,
            ),
        )
    }

    /**
     * Returns all seven results smart-cast to Success, or null as soon as any one is not a
     * Success. With requestFeed false, an empty FeedPage with no next param stands in for the feed
     * request, so only the static groups are fetched.
     */
    private suspend fun requestFeedItemsForRange(
        params: FeedParams,
        staticItemsRange: IntRange,
        requestFeed: Boolean = true,
    ): NTuple7<
        Result.Success<FeedPage>,
        Result.Success<GroupedStaticFeedItems>,
        Result.Success<GroupedStaticFeedItems>,
        Result.Success<GroupedStaticFeedItems>,
        Result.Success<GroupedStaticFeedItems>,
        Result.Success<GroupedStaticFeedItems>,
        Result.Success<MidasGroupedContent>,
    >? {
        val (result1, result2, result3, result4, result5, result6, result7) =
            runInBackground<
                Result<FeedPage>,
                Result<GroupedStaticFeedItems>,
                Result<GroupedStaticFeedItems>,
                Result<GroupedStaticFeedItems>,
                Result<GroupedStaticFeedItems>,
                Result<GroupedStaticFeedItems>,
                Result<MidasGroupedContent>,
                >(
                {
                    if (requestFeed) {
                        feedRepository.loadFeedPage(
                            params = params.feedCardsParam,
                        )
                    } else {
                        Result.Success(FeedPage(cards = emptyList(), nextFeedCardsParam = null))
                    }
                },
                { fixedItems.maybeRequestPieces(params.staticFeedParams, staticItemsRange) },
                { fixedItems.maybeRequestWeather(params.staticFeedParams, staticItemsRange) },
                { fixedItems.maybeRequestHoroscope(params.staticFeedParams, staticItemsRange) },
                { fixedItems.maybeRequestAds(params.staticFeedParams, staticItemsRange) },
                { fixedItems.maybeRequestYoutube(params.staticFeedParams, staticItemsRange) },
                {
                    // Only the Midas call is wrapped, so an exception there becomes empty Midas
                    // content. An exception from any other lambda is not caught here.
                    try {
                        fixedItems.maybeRequestMidas(params.staticFeedParams, staticItemsRange)
                    } catch (exception: Exception) {
                        // A failed Midas request falls back to empty content instead of failing the feed
                        Result.Success(MidasGroupedContent())
                    }
                },
            )

        // Every result must be a Success for the tuple to be built. These checks also smart-cast
        // the results, so callers can read .data without further checks.
        return if (result1 is Result.Success &&
            result2 is Result.Success &&
            result3 is Result.Success &&
            result4 is Result.Success &&
            result5 is Result.Success &&
            result6 is Result.Success &&
            result7 is Result.Success
        ) {
            NTuple7(
                result1,
                result2,
                result3,
                result4,
                result5,
                result6,
                result7,
            )
        } else {
            null
        }
    }

    /**
     * The helper's result is treated as a mutable list, because static items may be appended to it
     * and the header is inserted at the front.
     */
    private suspend fun combineFeedWithStaticItems(
        header: Header?,
        mainFeedCards: List<FeedCard>,
        staticItems: Map<Int, FeedItem>,
        params: FeedParams,
        nextFeedCardsParam: FeedCardsParam?,
    ): List<FeedItem> {
        val mainFeedItems =
            fixedItemsHelper.combineFeedWithStaticItems(
                mainFeedCards = mainFeedCards,
                staticItems = staticItems,
                loadedCardCount = params.loadedCardCount,
                loadedCardIds = params.loadedCardIds,
                staticPositions = params.staticFeedParams.staticFeedItemsMap,
            )

        // This uses the same next() as createNextPageParams, so the append happens exactly when
        // the next request will switch from MANUAL to AUTO. Example: loadedCardCount 20 and 12
        // merged items give afterIndex 33, so static positions 33 to 300 are requested.
        if (params.staticFeedParams.page is Page.MANUAL && next(params.staticFeedParams.page, nextFeedCardsParam) is Page.AUTO) {
            addMissingStaticItemsAfter(
                items = mainFeedItems,
                params = params,
                afterIndex = params.loadedCardCount + mainFeedItems.size + 1,
            )
        }

        // The header is inserted last, so it does not count toward afterIndex. It does count in
        // the item total used for the next card count.
        if (header != null) {
            mainFeedItems.add(0, mapHeader(header))
        }

        return mainFeedItems
    }

    /**
     * Appends static items at or after afterIndex that the list does not already contain. The
     * check is equality through contains, and items are added at the end in the map's iteration
     * order, not at their positions.
     */
    private suspend fun addMissingStaticItemsAfter(
        items: MutableList<FeedItem>,
        params: FeedParams,
        afterIndex: Int,
    ) {
        // The feed slot is ignored because requestFeed is false. If any static request fails, the
        // method returns and leaves the list as it was.
        val (_, result2, result3, result4, result5, result6, result7) =
            requestFeedItemsForRange(
                params = params,
                staticItemsRange = IntRange(afterIndex, 300),
                requestFeed = false,
            )
                ?: return

        val brainTeasers = fixedItemsHelper.getBrainTeaser(params.staticFeedParams.staticFeedItemsMap)
        val ugcItems = fixedItemsHelper.getUGC(params.staticFeedParams.staticFeedItemsMap)
        val staticItemsByPositionMap =
            fixedItemsHelper.prepareStaticItemsByPositionMap(
                staticPieces = result2.data.map,
                staticForecasts = result3.data.map,
                staticHoroscopes = result4.data.map,
                staticAds = result5.data.map,
                staticYoutube = result6.data.map,
                staticBrainTeasers = brainTeasers.map,
                staticUgc = ugcItems.map,
                staticPositions = params.staticFeedParams.staticFeedItemsMap,
                midasStaticFeedItems = result7.data.map,
            )
        for ((key, value) in staticItemsByPositionMap) {
            // Keys below afterIndex are skipped because the main merge already placed them. The
            // contains check stops a duplicate when the same item appears in both passes.
            if (key >= afterIndex && !items.contains(value)) {
                items.add(value)
            }
        }
    }

    /**
     * Returns null when the feed page has no next cards param, which ends paging.
     */
    private fun createNextPageParams(
        loadedCardIds: Set<String>,
        currentFeedPage: FeedPage,
        currentPageParams: FeedParams,
        midasMeta: MidasMeta?,
        cardCount: Int,
    ): FeedParams? {
        if (currentFeedPage.nextFeedCardsParam == null) {
            return null
        }
        val currentPage = currentPageParams.staticFeedParams.page
        // The next page is computed from the current page and the feed's next param, not from the
        // merged items.
        val nextPage = next(currentPageParams.staticFeedParams.page, currentFeedPage.nextFeedCardsParam)
        val nextStaticFeedParams =
            createNextStaticFeedParams(
                currentPageParams = currentPageParams,
                nextPage = nextPage,
                midasMeta = midasMeta,
            )

        // The card count resets to 0 when the page state changes. Otherwise it accumulates: MANUAL
        // to MANUAL with 20 loaded and 12 items gives 32. The new loaded IDs are the union of the
        // previous set and this page's set.
        return FeedParams(
            loadedCardCount = cardCount(currentPage, nextPage, currentPageParams, cardCount),
            type = currentPageParams.type,
            feedCardsParam = currentFeedPage.nextFeedCardsParam,
            staticFeedParams = nextStaticFeedParams,
            loadedCardIds = currentPageParams.loadedCardIds + loadedCardIds,
        )
    }

    /**
     * Card count for the next page:
     * if the page changes (e.g. [Page.MANUAL] -> [Page.AUTO]) the count is reset to 0,
     * otherwise the cards of the current run are added to the already loaded card count.
     */
    private fun cardCount(
        currentPage: Page,
        nextPage: Page,
        currentPageParams: FeedParams,
        cardCount: Int,
    ): Int = if (currentPage != nextPage) 0 else currentPageParams.loadedCardCount + cardCount

    private fun next(
        currentPage: Page,
        nextFeedCardsParam: FeedCardsParam?,
    ): Page =
        when (currentPage) {
            // MANUAL continues only while the next param is a manual Cards param. AUTO and BOTTOM
            // always map to themselves.
            Page.MANUAL -> if (isNextPageManual(nextFeedCardsParam)) Page.MANUAL else Page.AUTO
            Page.AUTO -> Page.AUTO
            // TOP is never produced by next(), only consumed, so a chain runs TOP, MIDDLE, BOTTOM,
            // BOTTOM.
            Page.TOP -> Page.MIDDLE
            Page.MIDDLE -> Page.BOTTOM
            Page.BOTTOM -> Page.BOTTOM
        }

    /**
     * A null param or any subtype other than Cards counts as not manual, which moves a MANUAL page
     * to AUTO.
     */
    private fun isNextPageManual(feedCardsParam: FeedCardsParam?) = feedCardsParam is FeedCardsParam.Cards && feedCardsParam.isManual

    private fun createNextStaticFeedParams(
        currentPageParams: FeedParams,
        midasMeta: MidasMeta?,
        nextPage: Page,
    ): StaticFeedItemsParams {
        // The position map for the next request comes from the factory for the next page and the
        // feed type. The pieces and ads codes carry over unchanged.
        val currentStaticFeedParams = currentPageParams.staticFeedParams
        val staticFeedItemsMap: Map<Int, StaticFeedItemKey> =
            when (nextPage) {
                Page.MANUAL -> StaticFeedItemsFactory.staticItemsManual(currentPageParams.type)
                Page.AUTO -> StaticFeedItemsFactory.staticItemsAuto(currentPageParams.type)
                // next() never returns TOP, so reaching this branch logs an error and leaves the
                // next page with no static positions.
                Page.TOP -> {
                    Timber.e("Invalid state for nextPage: $nextPage")
                    emptyMap()
                }
                Page.MIDDLE -> StaticFeedItemsFactory.staticItemsMiddle(currentPageParams.type)
                Page.BOTTOM -> StaticFeedItemsFactory.staticItemsBottom(currentPageParams.type)
            }

        // The Midas params are derived by the helper from the current ones and the Midas meta of
        // this load. That meta comes from empty content when the Midas request threw.
        return StaticFeedItemsParams(
            page = nextPage,
            piecesCode = currentStaticFeedParams.piecesCode,
            adsCode = currentStaticFeedParams.adsCode,
            midas =
            fixedItemsHelper.createNextMidasParams(
                currentMidasParams = currentStaticFeedParams.midas,
                midasMeta = midasMeta,
            ),
            staticFeedItemsMap = staticFeedItemsMap,
        )
    }

    /**
     * Header has only the SectionHeader case handled here, and its section is copied into the feed
     * item.
     */
    private fun mapHeader(header: Header): FeedItem.SectionHeader =
        when (header) {
            is Header.SectionHeader -> FeedItem.SectionHeader(header.section)
        }
}
