/*
 * Builds the view model for a basic article card from one FeedCard by handing each section to a
 * molecule mapper: a 3:2 cover image with label, the headline, the premium label, the lead text
 * and the engagement section. The card position goes into both ArticleCardInteraction objects
 * built here. Only the whole-card layout interaction carries the extra parameters from
 * ExtraCardParamsMapper. The lead text gets a plain interaction with just article id, position and
 * share link.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.view.Ratio
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.mappers.ExtraCardParamsMapper
import com.welvenor.reinvent24sata.feed.mappers.PremiumLabelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageWithLabelViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LeadTextViewModelMapper
import com.welvenor.uicomponents.cards.atype.BasicCard
import com.welvenor.uicomponents.interactions.ArticleCardInteraction
import javax.inject.Inject

@PerFragment
class BasicCardViewModelMapper @Inject constructor(
    private val headlineViewModelMapper: HeadlineViewModelMapper,
    private val engagementSectionViewModelMapper: EngagementSectionViewModelMapper,
    private val leadTextViewModelMapper: LeadTextViewModelMapper,
    private val coverImageWithLabelViewModelMapper: CoverImageWithLabelViewModelMapper,
    private val extraCardParamsMapper: ExtraCardParamsMapper,
    private val premiumLabelMapper: PremiumLabelMapper,
) {
    /**
     * Keeps no state between calls, so cards can be mapped in any order. cardPosition is passed
     * through unchanged; for example, position 3 appears in both the lead-text interaction and the
     * layout interaction.
     */
    fun map(
        card: FeedCard,
        cardPosition: Int
    ): BasicCard {
        // Read once so that the lead-text interaction and the layout interaction refer to the same
        // article id.
        val articleId = card.articleId
        return BasicCard(
            coverImage = coverImageWithLabelViewModelMapper.map(card, Ratio.RATIO_3_2),
            headline = headlineViewModelMapper.map(card),
            premiumLabel = premiumLabelMapper.map(card.isPremium),
            leadText = leadTextViewModelMapper.map(
                articleId,
                card.description,
                ArticleCardInteraction(articleId, cardPosition, card.shareLink)
            ),
            engagementSection = engagementSectionViewModelMapper.map(card),
            layoutInteraction = ArticleCardInteraction(
                articleId = articleId,
                position = cardPosition,
                shareUrl = card.shareLink,
                extraCardParams = extraCardParamsMapper.mapTesParams(card)
            )
        )
    }
}
