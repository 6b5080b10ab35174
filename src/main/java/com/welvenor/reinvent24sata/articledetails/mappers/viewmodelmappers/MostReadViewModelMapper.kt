/*
 * Turns a list of articles into the "most read" card on the article details screen. An empty list
 * yields EmptyContentCard so that no section is shown. Each article becomes one MostReadItem
 * carrying its list position, its 3:2 cropped cover, a screen-width flag, and an interaction keyed
 * by the article id. All items are built against the single injected RecycledViewPool, and the
 * title and button labels are read from the Dictionary.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.welvenor.android.common.utils.AppDisplayMetrics
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.Image
import com.welvenor.base.R
import com.welvenor.base.core.view.SupportedScreenSize
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.ArticleDetailsMostReadCard
import com.welvenor.uicomponents.cards.articledetails.EmptyContentCard
import com.welvenor.uicomponents.cards.buildingblocks.MostReadContainer
import com.welvenor.uicomponents.cards.buildingblocks.MostReadItem
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.InlineArticleCardInteraction

import javax.inject.Inject

class MostReadViewModelMapper
@Inject constructor(
    private val sharedRecyclerPool: RecyclerView.RecycledViewPool,
    private val dictionary: Dictionary,
    private val appDisplayMetrics: AppDisplayMetrics
) {

    // An empty input returns EmptyContentCard instead of a card with a title and no items.
    fun map(articles: List<Article>): LayoutComponent =
        if (articles.isNotEmpty()) ArticleDetailsMostReadCard(
            title = TextRow.ViewModel(
                text = PreFormattedText(
                    getString(R.string.article_details_most_read_title),
                    styleConfig = tazBlack.conf(
                        textColor = colors.raisinBlack,
                        textSize = 21.dp,
                        lineHeight = 22.dp,
                        letterSpacing = 0.33f.dp
                    )
                )
            ),
            content = MostReadContainer.ViewModel(
                items = articles.mapIndexed { index, article ->
                    MostReadItem.ViewModel(
                        lead = PreFormattedText(
                            article.title,
                            styleConfig = taz.conf(
                                textColor = colors.raisinBlack,
                                textSize = 15.dp,
                                lineHeight = 18.dp,
                                letterSpacing = 0.33f.dp
                            )
                        ),
                        image = Image.Remote(
                            imageUrl = extractImageUrl(article),
                            placeHolderId = R.drawable.ic_default_placeholder
                        ),
                        index = index,
                        screenWidthAbove360 = appDisplayMetrics.displayWidth > SupportedScreenSize.WIDTH_360.width.toPixelInt(),
                        interaction = InlineArticleCardInteraction(article.id)
                    )
                },
                sharedPool = sharedRecyclerPool,
                buttonText = getString(R.string.more_articles)
            )
        )
        else EmptyContentCard

    private fun getString(@StringRes id: Int): String = dictionary.getString(id)

    // Uses the 3:2 cropped variant; an article without a cover image gets "", which falls back to
    // the placeholder.
    private fun extractImageUrl(article: Article): String = article.coverImage?.ratio3_2Cropped ?: ""
}
