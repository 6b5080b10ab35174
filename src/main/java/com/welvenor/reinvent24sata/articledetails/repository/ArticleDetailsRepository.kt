/*
 * Declares the data operations behind the article details screen: loading an article or gallery in
 * a standard or premium variant, paging feed cards, reading the user's reactions and keywords,
 * live events, popular comments and most-read articles. Every method is a plain, non-suspending
 * call that wraps its payload in Result.
 */
package com.welvenor.reinvent24sata.articledetails.repository

import com.welvenor.android.common.pagination.PaginationPage
import com.welvenor.android.common.pagination.PaginationParams
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.articledetails.entities.Gallery
import com.welvenor.reinvent24sata.articledetails.entities.Keyword
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.entities.LiveEvent

interface ArticleDetailsRepository {
    fun details(articleId: String): Result<Article>

    fun detailsPremium(articleId: String): Result<Article>

    fun articleFeed(
        paginationParams: PaginationParams,
    ): Result<PaginationPage<List<FeedCard>>>

    /**
     * Takes the same PaginationParams as articleFeed and returns the same page type. In the
     * implementation, only the first page comes from a different endpoint.
     */
    fun articlePagerFeedIds(
        paginationParams: PaginationParams,
    ): Result<PaginationPage<List<FeedCard>>>

    fun gallery(galleryId: String): Result<Gallery>

    fun galleryPremium(galleryId: String): Result<Gallery>

    fun myReactionOnArticle(articleId: String): Result<ReactionCounter>

    fun myReactionsOnArticleFeed(articleId: String): Result<List<Article>>

    fun userKeywords(userId: String): Result<List<Keyword>>

    fun liveEvents(liveCastId: String): Result<List<LiveEvent>>

    fun articlePopularComments(articleId: String, articleUrl: String?): Result<List<Comment>>

    fun mostReadArticles(): Result<List<Article>>
}
