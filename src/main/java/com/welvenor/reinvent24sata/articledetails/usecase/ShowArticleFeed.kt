/*
 * Loads the next page of the feed shown under an article and merges it with static items placed at
 * fixed positions. invoke reads the extra params held by the PaginationService and reports
 * endOfFeed when nothing more can be loaded. Otherwise it runs six requests in parallel: the feed
 * page, the user's reactions, and pieces, ads, Midas and YouTube content for the position range
 * the page will cover. On success the helper interleaves static items with the feed cards, and the
 * PaginationService is advanced with the repository's next-page params and new extra params from
 * createNextPageParams. The pagination state is what carries position between calls.
 */
package com.welvenor.reinvent24sata.articledetails.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.pagination.PaginationService
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.articledetails.entities.ArticleFeedParams
import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepository
import com.welvenor.reinvent24sata.feed.entities.FeedItem
import com.welvenor.reinvent24sata.feed.entities.StaticFeedItemKey
import com.welvenor.reinvent24sata.feed.entities.StaticFeedItemsParams
import com.welvenor.reinvent24sata.feed.entities.appendWithUserReactions
import com.welvenor.reinvent24sata.feed.mappers.FeedFixedItemsHelper
import com.welvenor.reinvent24sata.feed.service.FeedFixedItemsService
import timber.log.Timber
import javax.inject.Inject

private const val DEFAULT_FEED_CARDS_LOADED = 10

/**
 * runInBackground comes from BackgroundRunner through interface delegation, so the parallel blocks
 * below run on the injected background context.
 */
class ShowArticleFeed @Inject constructor(
    backgroundContext: BackgroundContext,
    private val articleDetails: ArticleDetailsRepository,
    private val paginationService: PaginationService<ArticleFeedParams>,
    private val fixedItems: FeedFixedItemsService,
    private val fixedItemsHelper: FeedFixedItemsHelper,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {
    suspend operator fun invoke(articleId: String, presenter: Presenter) {
        // The range is computed first because the pieces, ads, Midas and YouTube requests all use
        // the same range. The six results come back as one tuple in f1..f6 order.
        launch(
            block = {
                val extra = paginationService.extraParams

                if (!paginationService.hasMore() || extra == null) {
                    // Missing extra params are treated as the end of the feed, not as an error.
                    presenter.endOfFeed()
                    return@launch
                }

                val range = fixedItemsHelper.preCalculateFeedWithStaticItemsRange(
                    loadedCardCount = extra.loadedCardCount,
                    cardsBeingLoadedCount = PAGE_SIZE,
                    staticFeedParams = extra.staticFeedParams,
                )

                val (
                    feedResult,
                    myActionsResult,
                    piecesResult,
                    adsResult,
                    midasResult,
                    youtubeResult,
                ) = runInBackground(
                    f1 = {
                        articleDetails.articleFeed(
                            paginationParams = paginationService.nextRequestParams()!!,
                        )
                    },
                    f2 = {
                        articleDetails.myReactionsOnArticleFeed(
                            articleId = articleId,
                        )
                    },
                    f3 = {
                        fixedItems.maybeRequestPieces(
                            params = extra.staticFeedParams,
                            requestedRange = range,
                        )
                    },
                    f4 = {
                        fixedItems.maybeRequestAds(
                            params = extra.staticFeedParams,
                            requestedRange = range,
                        )
                    },
                    f5 = {
                        // A failing Midas request falls back to empty content so the feed still loads
                        try {
                            fixedItems.maybeRequestMidas(
                                staticParams = extra.staticFeedParams,
                                requestedRange = range,
                            )
                        } catch (e: Exception) {
                            Result.Success(
                                data = FeedFixedItemsService.MidasGroupedContent(),
                            )
                        }
                    },
                    f6 = {
                        fixedItems.maybeRequestYoutube(
                            params = extra.staticFeedParams,
                            requestedRange = range,
                        )
                    },
                )

                if (feedResult is Result.Success &&
                    piecesResult is Result.Success &&
                    adsResult is Result.Success &&
                    midasResult is Result.Success &&
                    youtubeResult is Result.Success
                ) {
                    val midasContent = midasResult.data.map
                    val pieces = piecesResult.data.map
                    // The RTB, local-article and fixed-item maps are always empty here. Only
                    // Midas, pieces, ads (when extra.ads is set) and YouTube supply static items.
                    val rtbMyFeed = emptyMap<StaticFeedItemKey, FeedItem>()
                    val rtbFooter = emptyMap<StaticFeedItemKey, FeedItem>()
                    val ads = if (extra.ads) adsResult.data.map else emptyMap()
                    val localArticles = emptyMap<StaticFeedItemKey, FeedItem>()
                    // This local shadows the fixedItems service field for the rest of the block.
                    val fixedItems = emptyMap<StaticFeedItemKey, FeedItem>()
                    val staticFeedItemsMap = extra.staticFeedParams.staticFeedItemsMap
                    val youtube = youtubeResult.data.map

                    // The arguments are positional and several share one map type, so their order
                    // must match the helper's parameter list; a swap would still compile.
                    val staticItems = fixedItemsHelper.prepareStaticItemsByPositionMap(
                        midasContent,
                        pieces,
                        rtbMyFeed,
                        rtbFooter,
                        ads,
                        localArticles,
                        fixedItems,
                        staticFeedItemsMap,
                        youtube,
                    )
                    // myActionsResult is not part of the success check above. It is handed as-is
                    // to appendWithUserReactions, so a failed reaction request does not stop the
                    // page from showing.
                    val feedWithStaticItems = fixedItemsHelper.combineFeedWithStaticItems(
                        mainFeedCards = feedResult.data.pageItems.toMutableList().appendWithUserReactions(
                            myActionsResult,
                        ),
                        staticItems = staticItems,
                        loadedCardCount = extra.loadedCardCount,
                        indexingStrategy = extra.indexingStrategy,
                        loadedCardIds = extra.loadedCardIds,
                        staticPositions = extra.staticFeedParams.staticFeedItemsMap,
                    )
                    val loadedCardIds = fixedItemsHelper.loadedCardIds(feedWithStaticItems)

                    // newCardsCount counts the merged list, static items included. With 20 cards
                    // already loaded and 10 feed cards plus 3 static items returned, the next
                    // loadedCardCount is 20 + 13 = 33.
                    val nextPageParams = createNextPageParams(
                        loadedCardIds = loadedCardIds,
                        extraParams = extra,
                        midasMeta = midasResult.data.midasMeta,
                        newCardsCount = feedWithStaticItems.size,
                    )

                    // Pagination advances only on the full-success path. When showError is reached
                    // instead, the state is left unchanged, so the next invoke asks for the same
                    // page again.
                    paginationService.setNextRequestParams(
                        params = feedResult.data.nextPageParams,
                        extraParams = nextPageParams,
                    )

                    presenter.show(feedItems = feedWithStaticItems)
                } else {
                    presenter.showError()
                }
            },
            onError = { error ->
                Timber.e(error)
                presenter.showError()
            },
        )
    }

    /**
     * Copies the current params and changes three things: the loaded count grows by newCardsCount,
     * the Midas params are rebuilt from the returned meta, and this page's card ids are added to
     * those of earlier pages.
     */
    private fun createNextPageParams(
        loadedCardIds: Set<String>,
        extraParams: ArticleFeedParams,
        midasMeta: FeedFixedItemsService.MidasMeta?,
        newCardsCount: Int,
    ): ArticleFeedParams =
        ArticleFeedParams(
            loadedCardCount = extraParams.loadedCardCount + newCardsCount,
            indexingStrategy = extraParams.indexingStrategy,
            ads = extraParams.ads,
            staticFeedParams = StaticFeedItemsParams(
                page = extraParams.staticFeedParams.page,
                piecesCode = extraParams.staticFeedParams.piecesCode,
                adsCode = extraParams.staticFeedParams.adsCode,
                midas = fixedItemsHelper.createNextMidasParams(
                    currentMidasParams = extraParams.staticFeedParams.midas,
                    midasMeta = midasMeta,
                ),
                staticFeedItemsMap = extraParams.staticFeedParams.staticFeedItemsMap,
            ),
            loadedCardIds = extraParams.loadedCardIds + loadedCardIds,
        )

    /**
     * invoke finishes a run through show, showError or endOfFeed.
     */
    interface Presenter {
        fun showLoading()
        fun show(feedItems: List<FeedItem>)
        fun showError()
        fun endOfFeed()
    }

    companion object {
        /**
         * Passed as cardsBeingLoadedCount, so the static-item range is computed for a 10-card
         * page.
         */
        private const val PAGE_SIZE = 10
    }
}
