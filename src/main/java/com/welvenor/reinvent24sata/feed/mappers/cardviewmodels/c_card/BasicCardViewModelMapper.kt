/*
 * Turns one FeedCard into a BasicCard view model by handing each part of the card to an injected
 * mapper: the label, the headline text and its fixed width, the optional lead text, the cover
 * image, the premium icon and the engagement section. A single map call builds the whole result.
 * The class itself holds only the injected collaborators. The card carries an
 * ArticleCardInteraction that ties taps back to the article id, its list position, the share link
 * and the extra params built for the card.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.c_card

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.utils.AppDisplayMetrics
import com.welvenor.android.common.view.Image
import com.welvenor.base.R
import com.welvenor.base.core.view.SupportedScreenSize
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.mappers.ExtraCardParamsMapper
import com.welvenor.reinvent24sata.feed.mappers.HeadlineParamsFactory
import com.welvenor.reinvent24sata.feed.mappers.PremiumLabelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LabelViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LeadTextViewModelMapper
import com.welvenor.uicomponents.cards.buildingblocks.ctypeblocks.HeaderWithLeadText
import com.welvenor.uicomponents.cards.ctype.BasicCard
import com.welvenor.uicomponents.interactions.ArticleCardInteraction

import javax.inject.Inject

/**
 * Scoped per fragment, so one instance and its mappers are shared by every map call within that
 * fragment scope.
 */
@PerFragment
class BasicCardViewModelMapper @Inject constructor(
    private val engagementSectionViewModelMapper: EngagementSectionViewModelMapper,
    private val labelViewModelMapper: LabelViewModelMapper,
    private val leadTextViewModelMapper: LeadTextViewModelMapper,
    private val headlineViewModelMapper: HeadlineViewModelMapper,
    private val headlineParamsFactory: HeadlineParamsFactory,
    private val appDisplayMetrics: AppDisplayMetrics,
    private val extraCardParamsMapper: ExtraCardParamsMapper,
    private val premiumLabelMapper: PremiumLabelMapper,
) {

    /**
     * cardPosition is passed through unchanged into the interaction, so it must be the card's
     * index as the caller wants it reported.
     */
    fun map(
        card: FeedCard,
        cardPosition: Int
    ): BasicCard {
        // The extra params come from mapTesParams, and only this card type attaches them to its
        // interaction.
        val interaction = ArticleCardInteraction(
            articleId = card.articleId,
            position = cardPosition,
            shareUrl = card.shareLink,
            extraCardParams = extraCardParamsMapper.mapTesParams(card)
        )

        val engagementSection = engagementSectionViewModelMapper.map(card)
        // extractImageUrl never returns null, so a card without a thumbnail still gets an
        // Image.Remote, with an empty URL and the default placeholder drawable.
        val coverImage = Image.Remote(
            imageUrl = extractImageUrl(card),
            placeHolderId = R.drawable.ic_default_placeholder
        )
        // The width check is strict: a display exactly as wide as WIDTH_360 in pixels yields
        // false. premiumIcon is null whenever the premium mapper returns null. hideEngagement is
        // true only when tesInfo and its articleId are both present and the id is blank; a null at
        // either step gives false.
        return BasicCard(
            header = HeaderWithLeadText.ViewModel(
                label = labelViewModelMapper.map(card, false),
                headlineText = headlineViewModelMapper.preFormattedText(
                    text = card.title,
                    grade = card.grade
                ),
                lead = extractLeadText(card),
                headlineWidth = headlineParamsFactory.fixedWidthBy(card.grade),
                image = coverImage,
                screenWidthAbove360 = appDisplayMetrics.displayWidth >
                    SupportedScreenSize.WIDTH_360.width.toPixelInt(),
                premiumIcon = premiumLabelMapper.map(card.isPremium)?.icon
            ),
            engagementSection = engagementSection,
            hideEngagement = card.tesInfo?.articleId?.isBlank() ?: false,
            layoutInteraction = interaction
        )
    }


    /**
     * Returns null for a null or empty description. A whitespace-only description is not empty, so
     * it still becomes lead text.
     */
    private fun extractLeadText(card: FeedCard) =
        card.description
            ?.takeIf { it.isNotEmpty() }
            ?.let { leadTextViewModelMapper.preFormattedText(text = it) }


    /**
     * Falls back to an empty string when either imageVariants or its thumbnail is null.
     */
    private fun extractImageUrl(card: FeedCard) =
        card.imageVariants?.thumbnail
            ?: ""
}
