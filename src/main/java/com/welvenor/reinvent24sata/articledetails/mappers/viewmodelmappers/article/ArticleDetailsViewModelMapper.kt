/*
 * Builds the ordered list of layout components for an article details screen. mapInBackground
 * first turns the page's screen ad slots into a top and an optional bottom ad card. It then passes
 * three mapping jobs to runInBackground: the type-specific article body, which receives the top ad
 * card; the engagement cards; and the popular comments. The results are joined as body,
 * engagement, bottom ad, then comments, with optional ids set from class name and position.
 * Standalone galleries use a separate entry point that skips ads and comments.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.articledetails.entities.ArticlePage
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleDfpTargetingMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleEngagementViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.PopularCommentViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.AdViewModelMapper
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.EmptyContentCard
import com.welvenor.uicomponents.cards.buildingblocks.AdMobRow
import com.welvenor.uicomponents.interactions.OpenArticleCommentsInteraction
import dagger.Lazy
import javax.inject.Inject
import timber.log.Timber

/**
 * Every collaborator is a dagger Lazy, so a mapper is only created on its first get(). For
 * example, a COLUMN article never creates the gallery or video mappers. runInBackground comes from
 * the BackgroundRunner delegate built on backgroundContext.
 */
class ArticleDetailsViewModelMapper
@Inject
constructor(
    private val basicArticleMapper: Lazy<BasicArticleViewModelMapper>,
    private val articleEngagementViewModelMapper: Lazy<ArticleEngagementViewModelMapper>,
    private val columnArticleViewModelMapper: Lazy<ColumnArticleViewModelMapper>,
    private val nativeArticleViewModelMapper: Lazy<NativeArticleViewModelMapper>,
    private val prArticleViewModelMapper: Lazy<PrArticleViewModelMapper>,
    private val longFormArticleViewModelMapper: Lazy<LongFormArticleViewModelMapper>,
    private val galleryArticleViewModelMapper: Lazy<GalleryArticleViewModelMapper>,
    private val standaloneGalleryArticleViewModelMapper: Lazy<StandaloneGalleryArticleViewModelMapper>,
    private val videoArticleViewModelMapper: Lazy<VideoArticleViewModelMapper>,
    private val liveArticleViewModelMapper: Lazy<LiveArticleViewModelMapper>,
    private val flashArticleViewModelMapper: Lazy<FlashArticleViewModelMapper>,
    private val popularCommentViewModelMapper: Lazy<PopularCommentViewModelMapper>,
    private val articleDfpTargetingMapper: Lazy<ArticleDfpTargetingMapper>,
    private val adViewModelMapper: Lazy<AdViewModelMapper>,
    backgroundContext: BackgroundContext,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend fun mapInBackground(
        articlePage: ArticlePage,
        assignIdByTypeAndPosition: Boolean,
    ): List<LayoutComponent> {
        // Index 0 holds the top ad and index 1 the bottom ad; a missing top ad is an
        // EmptyContentCard. getOrElse fills any missing index with EmptyContentCard.
        val ads = prepareAds(articlePage)
        // The three lambdas' results are read back as result1, result2 and result3, in the order
        // the lambdas are given.
        val mapResult =
            runInBackground(
                { map(articlePage, ads.getOrElse(0) { EmptyContentCard }) },
                { articleEngagementViewModelMapper.get().map(articlePage.article) },
                {
                    val article = articlePage.article
                    // Comments are shown only for articles open to comments that are not videos.
                    // Otherwise a single EmptyContentCard keeps that section present but blank.
                    if (article.isForComment && article.articleType != CardType.VIDEO) {
                        popularCommentViewModelMapper.get().map(
                            article.popularComments,
                            article.commentCount,
                            createCommentInteraction(article),
                            true,
                        )
                    } else {
                        listOf(EmptyContentCard)
                    }
                },
            )

        // Example: a NATIVE article with ads gets only a top ad from prepareAds, so index 1 is
        // missing and an EmptyContentCard sits between the engagement and comment cards.
        val allCards =
            mapResult.result1 +
                mapResult.result2 +
                ads.getOrElse(1) { EmptyContentCard } +
                mapResult.result3

        // Positions count the expanded list from cardWithDivider, so dividers take indices too. If
        // the first card expands to two components, the second card's first component gets
        // position 2.
        if (assignIdByTypeAndPosition) {
            val componentsWithDividers = allCards.flatMap { it.cardWithDivider() }
            componentsWithDividers.forEachIndexed { position, viewModel ->
                if (viewModel !is AdMobRow.ViewModel) {
                    // Gives ids such as "<qualified class name>---position:3", so two view models
                    // of the same class differ by their place in the list. AdMobRow view models
                    // keep whatever id they already have.
                    viewModel.id = "${viewModel::class.qualifiedName}---position:$position"
                }
            }
        }

        return allCards
    }

    // Authors are joined with joinToString's default ", " separator. The comments screen opens
    // without showing the keyboard.
    @Suppress("ktlint", "MaxLineLength")
    internal fun createCommentInteraction(
        article: Article,
    ) = OpenArticleCommentsInteraction(
        articleId = article.id,
        articleTitle = article.title,
        sectionSlug = article.sectionSlug,
        subsectionSlug = article.subSectionSlug,
        author = article.authors.joinToString { author -> author.name },
        publishDate = article.publishDate,
        showKeyboard = false,
        articleLink = article.link,
    )

    // Only some types receive adCard. GALLERY and VIDEO get the page gallery instead, and
    // FLASH_CARD gets the article alone, so the top ad card is dropped for those three. Any type
    // not listed yields a single EmptyContentCard.
    fun map(articlePage: ArticlePage, adCard: LayoutComponent): List<LayoutComponent> =
        try {
            when (articlePage.article.articleType) {
                CardType.ARTICLE ->
                    basicArticleMapper.get().map(
                        article = articlePage.article,
                        adCard = adCard,
                    )

                CardType.COLUMN ->
                    columnArticleViewModelMapper.get().map(
                        article = articlePage.article,
                        adCard = adCard,
                    )

                CardType.NATIVE ->
                    nativeArticleViewModelMapper.get().map(
                        article = articlePage.article,
                        adCard = adCard,
                    )

                CardType.PR ->
                    prArticleViewModelMapper.get().map(
                        article = articlePage.article,
                        adCard = adCard,
                    )

                CardType.LONG_FORM ->
                    longFormArticleViewModelMapper.get().map(
                        article = articlePage.article,
                        adCard = adCard,
                    )

                CardType.GALLERY ->
                    galleryArticleViewModelMapper.get().map(
                        article = articlePage.article,
                        gallery = articlePage.gallery,
                    )

                CardType.VIDEO ->
                    videoArticleViewModelMapper.get().map(
                        article = articlePage.article,
                        gallery = articlePage.gallery,
                    )

                CardType.LIVE ->
                    liveArticleViewModelMapper.get().map(
                        article = articlePage.article,
                        adCard = adCard,
                    )

                CardType.FLASH_CARD ->
                    flashArticleViewModelMapper.get().map(
                        article = articlePage.article,
                    )

                else -> listOf(EmptyContentCard)
            }
        } catch (e: Exception) {
            // Any Exception thrown by a type mapper is logged at debug level and replaced by one
            // EmptyContentCard. The rest of the screen can still be built from the other sections.
            Timber.d("Article type: ${articlePage.article.articleType} not handled: $e")
            listOf(EmptyContentCard)
        }

    // Targeting is computed once and shared by both ad cards.
    private fun prepareAds(articlePage: ArticlePage): List<LayoutComponent> {
        val adsTargeting = articleDfpTargetingMapper.get().map(articlePage.article)

        // The top ad needs article.ads to be set. The chosen slot is the first one whose div
        // contains "rectangle_1" as a substring, in the order the slots are listed.
        val adInlineTop = if (articlePage.article.ads) {
            articlePage.screenAd.slots.find {
                it.div.contains("rectangle_1")
            }
        } else {
            null
        }

        // The bottom ad is never added for NATIVE, PR or VIDEO articles, even when ads are
        // enabled.
        val adInlineBottom = if (articlePage.article.ads &&
            articlePage.article.articleType != CardType.NATIVE &&
            articlePage.article.articleType != CardType.PR &&
            articlePage.article.articleType != CardType.VIDEO
        ) {
            articlePage.screenAd.slots.find {
                it.div.contains("rectangle_2")
            }
        } else {
            null
        }

        // The list always holds one or two items. Index 0 is the top ad or an EmptyContentCard,
        // and index 1 exists only when a bottom slot was found. mapInBackground relies on this
        // layout through getOrElse.
        return mutableListOf<LayoutComponent>().apply {
            adInlineTop?.let {
                this.add(
                    adViewModelMapper.get()
                        .map(
                            adUnitId = it.slot,
                            adUnitDiv = it.div,
                            dfpTargeting = adsTargeting,
                        ),
                )
            } ?: this.add(EmptyContentCard)
            // Only the bottom ad asks for bottom padding.
            adInlineBottom?.let {
                this.add(
                    adViewModelMapper.get()
                        .map(
                            adUnitId = adInlineBottom.slot,
                            adUnitDiv = adInlineBottom.div,
                            dfpTargeting = adsTargeting,
                            addBottomPadding = true,
                        ),
                )
            }
        }
    }

    // Passes the whole page to the standalone gallery mapper and returns only its result, with no
    // ads, engagement or comment cards.
    suspend fun mapInBackgroundStandaloneGallery(
        articlePage: ArticlePage,
    ) = runInBackground { standaloneGalleryArticleViewModelMapper.get().map(articlePage) }
}

/**
 * Same text as the substring prepareAds looks for in a slot's div when choosing the top ad.
 */
internal const val ARTICLE_DETAILS_AD_ONE_SLOT_ID = "rectangle_1"
/**
 * Same text as the substring prepareAds looks for in a slot's div when choosing the bottom ad.
 */
internal const val ARTICLE_DETAILS_AD_TWO_SLOT_ID = "rectangle_2"
