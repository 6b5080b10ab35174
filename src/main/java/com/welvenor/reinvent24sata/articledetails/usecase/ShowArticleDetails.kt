/*
 * Loads one article for display and hands a finished ArticlePage to a Presenter. invoke fetches
 * the article, either premium or regular, then runs five side requests in parallel and merges
 * their results into the article, using empty defaults for any request that fails. It seeds the
 * pagination service with feed params built from the article. It may then load a gallery or live
 * events before calling show. Native videos get a preroll ad tag URL when the article qualifies,
 * and the error lambda given to launch logs any throwable and calls showError.
 */
package com.welvenor.reinvent24sata.articledetails.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.coroutines.NTuple5
import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.pagination.PaginationParams
import com.welvenor.android.common.pagination.PaginationService
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.articledetails.entities.ArticleFeedParams
import com.welvenor.reinvent24sata.articledetails.entities.ArticlePage
import com.welvenor.reinvent24sata.articledetails.entities.Gallery
import com.welvenor.reinvent24sata.articledetails.entities.Keyword
import com.welvenor.reinvent24sata.articledetails.entities.Video
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleFeedParamsFactory
import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepository
import com.welvenor.reinvent24sata.articledetails.service.UserKeywordsService
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.feed.entities.ScreenAd
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.reinvent24sata.feed.usecase.FetchAdZones
import com.welvenor.reinvent24sata.video.mappers.PrerollTagMapper
import timber.log.Timber
import javax.inject.Inject

@Suppress("TooManyFunctions", "LongParameterList")
class ShowArticleDetails @Inject constructor(
    backgroundContext: BackgroundContext,
    private val articleDetails: ArticleDetailsRepository,
    private val fetchAdZones: FetchAdZones,
    private val keywordsUserId: GetKeywordsUserId,
    private val prerollTagMapper: PrerollTagMapper,
    private val articleFeedParamsFactory: ArticleFeedParamsFactory,
    private val paginationService: PaginationService<ArticleFeedParams>,
    private val userKeywordsService: UserKeywordsService,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    /**
     * Entry point. Every path ends in exactly one show or showError call, and showLoading may come
     * first.
     */
    suspend operator fun invoke(
        articleId: String,
        presenter: Presenter,
        unlockPremium: Boolean = false
    ) {
        launch({
            // When unlockPremium is true, no loading state is shown.
            if (!unlockPremium) {
                presenter.showLoading()
            }

            // Fetched before the parallel batch because the userKeywords request needs this id.
            val keywordsUserId = keywordsUserId()
            val articleDetailsLoader = runInBackground { fetchArticle(articleId, unlockPremium) }

            // A failed article request stops here, before any side request starts.
            if (articleDetailsLoader !is Result.Success) {
                presenter.showError()
                return@launch
            }

            // The article's link is appended to a fixed host, so a link "/a/1" becomes that host
            // plus "/a/1". The result is passed only to the popular comments request.
            val articleUrl = "https://www.news-portal.example" + articleDetailsLoader.data.link
            // The five lambdas run concurrently, and their results come back in this order as
            // result1 to result5 of the NTuple5 that extractResult reads.
            val combinedLoader = runInBackground(
                { articleDetails.userKeywords(keywordsUserId) },
                { fetchAdZones.forCode("app_android") },
                { articleDetails.myReactionOnArticle(articleId) },
                { articleDetails.articlePopularComments(articleId, articleUrl) },
                { articleDetails.mostReadArticles() }
            )
            val (article, ads) = extractResult(articleDetailsLoader, combinedLoader)
            if (article == null) {
                presenter.showError()
                return@launch
            }
            val feedRequestParams = articleFeedParamsFactory.createInitialFeedParams(article)
            // Keyed by the article id, so the feed's first page request uses params derived from
            // this article.
            paginationService.setNextRequestParams(PaginationParams.Initial(articleId), feedRequestParams)

            // The gallery path is checked first, so a GALLERY or VIDEO article with galleries
            // never reaches the live path.
            if (includeGallery(article)) {
                appendWithGallery(article, presenter, ads, unlockPremium)
            } else if (includeLive(article)) {
                appendWithLiveCast(article, presenter, ads)
            } else {
                presenter.show(ArticlePage(article, null, ads))
            }
        }) {
            Timber.e(it)
            presenter.showError()
        }
    }

    private suspend fun fetchArticle(articleId: String, loadPremiumContent: Boolean) = if (loadPremiumContent) {
        articleDetails.detailsPremium(articleId)
    } else {
        articleDetails.details(articleId)
    }

    private fun includeLive(article: Article) = article.articleType == CardType.LIVE && article.live != null

    /**
     * Only the first gallery is ever fetched, so an empty list must route elsewhere.
     */
    private fun includeGallery(article: Article) = (
            article.articleType == CardType.GALLERY || article.articleType == CardType.VIDEO
            ) && article.galleries.isNotEmpty()

    /**
     * Whether the gallery request succeeds or fails, the article is still shown; only the gallery
     * slot differs.
     */
    private suspend fun appendWithGallery(
        article: Article,
        presenter: Presenter,
        ads: ScreenAd,
        loadPremiumContent: Boolean = false
    ) {

        val galleryLoader = if (!loadPremiumContent) {
            runInBackground { articleDetails.gallery(article.galleries.first().id) }
        } else {
            runInBackground { articleDetails.galleryPremium(article.galleries.first().id) }
        }

        if (galleryLoader is Result.Success) {
            val gallery = galleryLoader.data

            // The fetched gallery gets ad tags here, separately from the pass over
            // article.galleries in extractResult.
            if (shouldApplyPreroll(article)) {
                gallery.applyVideoAdTagUrl(article.sectionSlug)
            }

            presenter.show(ArticlePage(article, gallery, ads))
        } else {
            presenter.show(ArticlePage(article, null, ads))
        }
    }

    private suspend fun appendWithLiveCast(
        article: Article,
        presenter: Presenter,
        ads: ScreenAd
    ) {
        // includeLive only routes here when live is non-null.
        val liveCastLoader = runInBackground { articleDetails.liveEvents(article.live!!.id) }
        if (liveCastLoader is Result.Success) {
            // Events are replaced on the article in place. On failure, the article keeps whatever
            // events it arrived with.
            article.live!!.events = liveCastLoader.data

            presenter.show(ArticlePage(article, null, ads))
        } else {
            presenter.show(ArticlePage(article, null, ads))
        }
    }

    private fun extractResult(
        articleDetailsLoader: Result<Article>,
        result: NTuple5<Result<List<Keyword>>, Result<ScreenAd>, Result<ReactionCounter>, Result<List<Comment>>, Result<List<Article>>>
    ): Pair<Article?, ScreenAd> {
        // applyVideoAdTagUrl mutates the article and returns the same instance.
        val article = if (articleDetailsLoader is Result.Success) articleDetailsLoader.data.applyVideoAdTagUrl() else null
        // A failed keywords, ads, reactions, comments or most-read request falls back to an empty
        // list, a default ScreenAd or null, and never fails the page.
        val userKeywords = (result.result1 as? Result.Success)?.data ?: listOf()
        val ads = (result.result2 as? Result.Success)?.data ?: ScreenAd()
        val reactions = (result.result3 as? Result.Success)?.data
        val popularComments = (result.result4 as? Result.Success)?.data
        val mostReadArticles = (result.result5 as? Result.Success)?.data
        article?.let {
            // The service is only updated when an article exists, and it receives the same list
            // stored on the article.
            userKeywordsService.setKeywords(userKeywords)
            it.userKeywords = userKeywords
            it.reactions = reactions?.reactions ?: listOf()
            it.popularComments = popularComments ?: listOf()
            it.mostReadArticles = mostReadArticles ?: listOf()
            it.ownReaction = reactions?.ownReaction
        }

        return article to ads
    }

    /**
     * Sets tags on the article's videos, on the videos inside gallery items and on live event
     * videos. It does nothing when preroll does not apply.
     */
    private fun Article.applyVideoAdTagUrl(): Article {
        if (shouldApplyPreroll(this)) {
            videos.forEach {
                it.applyVideoAdTagUrl(sectionSlug)
            }
            galleries.forEach {
                it.applyVideoAdTagUrl(sectionSlug)
            }
            live?.events?.forEach { liveEvent ->
                liveEvent.videos.forEach {
                    it.applyVideoAdTagUrl(sectionSlug)
                }
            }
        }
        return this
    }

    private fun Gallery.applyVideoAdTagUrl(sectionSlug: String): Gallery {
        items.forEach { galleryItem ->
            galleryItem.video?.applyVideoAdTagUrl(sectionSlug)
        }
        return this
    }

    /**
     * Only Video.Native carries an adTagUrl here, and other Video types are left untouched.
     */
    private fun Video.applyVideoAdTagUrl(sectionSlug: String) {
        if (this is Video.Native) {
            this.adTagUrl = prerollTagMapper.map(sectionSlug)
        }
    }

    /**
     * A NATIVE or PR article never gets preroll. Every other type gets it only when article.ads is
     * true.
     */
    private fun shouldApplyPreroll(article: Article) =
        article.articleType != CardType.NATIVE &&
                article.articleType != CardType.PR &&
                article.ads

    /**
     * Receives the screen's states: loading, a finished page, or an error.
     */
    interface Presenter {
        fun show(articlePage: ArticlePage)

        fun showLoading()

        fun showError()
    }
}
