/*
 * Builds feed pages from a server-side template: the page's template is fetched first, then its
 * manual cards, auto cards and fixed items are requested together in the background and merged
 * into one list. initial resets the card offsets and starts template pagination from its initial
 * params. next continues from the pagination service's next params. Both rely on fetchFeedResult,
 * and any failure there or in the template fetch reaches the caller as a Failure with an empty
 * error list. Each FeedResult carries nextPageParams, with the accumulated loaded card ids and
 * midas params, which the caller passes into the next call.
 */
package com.welvenor.reinvent24sata.feed.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.base.core.networking.Result
import com.welvenor.izzy.models.Errors
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.entities.FeedCardsParam
import com.welvenor.reinvent24sata.feed.entities.FeedItem
import com.welvenor.reinvent24sata.feed.entities.FeedParams
import com.welvenor.reinvent24sata.feed.entities.FeedResult
import com.welvenor.reinvent24sata.feed.entities.FeedTemplate
import com.welvenor.reinvent24sata.feed.entities.FeedTemplateParams
import com.welvenor.reinvent24sata.feed.entities.Page
import com.welvenor.reinvent24sata.feed.mappers.FeedFixedItemsHelper
import com.welvenor.reinvent24sata.feed.repository.FeedRepository
import com.welvenor.reinvent24sata.feed.service.FeedCardsOffsetService
import com.welvenor.reinvent24sata.feed.service.FeedFixedItemsService
import com.welvenor.reinvent24sata.feed.service.FeedTemplatePaginationService

import javax.inject.Inject

import timber.log.Timber

/**
 * runInBackground calls here go through the BackgroundRunner built on the injected
 * backgroundContext.
 */
class GetFeedFromTemplate @Inject constructor(
    private val backgroundContext: BackgroundContext,
    private val feedTemplatePaginationService: FeedTemplatePaginationService,
    private val feedRepository: FeedRepository,
    private val feedCardsOffsetService: FeedCardsOffsetService,
    private val fixedItemsHelper: FeedFixedItemsHelper,
    private val fixedItems: FeedFixedItemsService,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend fun initial(feedParams: FeedParams): Result<FeedResult> {
        // Offsets are reset before the first page, so a fresh load does not continue from offsets
        // left by an earlier load.
        feedCardsOffsetService.resetOffset()
        val templateParam = feedTemplatePaginationService.initialParams()

        val result = fetchTemplate(templateParam)
        // A failed template fetch and a null from fetchFeedResult both become
        // Failure(Errors(emptyList())), so the original error details are not passed on.
        return if (result is Result.Success) {
            val feedResult = fetchFeedResult(result.data, feedParams)
            if (feedResult == null) {
                Result.Failure(Errors(emptyList()))
            } else {
                Result.Success(feedResult)
            }
        } else {
            Result.Failure(Errors(emptyList()))
        }
    }

    suspend fun next(feedParams: FeedParams): Result<FeedResult> {
        // When pagination reports no more pages, this returns a Success with no cards, null next
        // params and 0, so callers can stop without handling an error.
        if (!feedTemplatePaginationService.hasMore()) return Result.Success(FeedResult(emptyList(), null, 0))
        // The non-null assertion relies on nextParams returning a value whenever hasMore was true.
        val templateParam = feedTemplatePaginationService.nextParams()!!
        val result = fetchTemplate(templateParam)
        return if (result is Result.Success) {
            val feedResult = fetchFeedResult(result.data, feedParams)
            if (feedResult == null) {
                Result.Failure(Errors(emptyList()))
            } else {
                Result.Success(feedResult)
            }
        } else {
            Result.Failure(Errors(emptyList()))
        }
    }

    private suspend fun fetchTemplate(params: FeedTemplateParams): Result<FeedTemplate> {
        // Logs the requested range as offset to offset plus limit; for example, offset 10 and
        // limit 5 log "10-15".
        Timber.d("Fetching template: ${params.offset}-${params.offset + params.limit} ${params.slug} ${params.repeatTemplateCount}")
        return runInBackground {
            feedRepository.getFeedTemplate(
                params.slug,
                params.offset,
                params.limit,
                params.platform,
            )
        }
    }

    private suspend fun fetchFeedResult(template2: FeedTemplate, feedParams: FeedParams): FeedResult? {
        // Both casts assume feedCardsParam is FeedCardsParam.Cards; any other subtype throws
        // ClassCastException here.
        val manualCode = (feedParams.feedCardsParam as FeedCardsParam.Cards).manualCode
        val autoCode = (feedParams.feedCardsParam as FeedCardsParam.Cards).autoCode
        // The static params take this template's staticFeedItemsMap, so every fixed-item request
        // below works from the current page's layout.
        val params = feedParams.staticFeedParams.copy(staticFeedItemsMap = template2.staticFeedItemsMap)

        // The same inclusive range of eleven values, 0 through 10, is passed to every fixed-item
        // request.
        val repeatRange = 0..10
        // The eight lambdas come back as result1 to result8 in the order written, and the casts
        // below depend on that order.
        with(runInBackground(
            {
                // The card count comes from the template, and the offset is read from the offset
                // service for the MANUAL page. The AUTO request below does the same for its own
                // page.
                feedRepository.getFeedPageWithOffset(
                    manualCode,
                    Page.MANUAL,
                    template2.manualCardsCount,
                    feedCardsOffsetService.getCurrentOffset(Page.MANUAL),
                )
            },
            {
                feedRepository.getFeedPageWithOffset(
                    autoCode,
                    Page.AUTO,
                    template2.autoCardsCount,
                    feedCardsOffsetService.getCurrentOffset(Page.AUTO),
                )
            },
            {
                fixedItems.maybeRequestPieces(params, repeatRange)
            },
            {
                fixedItems.maybeRequestWeather(
                    params,
                    repeatRange,
                )
            },
            {
                fixedItems.maybeRequestHoroscope(
                    params,
                    repeatRange,
                )
            },
            {
                fixedItems.maybeRequestAds(
                    params,
                    repeatRange,
                )
            },
            {
                fixedItems.maybeRequestYoutube(
                    params,
                    repeatRange,
                )
            },
            {
                // Only the midas request is guarded, so an exception here gives empty grouped
                // content rather than aborting the whole page.
                try {
                    fixedItems.maybeRequestMidas(
                        params,
                        repeatRange,
                    )
                } catch (e: Exception) {
                    // Midas failures fall back to empty content instead of failing the whole feed
                    Result.Success(FeedFixedItemsService.MidasGroupedContent())
                }
            },
        )) {
            // All eight results must be Success; if any one is not, the method skips merging and
            // returns null.
            if (listOf(
                    result1, result2, result3, result4, result5, result6, result7, result8,
                ).all { it is Result.Success<*> }
            ) {
                val manual = result1 as Result.Success<*>
                val auto = result2 as Result.Success<*>
                val pieces = result3 as Result.Success<*>
                val weather = result4 as Result.Success<*>
                val horoscope = result5 as Result.Success<*>
                val ads = result6 as Result.Success<*>
                val youtube = result7 as Result.Success<*>
                val midas = result8 as Result.Success<*>

                val brainTeasers =
                    fixedItemsHelper.getBrainTeaser(template2.staticFeedItemsMap)
                val ugc = fixedItemsHelper.getUGC(template2.staticFeedItemsMap)

                // Manual cards come before auto cards in the combined list. The casts are
                // unchecked, so a wrong element type would surface later, where the cards are
                // used.
                val feedItems = manual.data as List<FeedCard> + auto.data as List<FeedCard>
                // Collects every fixed-item group, together with the template map, into one map
                // from list position to the item shown there.
                val feedFixedItemsPositionMap: Map<Int, FeedItem> =
                    fixedItemsHelper.prepareStaticItemsByPositionMap(
                        (midas.data as FeedFixedItemsService.MidasGroupedContent).map,
                        (pieces.data as FeedFixedItemsService.GroupedStaticFeedItems).map,
                        (weather.data as FeedFixedItemsService.GroupedStaticFeedItems).map,
                        (horoscope.data as FeedFixedItemsService.GroupedStaticFeedItems).map,
                        (ads.data as FeedFixedItemsService.GroupedStaticFeedItems).map,
                        brainTeasers.map,
                        ugc.map,
                        template2.staticFeedItemsMap,
                        (youtube.data as FeedFixedItemsService.GroupedStaticFeedItems).map,
                    )
                // Merges the cards with the positioned fixed items using the template map, and
                // passes the ids already loaded so they can be taken into account.
                val result = fixedItemsHelper.combineItemsWithTemplate(
                    feedItems,
                    feedFixedItemsPositionMap,
                    template2.staticFeedItemsMap,
                    feedParams.loadedCardIds,
                )
                // Ids from this page are added to those from earlier pages, so each next call
                // carries the full set forward.
                val loadedCardIds = feedParams.loadedCardIds + fixedItemsHelper.loadedCardIds(result)

                // The next params keep this page's static params, with midas params derived from
                // the midas meta just returned.
                return FeedResult(
                    cards = result,
                    nextPageParams = feedParams.copy(
                        staticFeedParams = params.copy(
                            midas = fixedItemsHelper.createNextMidasParams(params.midas, (midas.data as FeedFixedItemsService.MidasGroupedContent).midasMeta),
                        ),
                        loadedCardIds = loadedCardIds,
                    ),
                    null,
                )
            }

            // Null is the only failure signal to initial and next, which turn it into a Failure.
            return null
        }
    }
}
