/*
 * Builds flash-style card view models from a FeedCard and picks a video, gallery or basic layout
 * from the card's content type. map first builds the parts every layout shares: a flash header
 * with label, headline and fixed width, the engagement section, and an expandable lead text with a
 * fixed preview length. It then passes them to one of three private builders, which add the media
 * block and an ArticleCardInteraction. Only the basic layout receives the optional external link
 * row, so video and gallery cards drop the link even when one is set.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.c_card

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.view.Ratio
import com.welvenor.base.R
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.mappers.HeadlineParamsFactory
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ExpandableTextViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.FlashLinkViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.GalleryViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LabelViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.VideoViewModelMapper
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.uicomponents.cards.EngagementSection
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.ExpandableTextRow
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.ctypeblocks.FlashHeader
import com.welvenor.uicomponents.cards.buildingblocks.params.LabelInfoViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.cards.ctype.FlashBasicCard
import com.welvenor.uicomponents.cards.ctype.FlashGalleryCard
import com.welvenor.uicomponents.cards.ctype.FlashVideoCard
import com.welvenor.uicomponents.interactions.ArticleCardInteraction

import javax.inject.Inject

/**
 * Fragment-scoped; map is the only public entry point, and every private builder depends on the
 * parts it prepares.
 */
@PerFragment
class FlashCardViewModelMapper @Inject constructor(
    private val headlineViewModelMapper: HeadlineViewModelMapper,
    private val engagementSectionViewModelMapper: EngagementSectionViewModelMapper,
    private val labelViewModelMapper: LabelViewModelMapper,
    private val coverImageViewModelMapper: CoverImageViewModelMapper,
    private val videoImageViewModelMapper: VideoViewModelMapper,
    private val galleryImageViewModelMapper: GalleryViewModelMapper,
    private val expandableTextViewModelMapper: ExpandableTextViewModelMapper,
    private val flashLinkViewModelMapper: FlashLinkViewModelMapper,
    private val headlineParamsFactory: HeadlineParamsFactory
) {

    /**
     * Preview length handed to the expandable text mapper; how the text is cut at this count is
     * decided inside that mapper.
     */
    private val previewCharacterCount = 600

    /**
     * The return type is LayoutComponent because the concrete card class depends on
     * cardContentType.
     */
    fun map(
        card: FeedCard,
        cardPosition: Int
    ): LayoutComponent {
        // Label, headline and width are computed once here and shared by whichever layout is
        // chosen.
        val flashHeader = flashHeader(
            label = labelViewModelMapper.map(card, false),
            headLine = headlineViewModelMapper.preFormattedText(
                text = card.title,
                grade = card.grade
            ),
            headlineWidth = headlineParamsFactory.fixedWidthBy(card.grade)
        )
        val engagementSection = engagementSectionViewModelMapper.map(card)

        // The description must be non-null for flash cards. A null value throws
        // NullPointerException here, before any layout is picked.
        val expandableLead = expandableTextViewModelMapper.map(
            articleId = card.articleId,
            text = card.description!!,
            previewCharacterCount = previewCharacterCount
        )

        // The link row is built only when the link has a non-whitespace character. For example, ""
        // or "  " both give null.
        val flashLink: TextRow.ViewModel? =
            if (card.flashExternalLink.isNotBlank())
                flashLinkViewModelMapper.map(card.flashExternalLink)
            else
                null
        // VIDEO and GALLERY get their own layouts. Every other content type, including any type
        // added later, falls through to the basic flash layout.
        return when (card.cardContentType) {
            CardType.VIDEO -> videoCard(
                card = card,
                expandableLeadText = expandableLead,
                engagementSection = engagementSection,
                flashHeader = flashHeader,
                cardPosition = cardPosition
            )
            CardType.GALLERY -> galleryCard(
                card = card,
                expandableLeadText = expandableLead,
                engagementSection = engagementSection,
                flashHeader = flashHeader,
                cardPosition = cardPosition
            )
            else -> defaultCard(
                card = card,
                expandableLeadText = expandableLead,
                engagementSection = engagementSection,
                flashHeader = flashHeader,
                link = flashLink,
                cardPosition = cardPosition
            )
        }
    }

    private fun defaultCard(
        card: FeedCard,
        expandableLeadText: ExpandableTextRow.ViewModel,
        engagementSection: EngagementSection,
        flashHeader: FlashHeader.ViewModel,
        link: TextRow.ViewModel?,
        cardPosition: Int
    ): FlashBasicCard {
        // Cover image uses a 16:9 ratio and is mapped without a placeholder.
        val coverImage = coverImageViewModelMapper.mapNoPlaceholder(
            card = card,
            ratio = Ratio.RATIO_16_9
        )
        // No extraCardParams argument is given here, unlike the basic card mapper, and the same
        // holds in the gallery and video builders.
        val interaction = ArticleCardInteraction(
            articleId = card.articleId,
            position = cardPosition,
            shareUrl = card.shareLink
        )

        // link may be null, which is the case when the card has no usable external link.
        return FlashBasicCard(
            flashHeader = flashHeader,
            leadText = expandableLeadText,
            image = coverImage,
            link = link,
            engagementSection = engagementSection,
            layoutInteraction = interaction
        )
    }

    /**
     * The gallery builder takes no link parameter, so a flash link is never shown on gallery
     * cards.
     */
    private fun galleryCard(
        card: FeedCard,
        expandableLeadText: ExpandableTextRow.ViewModel,
        engagementSection: EngagementSection,
        flashHeader: FlashHeader.ViewModel,
        cardPosition: Int
    ): FlashGalleryCard {
        // The gallery block uses the same 16:9 ratio and no-placeholder mapping as the basic
        // layout's cover image.
        val galleryImage = galleryImageViewModelMapper.mapNoPlaceholder(
            card = card,
            ratio = Ratio.RATIO_16_9
        )
        val interaction = ArticleCardInteraction(
            articleId = card.articleId,
            position = cardPosition,
            shareUrl = card.shareLink
        )

        return FlashGalleryCard(
            flashHeader = flashHeader,
            leadText = expandableLeadText,
            gallery = galleryImage,
            engagementSection = engagementSection,
            layoutInteraction = interaction
        )
    }

    /**
     * The video builder also has no link parameter, so flash links are dropped for video cards.
     */
    private fun videoCard(
        card: FeedCard,
        expandableLeadText: ExpandableTextRow.ViewModel,
        engagementSection: EngagementSection,
        flashHeader: FlashHeader.ViewModel,
        cardPosition: Int
    ): FlashVideoCard {
        // The video mapper is given only the card, so this layout passes no ratio argument.
        val videoDetails = videoImageViewModelMapper.mapNoPlaceholder(
            card
        )
        val interaction = ArticleCardInteraction(
            articleId = card.articleId,
            position = cardPosition,
            shareUrl = card.shareLink
        )

        return FlashVideoCard(
            flashHeader = flashHeader,
            leadText = expandableLeadText,
            video = videoDetails,
            engagementSection = engagementSection,
            layoutInteraction = interaction
        )
    }

    /**
     * Every flash header carries the same flash pictogram drawable, whatever the content type.
     */
    private fun flashHeader(
        label: LabelInfoViewModel,
        headLine: PreFormattedText,
        headlineWidth: DensityPixel
    ) = FlashHeader.ViewModel(
        label = label,
        headlineText = headLine,
        headlineWidth = headlineWidth,
        markResource = R.drawable.ic_flash_pictogram
    )
}
