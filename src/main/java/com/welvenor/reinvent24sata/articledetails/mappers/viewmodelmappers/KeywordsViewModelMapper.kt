/*
 * Builds the keyword section of an article detail screen. An article with no keywords gets an
 * empty card, a video article gets a bare scrollable night-mode keyword row, and every other type
 * gets a titled and described keyword list. Each keyword becomes a view model marked selected when
 * the user's own keywords include one with the same id, and the title and description strings come
 * from the injected dictionary.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers

import com.welvenor.android.common.utils.dp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.articledetails.entities.Keyword
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.ArticleDetailsKeywordsCard
import com.welvenor.uicomponents.cards.articledetails.EmptyContentCard
import com.welvenor.uicomponents.cards.buildingblocks.KeywordsContainer
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

class KeywordsViewModelMapper @Inject constructor(
    private val dictionary: Dictionary,
) {

    /**
     * The empty check runs before the type check, so a video article with no keywords also gets
     * EmptyContentCard rather than an empty scrolling row.
     */
    fun map(article: Article): LayoutComponent =
        if (article.keywords.isEmpty()) {
            EmptyContentCard
        } else {
            when (article.articleType) {
                CardType.VIDEO -> {
                    ArticleDetailsKeywordsCard(
                        title = null,
                        description = null,
                        keywords = mapWatchFeedKeywords(
                            keywords = article.keywords,
                            userKeywords = article.userKeywords
                        )
                    )
                }
                else -> {
                    // For non-video articles the title and description text come from the
                    // dictionary. The keyword container does not set scroll mode or night mode
                    // here, unlike the video path.
                    ArticleDetailsKeywordsCard(
                        title = TextRow.ViewModel(
                            text = PreFormattedText(
                                text = getString(R.string.article_details_screen_keywords_title),
                                styleConfig = conf(tazBlack, colors.raisinBlack, 18.dp, 19.dp, 0.33F.dp)
                            )
                        ),
                        description = TextRow.ViewModel(
                            text = PreFormattedText(
                                text = getString(R.string.article_details_screen_keywords_description),
                                styleConfig = conf(labGrotesque, colors.black100, 14.dp, 20.dp)
                            )
                        ),
                        keywords = KeywordsContainer.ViewModel(
                            keywords = subscriptionLabels(
                                allKeywords = article.keywords,
                                userKeywords = article.userKeywords
                            )
                        )
                    )
                }
            }
        }

    /**
     * Builds the scroll-mode, night-mode container from plain keyword lists without needing an
     * Article, and map uses it for video articles.
     */
    fun mapWatchFeedKeywords(
        keywords: List<Keyword>,
        userKeywords: List<Keyword>,
    ): KeywordsContainer.ViewModel =
        KeywordsContainer.ViewModel(
            keywords = subscriptionLabels(
                allKeywords = keywords,
                userKeywords = userKeywords
            ),
            scrollMode = true,
            nightMode = true,
        )

    /**
     * Builds a single keyword view model whose selection state the caller decides, whereas
     * subscriptionLabels derives it from the user's keywords.
     */
    fun map(keywords: Keyword, selected: Boolean): KeywordsContainer.KeywordViewModel =
        KeywordsContainer.KeywordViewModel(
            label = keywords.name,
            slug = keywords.slug,
            id = keywords.id,
            selected = selected
        )

    /**
     * Keeps the order and any duplicates of allKeywords. For example, keyword ids 1, 2, 3 against
     * user keyword id 2 give selected false, true, false. Each keyword scans the whole user list,
     * and the result is mutable.
     */
    private fun subscriptionLabels(
        allKeywords: List<Keyword>,
        userKeywords: List<Keyword>,
    ) = allKeywords.map { keyword ->
        KeywordsContainer.KeywordViewModel(
            label = keyword.name,
            slug = keyword.slug,
            id = keyword.id,
            selected = userKeywords.firstOrNull { it.id == keyword.id } != null
        )
    }.toMutableList()

    private fun getString(id: Int) = dictionary.getString(id)
}
