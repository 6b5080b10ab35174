/*
 * Builds the first-page FeedParams for a feed screen from its FeedType. createInitialFeedParams
 * dispatches on FeedType to one private builder per variant. Each builder passes 0 as the first
 * argument and an empty set as the last. It fills StaticFeedItemsParams with a Page, and on some
 * screens a pieces code, ad code, Midas targeting and a static item map from
 * StaticFeedItemsFactory. SectionCodeMapper turns a section code into a template name, and
 * MidasParamsMapper turns a category or section id into targeting.
 */
package com.welvenor.reinvent24sata.feed

import com.welvenor.reinvent24sata.feed.entities.FeedCardsParam
import com.welvenor.reinvent24sata.feed.entities.FeedParams
import com.welvenor.reinvent24sata.feed.entities.Page
import com.welvenor.reinvent24sata.feed.entities.StaticFeedItemsParams
import com.welvenor.reinvent24sata.feed.mappers.MidasParamsMapper
import com.welvenor.reinvent24sata.feed.view.FeedType
import com.welvenor.reinvent24sata.options.mappers.SectionCodeMapper

class FeedParamsFactory(
    private val sectionCodeMapper: SectionCodeMapper,
    private val midasParamsMapper: MidasParamsMapper
) {
    /**
     * The when is an expression with no else, so every FeedType subtype needs a branch here or
     * compilation fails. Home is matched by equality rather than with is, so it is a single
     * instance.
     */
    fun createInitialFeedParams(feedType: FeedType): FeedParams = when (feedType) {
        FeedType.Home -> {
            createInitialFeedParamsHome(feedType)
        }

        is FeedType.Section -> {
            createInitialFeedParamsSection(feedType)
        }

        is FeedType.Subsection -> {
            createInitialFeedParamsSubsection(feedType)
        }

        is FeedType.Special -> {
            createInitialFeedParamsSpecial(feedType)
        }

        is FeedType.Columns -> {
            createInitialFeedParamsColumn(feedType)
        }

        is FeedType.KeywordArticles -> {
            createInitialFeedParamsKeyword(feedType)
        }

        is FeedType.SearchResults -> {
            createInitialFeedParamsSearch(feedType)
        }

        is FeedType.ArticleDetails -> {
            // No branch produces params for ArticleDetails, so resolving FeedParams for such a
            // screen, for example through FeedModule.feedParams, throws IllegalStateException at
            // runtime.
            throw IllegalStateException("Cannot create FeedParams for FeedType.ArticleDetails")
        }
    }

    /**
     * Home uses the fixed homepage code as both code and rawCode, the fixed Midas category id and
     * the prebuilt homeManual map; nothing is read from feedType beyond passing it through.
     */
    private fun createInitialFeedParamsHome(feedType: FeedType) =
        FeedParams(
            0,
            type = feedType,
            feedCardsParam = FeedCardsParam.Cards.Initial(
                code = FEED_CODE_HOME,
                rawCode = FEED_CODE_HOME
            ),
            staticFeedParams = StaticFeedItemsParams(
                page = Page.MANUAL,
                piecesCode = FEED_CODE_HOME,
                adsCode = FEED_ADS_CODE_HOME,
                midas = midasParamsMapper.map(MIDAS_CATEGORY_ID_HOME),
                staticFeedItemsMap = StaticFeedItemsFactory.homeManual
            ),
            emptySet()
        )

    private fun createInitialFeedParamsSection(feedType: FeedType.Section): FeedParams {
        val rawOnUrl = feedType.sectionCode
        val templateName = sectionCodeMapper.map(feedType.sectionCode)
        // Only one leading and one trailing slash are removed. For example, "/sport/" stays whole
        // as rawCode and is the input for the template name, while "sport" becomes the pieces
        // code.
        val onUrl = rawOnUrl.removePrefix("/").removeSuffix("/")
        // Unlike the other builders, the static item set here depends on the section's cardClass.
        val staticFeedItems = StaticFeedItemsFactory.staticFeedItemsSectionManual(feedType.cardClass)
        val dfpTargeting = midasParamsMapper.map(feedType.id)

        return FeedParams(
            0,
            type = feedType,
            feedCardsParam = FeedCardsParam.Cards.Initial(
                code = templateName,
                rawCode = rawOnUrl
            ),
            staticFeedParams = StaticFeedItemsParams(
                page = Page.MANUAL,
                piecesCode = onUrl,
                adsCode = FEED_ADS_CODE_SECTION,
                midas = dfpTargeting,
                staticFeedItemsMap = staticFeedItems
            ),
            emptySet()
        )
    }

    /**
     * Subsections fetch articles by subsection code but take pieces from the parent section code,
     * which is passed without the slash trimming Section applies.
     */
    private fun createInitialFeedParamsSubsection(feedType: FeedType.Subsection) = FeedParams(
        0,
        type = feedType,
        feedCardsParam = FeedCardsParam.Articles.Initial.Subsection(
            code = feedType.subsectionCode
        ),
        staticFeedParams = StaticFeedItemsParams(
            page = Page.TOP,
            piecesCode = feedType.sectionCode,
            adsCode = FEED_ADS_CODE_SUBSECTION,
            midas = midasParamsMapper.map(feedType.id),
            staticFeedItemsMap = StaticFeedItemsFactory.staticFeedItemsSubsection()
        ),
        emptySet()
    )

    /**
     * Special feeds set only the page, leaving every other static setting at the
     * StaticFeedItemsParams defaults; the subsection slug is passed as the section resource id.
     */
    private fun createInitialFeedParamsSpecial(feedType: FeedType.Special) = FeedParams(
        0,
        type = feedType,
        feedCardsParam = FeedCardsParam.Special.Initial(
            sectionResourceId = feedType.subsectionSlug
        ),
        staticFeedParams = StaticFeedItemsParams(
            page = Page.MANUAL
        ),
        emptySet()
    )

    /**
     * Columns and keywords share one static item set and set no pieces code or Midas targeting,
     * unlike Home, Section and Subsection.
     */
    private fun createInitialFeedParamsColumn(feedType: FeedType.Columns) = FeedParams(
        0,
        type = feedType,
        feedCardsParam = FeedCardsParam.Articles.Initial.Column(
            authorId = feedType.authorId,
            authorName = feedType.authorName
        ),
        staticFeedParams = StaticFeedItemsParams(
            page = Page.TOP,
            adsCode = FEED_ADS_CODE_COLUMN,
            staticFeedItemsMap = StaticFeedItemsFactory.staticFeedItemsColumnAndKeywords()
        ),
        emptySet()
    )

    private fun createInitialFeedParamsKeyword(feedType: FeedType.KeywordArticles) = FeedParams(
        0,
        type = feedType,
        feedCardsParam = FeedCardsParam.Articles.Initial.Keyword(
            id = feedType.articleKeywordId,
            name = feedType.articleKeywordName
        ),
        staticFeedParams = StaticFeedItemsParams(
            page = Page.TOP,
            adsCode = FEED_ADS_CODE_KEYWORD,
            staticFeedItemsMap = StaticFeedItemsFactory.staticFeedItemsColumnAndKeywords()
        ),
        emptySet()
    )

    /**
     * The query is passed through exactly as given, with no trimming or encoding here.
     */
    private fun createInitialFeedParamsSearch(feedType: FeedType.SearchResults) = FeedParams(
        0,
        type = feedType,
        feedCardsParam = FeedCardsParam.SearchResults.Initial(
            query = feedType.query
        ),
        staticFeedParams = StaticFeedItemsParams(
            page = Page.TOP,
            adsCode = FEED_ADS_CODE_SEARCH,
            staticFeedItemsMap = StaticFeedItemsFactory.staticFeedItemsSearch()
        ),
        emptySet()
    )

    companion object {
        private const val FEED_CODE_HOME = "homepage"
        // Public, unlike FEED_CODE_HOME, so code outside this class can read the Home category id.
        const val MIDAS_CATEGORY_ID_HOME = "9001"
    }
}
