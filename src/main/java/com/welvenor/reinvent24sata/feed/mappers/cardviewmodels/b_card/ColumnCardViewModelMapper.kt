/*
 * Builds a ColumnCard from a FeedCard with a quotation-mark icon row, a title in the grade-B
 * headline style, a body and the engagement section. The body holds the description plus the first
 * author's name and image. Both colors come from ColumnCardColorMapper for the injected FeedType
 * and the card's class: the first tints the icon, author name and body, and the second goes to the
 * card itself. Widths and styles come from HeadlineParamsFactory, and image size and spacing from
 * ColumnParamsFactory. Two private helpers pick the author name and image, with fallbacks when the
 * author list is empty.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.Ratio
import com.welvenor.base.R
import com.welvenor.reinvent24sata.feed.entities.Author
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.entities.Grade
import com.welvenor.reinvent24sata.feed.mappers.ColumnCardColorMapper
import com.welvenor.reinvent24sata.feed.mappers.ColumnParamsFactory
import com.welvenor.reinvent24sata.feed.mappers.HeadlineParamsFactory
import com.welvenor.reinvent24sata.feed.mappers.PremiumLabelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper
import com.welvenor.reinvent24sata.feed.view.FeedType
import com.welvenor.uicomponents.Size
import com.welvenor.uicomponents.cards.btype.ColumnCard
import com.welvenor.uicomponents.cards.buildingblocks.ColumnBody
import com.welvenor.uicomponents.cards.buildingblocks.IconRow
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.Width
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.ArticleCardInteraction
import javax.inject.Inject

@PerFragment
class ColumnCardViewModelMapper
@Inject
constructor(
    private val engagementSectionViewModelMapper: EngagementSectionViewModelMapper,
    private val columnCardColorMapper: ColumnCardColorMapper,
    private val feedType: FeedType,
    private val headlineParamsFactory: HeadlineParamsFactory,
    private val columnParamsFactory: ColumnParamsFactory,
    private val premiumLabelMapper: PremiumLabelMapper
) {
    fun map(
        card: FeedCard,
        cardPosition: Int
    ): ColumnCard {
        // The pair is destructured by position, so swapping its order in the color mapper would
        // swap the column tint and the separator color.
        val (columnColor, separatorColor) = columnCardColorMapper.map(feedType, card.cardClass)
        val interaction =
            ArticleCardInteraction(
                articleId = card.articleId,
                position = cardPosition,
                shareUrl = card.shareLink
            )
        // A null description becomes empty body text rather than removing the body. The premium
        // icon is read from the premium label only when premiumLabelMapper returns one; otherwise
        // premiumIcon is null.
        return ColumnCard(
            iconRow =
                IconRow.ViewModel(
                    icon = Image.Local(R.drawable.ic_quotation_mark),
                    color = columnColor,
                    width = Size.Specific(45.dp),
                    height = Size.Specific(32.dp)
                ),
            title =
                TextRow.ViewModel(
                    width = Width.Specific(headlineParamsFactory.fixedWidthBy(Grade.B)),
                    text =
                        PreFormattedText(
                            text = card.title,
                            styleConfig = headlineParamsFactory.bTypeHeadline()
                        )
                ),
            columnBody =
                ColumnBody.ViewModel(
                    textBody =
                        PreFormattedText(
                            text = card.description.orEmpty(),
                            styleConfig = conf(taz, colors.black100, 15f.dp, 18.dp)
                        ),
                    authorName = resolveAuthor(card.authors, columnColor),
                    authorImage = resolveImage(card.authors),
                    color = columnColor,
                    imageSize = columnParamsFactory.imageSize(),
                    textToImageDistance = columnParamsFactory.distanceToImage(),
                    premiumIcon = premiumLabelMapper.map(card.isPremium)?.icon
                ),
            engagementSection = engagementSectionViewModelMapper.map(card),
            color = separatorColor,
            layoutInteraction = interaction
        )
    }

    // Only the first author is shown, and an empty list gives an empty name. The style starts from
    // the B-type headline config and overrides style with 2 and the text color with the column
    // color, so the name matches the icon tint.
    private fun resolveAuthor(
        authors: List<Author>,
        color: Int
    ): PreFormattedText {
        return PreFormattedText(
            text = if (authors.isEmpty()) "" else authors.first().name,
            styleConfig = headlineParamsFactory.bTypeHeadline().copy(style = 2, textColor = color)
        )
    }

    private fun resolveImage(authors: List<Author>): Image {
        return when {
            // Falls back to the local default author drawable when there are no authors or the
            // first author has no image variants. The remote branch is reached only when
            // imageVariants was non-null; it requests the 1:1 variant and uses the same drawable
            // as its placeholder.
            authors.isEmpty() || authors.first().imageVariants == null -> Image.Local(R.drawable.ic_default_author)
            else -> Image.Remote(
                imageUrl = authors.first().imageVariants!!.forRatio(Ratio.RATIO_1_1),
                placeHolderId = R.drawable.ic_default_author
            )
        }
    }
}
