/*
 * Turns an Article into a column-style header card. The card holds a styled title, a date row
 * produced by ArticleDateMapper, and a column block with an author thumbnail, the uppercased
 * label, an optional premium icon and a tappable author line. Only the first entry of
 * article.authors is ever read. When that list is empty, the image URL, name, id and slug all fall
 * back to empty strings instead of failing. Localized text is resolved through the injected
 * Dictionary.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers

import androidx.annotation.StringRes
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.Image
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.feed.entities.Author
import com.welvenor.uicomponents.cards.articledetails.ColumnArticleHeaderCard
import com.welvenor.uicomponents.cards.buildingblocks.ColumnHeader
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.AuthorInteraction
import javax.inject.Inject

class ColumnHeaderViewModelMapper
@Inject constructor(
    private val dictionary: Dictionary,
    private val articleDateMapper: ArticleDateMapper
) {

    // The label is uppercased before styling, and labelIcon is null unless the article is premium,
    // so the plus icon appears only for premium articles. The remote image is paired with the
    // default placeholder drawable. The column block gets a 60dp end padding.
    fun map(article: Article) = ColumnArticleHeaderCard(
        title = TextRow.ViewModel(
            text = PreFormattedText(
                article.title,
                conf(
                    font = tazBlack,
                    textColor = colors.black100,
                    textSize = 24.dp,
                    lineHeight = 25.dp,
                    letterSpacing = 0.44f.dp
                )
            )
        ),
        extraContent = TextRow.ViewModel(
            text = articleDateMapper.map(article.publishDate, article.articleType)
        ),
        column = ColumnHeader.ViewModel(
            image = Image.Remote(extractImage(article.authors), R.drawable.ic_default_placeholder),
            labelText = PreFormattedText(text = article.label.uppercase(), styleConfig = conf(font = taz, textStyle = 1, textColor = colors.white100, textSize = 14.dp, lineHeight = 18.dp, letterSpacing = 0.75f.dp)),
            labelColor = AppUi.configuration.colors.sectionColumnPromoTes,
            author = author(article.authors),
            labelIcon = R.drawable.ic_plus_label.takeIf { article.isPremium },
            margin = LayoutPadding.Builder().apply {
                end = 60f.dp
            }.build()
        )
    )

    // Joins the localized prefix, in black regular text, with the first author's name, styled in
    // user-action blue. It then attaches an AuthorInteraction built from that author's id, name
    // and slug. The name is also passed as the interaction's second argument. With no authors, the
    // line shows only the prefix and the interaction carries empty strings.
    private fun author(authors: List<Author>): PreFormattedText = PreFormattedText(
        text = getString(R.string.article_details_column_author_name_prefix),
        styleConfig = conf(
            font = taz,
            textColor = colors.black100,
            textSize = 13.dp,
            lineHeight = 16.dp
        )
    )
        .plus(
            text = PreFormattedText(
                text = extractAuthorName(authors),
                styleConfig = conf(
                    textStyle = 1,
                    font = taz,
                    textColor = colors.userActionBlue,
                    textSize = 13.dp,
                    lineHeight = 16.dp
                )
            )
        )
        .moleculeInteractionFor(
            AuthorInteraction(
                id = extractAuthorId(authors),
                name = extractAuthorName(authors),
                slug = extractAuthorSlug(authors)
            ),
            extractAuthorName(authors)
        )

    // Returns an empty string when there are no authors, or when the first author has no
    // imageVariants or no thumbnail.
    private fun extractImage(authors: List<Author>) = if (authors.isEmpty()) {
        ""
    } else {
        authors.first().imageVariants?.thumbnail.orEmpty()
    }

    // Same empty-list guard as extractImage. Because author() calls this three times, the first
    // author's name is looked up three times per map call.
    private fun extractAuthorName(authors: List<Author>) = if (authors.isEmpty()) {
        ""
    } else {
        authors.first().name
    }

    private fun extractAuthorId(authors: List<Author>) = if (authors.isEmpty()) {
        ""
    } else {
        authors.first().id
    }

    private fun extractAuthorSlug(authors: List<Author>) = if (authors.isEmpty()) {
        ""
    } else {
        authors.first().slug
    }

    // Resolves a string resource id through the injected Dictionary.
    private fun getString(@StringRes textResId: Int) = dictionary.getString(textResId)
}
