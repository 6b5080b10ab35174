/*
 * Builds the GalleryCard view model for one feed card. The FeedCard goes to separate molecule
 * mappers for the label, gallery, headline, engagement section, lead text and premium label, and
 * map assembles their results. The class keeps no mutable state of its own, so map can run for
 * each card in any order.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.view.Ratio
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.mappers.PremiumLabelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.GalleryViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LabelViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LeadTextViewModelMapper
import com.welvenor.uicomponents.cards.btype.GalleryCard
import com.welvenor.uicomponents.interactions.ArticleCardInteraction
import javax.inject.Inject

@PerFragment
class GalleryCardViewModelMapper @Inject constructor(
    private val headlineViewModelMapper: HeadlineViewModelMapper,
    private val engagementSectionViewModelMapper: EngagementSectionViewModelMapper,
    private val leadTextViewModelMapper: LeadTextViewModelMapper,
    private val galleryViewModelMapper: GalleryViewModelMapper,
    private val labelViewModelMapper: LabelViewModelMapper,
    private val premiumLabelMapper: PremiumLabelMapper,
) {
    /**
     * cardPosition only reaches the two interactions, so mapping the same card at two positions
     * gives interactions that differ only in position.
     */
    fun map(card: FeedCard, cardPosition: Int): GalleryCard {
        val label = labelViewModelMapper.map(card)
        // The gallery is always requested at a 16:9 ratio, whatever images the card holds.
        val gallery = galleryViewModelMapper.map(card = card, ratio = Ratio.RATIO_16_9)
        val headline = headlineViewModelMapper.map(card)
        val engagementSection = engagementSectionViewModelMapper.map(card)
        // The lead text gets its own ArticleCardInteraction built from the same articleId,
        // position and shareLink as the card-level one, so both report the same article and
        // position; neither carries extraCardParams.
        val leadText = leadTextViewModelMapper.map(
            articleId = card.articleId,
            text = card.description,
            interaction = ArticleCardInteraction(
                articleId = card.articleId,
                position = cardPosition,
                shareUrl = card.shareLink,
            ),
        )

        val interaction = ArticleCardInteraction(
            articleId = card.articleId,
            position = cardPosition,
            shareUrl = card.shareLink,
        )

        // Only the isPremium flag is passed, so the premium label depends on nothing else in the
        // card.
        val premiumLabel = premiumLabelMapper.map(card.isPremium)

        return GalleryCard(
            label = label,
            headline = headline,
            leadText = leadText,
            premiumLabel = premiumLabel,
            gallery = gallery,
            engagementSection = engagementSection,
            layoutInteraction = interaction,
        )
    }
}
