/*
 * Turns an article into a compact related-article card. It builds a remote cover image, an
 * uppercased coloured label in the top-left corner and a Grade C headline. These go into a header
 * view model that has no lead text or premium icon, paired with an interaction that holds the
 * article id. The injected mappers supply the label colour and the headline text and width, and
 * the display metrics set the screen-width flag.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers

import com.welvenor.android.common.utils.AppDisplayMetrics
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.Image
import com.welvenor.base.R
import com.welvenor.base.core.view.SupportedScreenSize
import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.feed.entities.Grade
import com.welvenor.reinvent24sata.feed.mappers.CardColorMapper
import com.welvenor.reinvent24sata.feed.mappers.HeadlineParamsFactory
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper
import com.welvenor.uicomponents.cards.articledetails.RelatedArticleCard
import com.welvenor.uicomponents.cards.buildingblocks.ctypeblocks.HeaderWithLeadText
import com.welvenor.uicomponents.cards.buildingblocks.params.LabelInfoViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.Position
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.egidaPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.InlineArticleCardInteraction
import javax.inject.Inject

class InlineArticleViewModelMapper @Inject constructor(
    private val cardColorMapper: CardColorMapper,
    private val headlineViewModelMapper: HeadlineViewModelMapper,
    private val headlineParamsFactory: HeadlineParamsFactory,
    private val appDisplayMetrics: AppDisplayMetrics,
) {

    fun map(article: Article): RelatedArticleCard {
        // When the article has no cover image or no thumbnail, the URL falls back to an empty
        // string, and the default placeholder drawable is attached either way.
        val imageViewModel: Image = extractImageUrl(article)
            .let { imageUrl ->
                Image.Remote(
                    imageUrl = imageUrl,
                    placeHolderId = R.drawable.ic_default_placeholder
                )
            }

        // The label colour is chosen from the article's card class together with its article type,
        // and only horizontal padding is set, with no margin.
        val labelViewModel = LabelInfoViewModel(
            labelText = PreFormattedText(
                article.label.uppercase(),
                conf(taz, 1, colors.white100, 14.dp, 18.dp, 0.75F.dp)
            ),
            position = Position.TOP_LEFT,
            angle = 0,
            color = cardColorMapper.map(article.cardClass, article.articleType),
            padding = LayoutPadding.Builder().apply { horizontal = egidaPadding }.build(),
            margin = LayoutPadding.NONE,
            isProminent = false,
            isLive = false,
        )

        // The width and the formatted text both use Grade C, so the headline is laid out at the
        // grade it was formatted for, and the two should be changed together.
        val headlineMaxWidth = headlineParamsFactory.fixedWidthBy(Grade.C)
        val headlineViewModel = headlineViewModelMapper.preFormattedText(article.title, Grade.C)

        // screenWidthAbove360 is a strict pixel comparison, so a display exactly as wide as the
        // 360 size converted to pixels gives false.
        val component = HeaderWithLeadText.ViewModel(
            label = labelViewModel,
            headlineText = headlineViewModel,
            lead = null,
            headlineWidth = headlineMaxWidth,
            image = imageViewModel,
            screenWidthAbove360 = appDisplayMetrics.displayWidth >
                SupportedScreenSize.WIDTH_360.width.toPixelInt(),
            premiumIcon = null
        )
        return RelatedArticleCard(
            inline = component,
            layoutInteraction = InlineArticleCardInteraction(articleId = article.id)
        )
    }

    /**
     * Returns the cover image's thumbnail, or an empty string when either the cover image or its
     * thumbnail is null.
     */
    private fun extractImageUrl(article: Article): String =
        article.coverImage?.thumbnail ?: ""
}
