/*
 * Implements the repository by passing each call to NetworkService and turning the returned
 * resource into a domain Result through a dedicated mapper. Every method follows the same two
 * steps, fetch then map. No state is kept between calls beyond the injected collaborators, so
 * calls can run in any order. The two paging methods choose their endpoint from the
 * PaginationParams variant, and mostReadArticles supplies fixed list parameters itself.
 */
package com.welvenor.reinvent24sata.articledetails.repository

import com.welvenor.android.common.pagination.PaginationPage
import com.welvenor.android.common.pagination.PaginationParams
import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.core.networking.Result
import com.welvenor.izzy.models.JsonDocument
import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.articledetails.entities.Gallery
import com.welvenor.reinvent24sata.articledetails.entities.Keyword
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleFeedMapper
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticlePopularCommentsMapper
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryMapper
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.KeywordsMapper
import com.welvenor.reinvent24sata.articledetails.repository.models.FeedArticleResource
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper
import com.welvenor.reinvent24sata.feed.entities.AnchorParams
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.entities.LiveEvent
import com.welvenor.reinvent24sata.feed.mappers.LiveEventMapper
import javax.inject.Inject

/**
 * Built by dependency injection. ArticleMapper is shared by four methods that cover single
 * articles and article lists, and GalleryMapper serves both gallery variants.
 */
class ArticleDetailsRepositoryImpl @Inject constructor(
    private val networkService: NetworkService,
    private val articleMapper: ArticleMapper,
    private val articleFeedMapper: ArticleFeedMapper,
    private val reactionCounterMapper: ReactionCounterMapper,
    private val galleryMapper: GalleryMapper,
    private val keywordsMapper: KeywordsMapper,
    private val liveEventMapper: LiveEventMapper,
    private val articlePopularCommentsMapper: ArticlePopularCommentsMapper,
) : ArticleDetailsRepository {

    override fun details(articleId: String): Result<Article> {
        val resource = networkService.articleDetails(articleId)
        return articleMapper.resourceToResult(resource)
    }

    override fun detailsPremium(articleId: String): Result<Article> {
        val resource = networkService.articleDetailsPremium(articleId)
        return articleMapper.resourceToResult(resource)
    }

    override fun articlePopularComments(articleId: String, articleUrl: String?): Result<List<Comment>> {
        val resource = networkService.articlePopularComments(articleId)
        // articleUrl is not sent with the request; it goes only to the mapper along with the
        // response, and it may be null.
        return articlePopularCommentsMapper.resourceToResult(resource, articleUrl)
    }

    override fun myReactionOnArticle(articleId: String): Result<ReactionCounter> {
        val resource = networkService.myReactionOnArticle(articleId)
        return reactionCounterMapper.resourceToResult(resource)
    }

    override fun myReactionsOnArticleFeed(articleId: String): Result<List<Article>> {
        val resource = networkService.myReactionsOnArticleFeed(articleId)
        return articleMapper.resourceListToResult(resource)
    }

    override fun articleFeed(
        paginationParams: PaginationParams,
    ): Result<PaginationPage<List<FeedCard>>> {
        // Initial loads the first page from articleDetailsFeed using initialParams, and Next
        // continues with nextParams. Both values must be Strings, because any other type makes the
        // unchecked cast throw ClassCastException before a request is made.
        val feedCardsResourceResult: JsonDocument<List<FeedArticleResource>> = when (paginationParams) {
            is PaginationParams.Initial<*> -> networkService.articleDetailsFeed(paginationParams.initialParams as String)
            is PaginationParams.Next<*> -> networkService.articleDetailsFeedNextPage(paginationParams.nextParams as String)
        }
        // Both paging methods share this mapper, so feed pages and pager pages come back in the
        // same PaginationPage shape.
        return articleFeedMapper.resourceListToPaginationPageResult(feedCardsResourceResult)
    }

    override fun articlePagerFeedIds(
        paginationParams: PaginationParams,
    ): Result<PaginationPage<List<FeedCard>>> {
        // Only the first page differs from articleFeed, because it is requested from
        // articlePagerFeedIds. Every later page uses the same articleDetailsFeedNextPage call as
        // articleFeed, so the next-page String must work with that endpoint.
        val feedCardsResourceResult: JsonDocument<List<FeedArticleResource>> = when (paginationParams) {
            is PaginationParams.Initial<*> -> networkService.articlePagerFeedIds(paginationParams.initialParams as String)
            is PaginationParams.Next<*> -> networkService.articleDetailsFeedNextPage(paginationParams.nextParams as String)
        }
        return articleFeedMapper.resourceListToPaginationPageResult(feedCardsResourceResult)
    }

    override fun gallery(galleryId: String): Result<Gallery> {
        val resource = networkService.gallery(galleryId)
        return galleryMapper.resourceToResult(resource)
    }

    override fun galleryPremium(galleryId: String): Result<Gallery> {
        val resource = networkService.galleryPremium(galleryId)
        return galleryMapper.resourceToResult(resource)
    }

    override fun liveEvents(liveCastId: String): Result<List<LiveEvent>> {
        val resource = networkService.articleLiveCast(liveCastId)
        return liveEventMapper.resourceListToResult(resource)
    }

    override fun userKeywords(userId: String): Result<List<Keyword>> {
        val resource = networkService.keywords(userId)
        return keywordsMapper.resourceListToResult(resource)
    }

    override fun mostReadArticles(): Result<List<Article>> {
        // Fixed request for page 1, holding 12 items of list type "read" under slug "homepage".
        // The AnchorParams object only groups these values, and the call below unpacks them field
        // by field.
        val mostReadArticlesParams = AnchorParams(
            listType = "read",
            slug = "homepage",
            page = 1,
            pageSize = 12,
        )
        val resource = networkService.getArticlesByListTypeAndSlug(
            listType = mostReadArticlesParams.listType,
            slug = mostReadArticlesParams.slug,
            pageNumber = mostReadArticlesParams.page,
            pageSize = mostReadArticlesParams.pageSize,
        )
        // Uses the same list mapping as myReactionsOnArticleFeed, so both methods return Article
        // lists of the same shape.
        return articleMapper.resourceListToResult(resource)
    }
}
