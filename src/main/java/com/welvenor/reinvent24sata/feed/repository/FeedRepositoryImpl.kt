/*
 * Builds feed pages from network documents for card feeds, article feeds, search results and
 * special sections, and passes the remaining lookups through NetworkService to their mappers. Card
 * and subsection loads pair a content request with an own-reactions request through CombineSame,
 * then copy each reaction onto the item with the matching id. Each FeedPage carries the params for
 * the following request. A manual card feed with no next link normally switches to the auto feed,
 * and a special section switches to its subsection article feed. The offset-based path also
 * records progress in FeedCardsOffsetService and FeedTemplatePaginationService.
 */
package com.welvenor.reinvent24sata.feed.repository

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.CombineSame
import com.welvenor.android.common.coroutines.NTuple2
import com.welvenor.android.common.coroutines.transform
import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.core.networking.PaginationMetaMapper
import com.welvenor.base.core.networking.Result
import com.welvenor.base.core.networking.isSuccessful
import com.welvenor.izzy.models.Errors
import com.welvenor.izzy.models.JsonDocument
import com.welvenor.reinvent24sata.articledetails.repository.models.ArticleResource
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionMapper
import com.welvenor.reinvent24sata.feed.entities.BreakingNewsTicker
import com.welvenor.reinvent24sata.feed.entities.EmbedVideo
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.entities.FeedCardsParam
import com.welvenor.reinvent24sata.feed.entities.FeedCardsParam.Articles.Initial
import com.welvenor.reinvent24sata.feed.entities.FeedCardsParam.Articles.Next
import com.welvenor.reinvent24sata.feed.entities.FeedPage
import com.welvenor.reinvent24sata.feed.entities.FeedPiece
import com.welvenor.reinvent24sata.feed.entities.FeedTemplate
import com.welvenor.reinvent24sata.feed.entities.Grade
import com.welvenor.reinvent24sata.feed.entities.Header
import com.welvenor.reinvent24sata.feed.entities.Midas
import com.welvenor.reinvent24sata.feed.entities.MidasPageParams
import com.welvenor.reinvent24sata.feed.entities.Page
import com.welvenor.reinvent24sata.feed.entities.PieceCategory
import com.welvenor.reinvent24sata.feed.mappers.ArticleFeedCardMapper
import com.welvenor.reinvent24sata.feed.mappers.BreakingNewsTickerMapper
import com.welvenor.reinvent24sata.feed.mappers.EmbedVideoMapper
import com.welvenor.reinvent24sata.feed.mappers.FeedCardMapper
import com.welvenor.reinvent24sata.feed.mappers.FeedPieceMapper
import com.welvenor.reinvent24sata.feed.mappers.FeedTemplateMapper
import com.welvenor.reinvent24sata.feed.mappers.MidasResourceMapper
import com.welvenor.reinvent24sata.feed.mappers.PieceCategoryMapper
import com.welvenor.reinvent24sata.feed.mappers.SearchResultFeedCardMapper
import com.welvenor.reinvent24sata.feed.mappers.SectionMapper
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.reinvent24sata.feed.repository.models.ManualCardResource
import com.welvenor.reinvent24sata.feed.repository.models.SearchResultResource
import com.welvenor.reinvent24sata.feed.service.FeedCardsOffsetService
import com.welvenor.reinvent24sata.feed.service.FeedTemplatePaginationService
import com.welvenor.reinvent24sata.options.mappers.SectionCodeMapper
import javax.inject.Inject

const val SEARCH_SORT = "-publish_from"

class FeedRepositoryImpl @Inject constructor(
    private val networkService: NetworkService,
    private val pieceCategoryMapper: PieceCategoryMapper,
    private val feedCardMapper: FeedCardMapper,
    private val articleFeedCardMapper: ArticleFeedCardMapper,
    private val sectionMapper: SectionMapper,
    private val sectionCodeMapper: SectionCodeMapper,
    private val searchResultMapper: SearchResultFeedCardMapper,
    private val midasResourceMapper: MidasResourceMapper,
    private val paginationMetaMapper: PaginationMetaMapper,
    private val reactionMapper: ReactionMapper,
    private val pieceMapper: FeedPieceMapper,
    private val breakingNewsTickerMapper: BreakingNewsTickerMapper,
    private val feedTemplateMapper: FeedTemplateMapper,
    private val feedCardsOffsetService: FeedCardsOffsetService,
    private val feedTemplatePaginationService: FeedTemplatePaginationService,
    private val backgroundContext: BackgroundContext,
    private val embedVideoMapper: EmbedVideoMapper
) : FeedRepository {

    /**
     * Each branch both loads the page and builds nextFeedCardsParam, so callers pass back the
     * params from one result to get the next page until they are null.
     */
    override suspend fun loadFeedPage(params: FeedCardsParam): Result<FeedPage> {
        return when (params) {
            is FeedCardsParam.Cards -> loadFeedCards(params)
            is FeedCardsParam.Articles -> loadFeedPageArticles(params)
            is FeedCardsParam.SearchResults -> loadFeedPageSearchResults(params)
            is FeedCardsParam.Special -> loadFeedPageSpecial(params)
        }
    }

    /**
     * Offset-based loading works for Page.AUTO and Page.MANUAL only; any other Page throws
     * IllegalStateException.
     */
    override suspend fun getFeedPageWithOffset(
        code: String,
        page: Page,
        limit: Int,
        offset: Int
    ): Result<List<FeedCard>> {
        // A zero limit returns an empty list with no request, and leaves the offset and template
        // pagination state untouched.
        if (limit == 0) {
            return Result.Success(data = emptyList())
        }
        val doc = when (page) {
            // Cards and own reactions come back as one tuple, and transform copies each reaction
            // onto the card with the same objectId before success is checked.
            Page.AUTO -> CombineSame<JsonDocument<List<ManualCardResource>>>(backgroundContext).invoke(
                {
                    networkService.autoFeedWithOffset(
                        code = code,
                        offset = offset,
                        limit = limit
                    )
                },
                {
                    networkService.myReactionsAutoFeed(
                        code = code
                    )
                }
            ).transform(::combineCardsWithOwnReactions)

            Page.MANUAL -> CombineSame<JsonDocument<List<ManualCardResource>>>(backgroundContext).invoke(
                {
                    networkService.manualFeedWithOffset(
                        code = code,
                        offset = offset,
                        limit = limit
                    )
                },
                {
                    networkService.myReactionsManualFeed(
                        code = code
                    )
                }
            ).transform(::combineCardsWithOwnReactions)

            else -> throw IllegalStateException("Cannot fetch cards with offset for $page")
        }
        return if (doc.isSuccessful) {
            // The offset advances by the count actually received: offset 20 and limit 10 with 7
            // cards returned records 7, not 10.
            feedCardsOffsetService.updateOffset(page, doc.data!!.size)
            // An empty AUTO page clears the next params held by the template pagination service;
            // an empty MANUAL page does not.
            if (doc.data!!.isEmpty() && page is Page.AUTO) {
                feedTemplatePaginationService.setNextParams(null)
            }
            Result.Success(
                data = feedCardMapper.map(doc.data!!)
            )
        } else {
            // The failure carries an empty Errors list rather than the document's own errors.
            Result.Failure(
                error = Errors(emptyList())
            )
        }
    }

    /**
     * Only subsection feeds also fetch own reactions, which matches canReact allowing reactions
     * for subsections alone.
     */
    private suspend fun loadFeedPageArticles(params: FeedCardsParam.Articles): Result<FeedPage> {
        val doc = when (params) {
            is Initial.Subsection -> subsectionCards(params)
            is Initial.Keyword -> networkService.getKeywordArticles(params.id)
            is Initial.Column -> networkService.getColumnArticles(params.authorId)
            is Next -> nextArticlesFeed(params)
        }
        return articlesResourcesToResult(doc, params)
    }

    /**
     * Next pages follow the server's next URL. Own reactions are fetched again only when the feed
     * began as a subsection, keyed by that subsection's code.
     */
    private suspend fun nextArticlesFeed(params: Next): JsonDocument<List<ArticleResource>> {
        return if (params.initial is Initial.Subsection) {
            CombineSame<JsonDocument<List<ArticleResource>>>(backgroundContext).invoke(
                {
                    networkService.getMoreArticles(params.url)
                },
                {
                    networkService.myReactionsSubsectionFeed(
                        subsectionSlug = (params.initial as Initial.Subsection).code
                    )
                }
            ).transform(::combineArticlesWithOwnReactions)
        } else {
            networkService.getMoreArticles(params.url)
        }
    }

    /**
     * Loads the first page of a subsection feed, merged with the own reactions for the same slug.
     */
    private suspend fun subsectionCards(params: Initial.Subsection):
        JsonDocument<List<ArticleResource>> {
        return CombineSame<JsonDocument<List<ArticleResource>>>(backgroundContext).invoke(
            {
                networkService.getSubsectionFeed(params.code)
            },
            {
                networkService.myReactionsSubsectionFeed(
                    subsectionSlug = params.code
                )
            }
        ).transform(::combineArticlesWithOwnReactions)
    }

    /**
     * Copies own reactions from result2 onto the articles of result1 by id, then mutates and
     * returns result1. A failed result1 is returned unchanged. When result2 has no data, the map
     * is empty and every article's ownReaction is set to null. Example: articles 1 and 2 with a
     * reaction only for 2 leave article 1 at null and give article 2 that reaction. For duplicate
     * ids, associate keeps the last entry.
     */
    private fun combineArticlesWithOwnReactions(
        tuple: NTuple2<JsonDocument<List<ArticleResource>>, JsonDocument<List<ArticleResource>>>
    ): JsonDocument<List<ArticleResource>> {
        return if (tuple.result1.isSuccessful) {
            val articlesWithReactions = tuple.result2.data ?: emptyList()
            val reactionsMap = articlesWithReactions.associate {
                it.id to it.ownReaction!!
            }
            tuple.result1.data!!.forEach {
                it.ownReaction = reactionsMap[it.id]
            }
            tuple.result1
        } else {
            tuple.result1
        }
    }

    /**
     * Performs the same merge as combineArticlesWithOwnReactions, keyed by objectId instead of id.
     */
    private fun combineCardsWithOwnReactions(
        tuple: NTuple2<JsonDocument<List<ManualCardResource>>, JsonDocument<List<ManualCardResource>>>
    ): JsonDocument<List<ManualCardResource>> {
        return if (tuple.result1.isSuccessful) {
            val articlesWithReactions = tuple.result2.data ?: emptyList()
            val reactionsMap = articlesWithReactions.associate {
                it.objectId to it.ownReaction!!
            }
            tuple.result1.data!!.forEach {
                it.ownReaction = reactionsMap[it.objectId]
            }
            tuple.result1
        } else {
            tuple.result1
        }
    }

    /**
     * The first search sends the query, and later pages follow the next URL.
     * searchResourcesToResult copies the query into the params for the page after.
     */
    private fun loadFeedPageSearchResults(
        params: FeedCardsParam.SearchResults
    ): Result<FeedPage> {
        val doc = when (params) {
            is FeedCardsParam.SearchResults.Initial ->
                networkService.searchFeedArticles(params.query, "-publish_from")

            is FeedCardsParam.SearchResults.Next -> networkService.searchFeedArticlesNextPage(
                params.url
            )
        }
        return searchResourcesToResult(doc, params)
    }

    /**
     * Special sections load in two phases: manual cards while the manual feed has next links, then
     * the subsection article feed.
     */
    private suspend fun loadFeedPageSpecial(params: FeedCardsParam.Special): Result<FeedPage> {
        return when (params) {
            is FeedCardsParam.Special.Initial -> loadFeedPageSpecialInitial(params)
            is FeedCardsParam.Special.Next -> loadFeedPageSpecialNext(params)
        }
    }

    /**
     * The section is fetched first because its slug gives the feed code and the section itself
     * becomes the page header. Any section failure stops here with an empty Failure.
     */
    private suspend fun loadFeedPageSpecialInitial(
        params: FeedCardsParam.Special.Initial
    ): Result<FeedPage> {
        val sectionResult = sectionMapper.resourceToResult(
            networkService.getSection(params.sectionResourceId)
        )
        if (sectionResult !is Result.Success) {
            return Result.Failure(
                error = Errors()
            )
        }
        val section = sectionResult.data
        // This manual code is later stripped of its section prefix by
        // removeSectionCodePrefixIfExists to address the subsection feed.
        val manualCode = sectionCodeMapper.map(section.slug)
        val feedCardsParams = FeedCardsParam.Cards.Initial(manualCode, section.slug)
        val combinedResponse = CombineSame<JsonDocument<List<ManualCardResource>>>(backgroundContext).invoke(
            {
                networkService.manualFeed(
                    code = manualCode,
                    page = feedCardsParams.page,
                    cardCount = feedCardsParams.cardCount
                )
            },
            {
                networkService.myReactionsManualFeed(code = manualCode)
            }
        )
        val doc = combinedResponse.result1
        // No transform is used here: reactions are mapped through reactionMapper and applied to
        // the built cards, matching the card's articleId to the resource's objectId.
        val reactionsMap = (
            combinedResponse.result2.data ?: emptyList()
            ).associate {
            it.objectId to reactionMapper.map(it.ownReaction!!)
        }
        return if (doc.isSuccessful) {
            val cards = feedCardMapper.map(
                resource = doc.data!!
            ).apply {
                forEach {
                    it.ownReaction = reactionsMap[it.articleId]
                }
            }
            // Yields Special.Next while the manual feed has a next link, otherwise
            // Initial.Subsection.
            val nextParams = nextRequestParamsSpecial(doc, feedCardsParams)
            val header = Header.SectionHeader(section)
            // With no cards left, the section continues as its subsection article feed
            if (cards.isEmpty() && nextParams is FeedCardsParam.Articles) {
                // Loading the article page at once means an empty manual feed still shows
                // subsection articles under the section header. A failed article load is returned
                // unchanged.
                val articleFeedParams = loadFeedPageArticles(nextParams)
                if (articleFeedParams is Result.Success) {
                    Result.Success(articleFeedParams.data.copy(header = header))
                } else {
                    articleFeedParams
                }
            } else {
                Result.Success(FeedPage(header, cards, nextParams))
            }
        } else {
            Result.Failure(
                error = Errors()
            )
        }
    }

    /**
     * disableAutoFeed stops the last manual page from switching to the auto feed. nextCardsParam
     * therefore yields null there, and the lambda installs the subsection article feed instead.
     */
    private suspend fun loadFeedPageSpecialNext(
        params: FeedCardsParam.Special.Next
    ): Result<FeedPage> {
        return loadFeedCards(params.params, true)
            .updateNextPageIfParamsNull {
                Initial.Subsection(
                    sectionCodeMapper.removeSectionCodePrefixIfExists(
                        params.params.manualCode
                    )
                )
            }
    }

    /**
     * Only a Success whose next params are null gets new ones, and createParams runs only in that
     * case. Failures and pages that already have next params pass through unchanged.
     */
    private fun Result<FeedPage>.updateNextPageIfParamsNull(
        createParams: () -> FeedCardsParam
    ): Result<FeedPage> {
        if (this is Result.Success) {
            if (data.nextFeedCardsParam == null) {
                return Result.Success(
                    data = data.copy(
                        nextFeedCardsParam = createParams()
                    )
                )
            }
        }
        return this
    }

    /**
     * isManual picks the endpoint for both requests, and with it whether manualCode or autoCode is
     * sent.
     */
    private suspend fun loadFeedCards(
        params: FeedCardsParam.Cards,
        disableAutoFeed: Boolean = false
    ): Result<FeedPage> {
        val combinedResponse = CombineSame<JsonDocument<List<ManualCardResource>>>(backgroundContext).invoke(
            {
                if (params.isManual) {
                    networkService.manualFeed(
                        code = params.manualCode,
                        page = params.page,
                        cardCount = params.cardCount
                    )
                } else {
                    networkService.autoFeed(
                        code = params.autoCode,
                        page = params.page,
                        cardCount = params.cardCount
                    )
                }
            },
            {
                if (params.isManual) {
                    networkService.myReactionsManualFeed(
                        code = params.manualCode
                    )
                } else {
                    networkService.myReactionsAutoFeed(
                        code = params.autoCode
                    )
                }
            }
        )
        // A next page counts only when the next link has a non-blank href; a missing link gives
        // false.
        val nextPageExists = combinedResponse.result1.links?.next?.href?.isNotBlank() ?: false
        val articlesDoc = combinedResponse.result1
        val reactionsMap = (
            combinedResponse.result2.data ?: emptyList()
            ).associate {
            it.objectId to reactionMapper.map(it.ownReaction!!)
        }
        // Success here depends only on data being present, not on isSuccessful.
        return if (articlesDoc.data != null) {
            // Cards without a matching reaction get a null ownReaction.
            val cards = feedCardMapper.map(articlesDoc.data!!).apply {
                forEach {
                    it.ownReaction = reactionsMap[it.articleId]
                }
            }
            val feedPage = FeedPage(
                cards = cards,
                nextFeedCardsParam = nextCardsParam(nextPageExists, params, disableAutoFeed)
            )
            Result.Success(feedPage)
        } else {
            Result.Failure(
                error = Errors()
            )
        }
    }

    /**
     * Worked cases: manual page 2 with a next link gives page 3, still manual. Manual page 3
     * without one gives page 1 with isManual false, so the feed switches to the auto feed via
     * rawCode. Auto with a next link gives the following page, and auto without one gives null.
     * With disableAutoFeed, a missing next link always gives null, so no switch to the auto feed
     * happens.
     */
    private fun nextCardsParam(
        nextPageExists: Boolean,
        params: FeedCardsParam.Cards,
        disableAutoFeed: Boolean
    ): FeedCardsParam.Cards.Next? {
        return if (disableAutoFeed && !nextPageExists) {
            null
        } else if (nextPageExists || params.isManual) {
            FeedCardsParam.Cards.Next(
                code = params.manualCode,
                rawCode = params.autoCode,
                page = if (nextPageExists) params.page + 1 else 1,
                cardCount = params.cardCount,
                isManual = params.isManual && nextPageExists
            )
        } else {
            null
        }
    }

    /**
     * A missing or empty next href ends the manual part and hands over to the subsection article
     * feed, addressed by the manual code without its section prefix.
     */
    private fun nextRequestParamsSpecial(
        doc: JsonDocument<*>,
        currentParams: FeedCardsParam.Cards
    ): FeedCardsParam {
        val nextPageHref = doc.links?.next?.href
        return if (nextPageHref.isNullOrEmpty()) {
            Initial.Subsection(
                code = sectionCodeMapper.removeSectionCodePrefixIfExists(currentParams.manualCode)
            )
        } else {
            // With nextPageExists true, nextCardsParam always takes its second branch, so the
            // non-null assertion holds.
            FeedCardsParam.Special.Next(
                params = nextCardsParam(
                    nextPageExists = true,
                    params = currentParams,
                    disableAutoFeed = true
                )!!
            )
        }
    }

    /**
     * Pieces, reactions on pieces, the ticker, embed video and templates are each a single request
     * whose mapper turns the document into a Result.
     */
    override fun loadPieces(code: String): Result<List<PieceCategory>> {
        return pieceCategoryMapper.resourceListToResult(
            networkService.pieces(code)
        )
    }

    override fun ownReactionsPieces(
        code: String
    ): Result<List<FeedPiece>> {
        return pieceMapper.resourceListToResult(
            networkService.myReactionsOnPieces(
                code
            )
        )
    }

    /**
     * Midas params pass through unchanged except pageViewId, which orEmpty() turns from null into
     * an empty string.
     */
    override fun loadMidasPage(params: MidasPageParams): Result<Midas> {
        val midas = networkService.midasArticles(
            params.categoryId,
            params.portalWidgetId,
            params.cardCodes,
            params.pageViewId.orEmpty(),
            params.sessionId
        )
        return midasResourceMapper.mapResourceToResult(midas)
    }

    override fun breakingNewsTicker(): Result<BreakingNewsTicker> {
        return breakingNewsTickerMapper.resourceToResult(
            networkService.breakingNewsTicker()
        )
    }

    override fun embedVideo(): Result<EmbedVideo> {
        return embedVideoMapper.resourceToResult(networkService.getEmbedVideo())
    }

    override fun getFeedTemplate(
        slug: String,
        offset: Int,
        limit: Int,
        platform: String
    ): Result<FeedTemplate> {
        return feedTemplateMapper.resourceToResult(
            networkService.getFeedTemplate(
                slug, offset, limit, platform
            )
        )
    }

    /**
     * Success also reports the total hit count from pagination meta, null when the mapper returns
     * none. Failure returns the document's own errors.
     */
    private fun searchResourcesToResult(
        doc: JsonDocument<List<SearchResultResource>>,
        params: FeedCardsParam.SearchResults
    ): Result<FeedPage> {
        return if (doc.isSuccessful) {
            val cards = searchResultMapper.map(
                resources = doc.data!!
            )
            val paginationMeta = paginationMetaMapper.map(doc)
            Result.Success(
                FeedPage(
                    cards = cards,
                    nextFeedCardsParam = createNextRequestParamsSearch(doc, params),
                    totalItemCount = paginationMeta?.totalItemsCount
                )
            )
        } else {
            Result.Failure(doc.errors!!)
        }
    }

    /**
     * Grade, card type and reaction support depend only on how the feed began: a Next recurses
     * into its initial params, so every page is mapped like its first. Subsection pages get grade
     * C and allow reactions; keyword and column pages get grade B and do not.
     */
    private fun cardGrade(params: FeedCardsParam.Articles): Grade {
        return when (params) {
            is Initial.Subsection -> Grade.C
            is Initial.Keyword -> Grade.B
            is Initial.Column -> Grade.B
            is Next -> cardGrade(params.initial)
        }
    }

    /**
     * Only column feeds produce COLUMN cards; every other kind gives ARTICLE.
     */
    private fun cardContentType(params: FeedCardsParam.Articles): CardType {
        return when (params) {
            is Initial.Subsection -> CardType.ARTICLE
            is Initial.Keyword -> CardType.ARTICLE
            is Initial.Column -> CardType.COLUMN
            is Next -> cardContentType(params.initial)
        }
    }

    private fun canReact(params: FeedCardsParam.Articles): Boolean {
        return when (params) {
            is Initial.Subsection -> true
            is Initial.Keyword -> false
            is Initial.Column -> false
            is Next -> canReact(params.initial)
        }
    }

    /**
     * The three per-kind settings are resolved from the same params, so all cards on one page
     * share them as defaults.
     */
    private fun articlesResourcesToResult(
        doc: JsonDocument<List<ArticleResource>>,
        params: FeedCardsParam.Articles
    ): Result<FeedPage> {
        return if (doc.isSuccessful) {
            val cards = articleFeedCardMapper.map(
                resources = doc.data!!,
                defaultGrade = cardGrade(params),
                defaultCardType = cardContentType(params),
                canReact = canReact(params)

            )
            Result.Success(
                FeedPage(
                    cards = cards,
                    nextFeedCardsParam = createNextRequestParamsArticles(doc, params)
                )
            )
        } else {
            Result.Failure(doc.errors!!)
        }
    }

    /**
     * Each Next stores the first page's Initial rather than the previous Next, so the origin of a
     * feed stays reachable from every page. A missing next link returns null and ends the feed.
     */
    private fun createNextRequestParamsArticles(
        doc: JsonDocument<*>,
        previousParams: FeedCardsParam.Articles
    ): FeedCardsParam.Articles? {
        val nextPageUrl = doc.links?.next?.href
        val initialParams = when (previousParams) {
            is FeedCardsParam.Articles.Initial -> previousParams
            is FeedCardsParam.Articles.Next -> previousParams.initial
        }
        return nextPageUrl?.let { FeedCardsParam.Articles.Next(initialParams, it) }
    }

    /**
     * The query is copied forward so each later page still carries it; a missing next link ends
     * the search.
     */
    private fun createNextRequestParamsSearch(
        doc: JsonDocument<*>,
        previousParams: FeedCardsParam.SearchResults
    ): FeedCardsParam.SearchResults? {
        val nextPageUrl = doc.links?.next?.href
        return nextPageUrl?.let { FeedCardsParam.SearchResults.Next(it, previousParams.query) }
    }
}
