/*
 * Builds the card list for a column article. Up to the content it uses the same order and the same
 * Piano lock branch as the basic layout, but it takes its header from ColumnHeaderViewModelMapper.
 * After the content or paywall card it adds a full-width button that points at the article's first
 * author, then the keywords. It has no most-read section. The button label is read through
 * Dictionary from a string resource, and the author fields come from three small helpers that
 * share one empty-list rule.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article

import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleContentViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ColumnHeaderViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ImageViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.LeadTextViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.PianoPreviewMapper
import com.welvenor.reinvent24sata.feed.entities.Author
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.DefaultButtonViewModelMapper
import com.welvenor.uicomponents.cards.ButtonCard
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.PianoWebViewCard
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.Width
import com.welvenor.uicomponents.interactions.AuthorInteraction

import javax.inject.Inject

class ColumnArticleViewModelMapper @Inject constructor(
    private val headerViewModelMapper: ColumnHeaderViewModelMapper,
    private val imageViewModelMapper: ImageViewModelMapper,
    private val leadTextViewModelMapper: LeadTextViewModelMapper,
    private val articleContentViewModelMapper: ArticleContentViewModelMapper,
    private val buttonViewModelMapper: DefaultButtonViewModelMapper,
    private val keywordsViewModelMapper: KeywordsViewModelMapper,
    private val dictionary: Dictionary,
    private val pianoPreviewMapper: PianoPreviewMapper
) {

    fun map(article: Article, adCard: LayoutComponent): List<LayoutComponent> {
        val viewModels = mutableListOf<LayoutComponent>()
        viewModels += headerViewModelMapper.map(article)
        // A null result from the image mapper means the image card is left out.
        imageViewModelMapper.map(article)?.let { viewModels += it }
        viewModels += leadTextViewModelMapper.map(article.leadText)
        viewModels += adCard
        val contentViewModels = articleContentViewModelMapper.map(article)
        if (article.isPianoLocked) {
            // For a locked article, the output of convertLast and the paywall card replace the
            // full content. The author button is still added on both paths.
            viewModels += pianoPreviewMapper.convertLast(contentViewModels)
            viewModels += PianoWebViewCard()
        } else {
            viewModels += contentViewModels
        }
        // The button sits between the content or paywall block and the keywords card. Its view
        // model comes from createButtonText.
        viewModels += ButtonCard(createButtonText(article))
        viewModels += keywordsViewModelMapper.map(article)

        return viewModels
    }

    /**
     * The label is the localized "see more articles" string, and the width is MatchParent. The
     * AuthorInteraction gets its id, name and slug from separate helpers that read the same author
     * list, so all three describe the same author.
     */
    private fun createButtonText(article: Article): TextRow.ViewModel = buttonViewModelMapper.map(
        text = dictionary.getString(R.string.column_screen_see_more_articles_button),
        interaction = AuthorInteraction(
            id = extractAuthorId(article.authors),
            name = extractAuthorName(article.authors),
            slug = extractAuthorSlug(article.authors)
        ),
        width = Width.MatchParent()
    )

    /**
     * An empty author list yields "" instead of throwing from first(). Given authors [A, B], only
     * A's name is used. The id and slug helpers below follow the same rule, so with no authors the
     * interaction holds three empty strings.
     */
    private fun extractAuthorName(authors: List<Author>): String =
        if (authors.isEmpty()) "" else authors.first().name

    /**
     * Same empty-list rule as extractAuthorName, applied to the author id.
     */
    private fun extractAuthorId(authors: List<Author>): String =
        if (authors.isEmpty()) "" else authors.first().id

    /**
     * Same empty-list rule as extractAuthorName, applied to the slug.
     */
    private fun extractAuthorSlug(authors: List<Author>): String =
        if (authors.isEmpty()) "" else authors.first().slug
}
