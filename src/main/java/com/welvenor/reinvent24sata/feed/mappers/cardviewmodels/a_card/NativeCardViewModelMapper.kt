/*
 * Maps a FeedCard carrying native-article data to a NativeCard. SponsorHeaderViewModelMapper
 * builds the header from card.nativeArticle, while the shared mappers fill the headline, premium
 * label, engagement section and a 3:2 cover image. One interaction that includes
 * ExtraCardParamsMapper's parameters covers the whole card, whereas the lead text gets its own
 * interaction without them. Lead text is dropped when the description is blank, and the engagement
 * section can be hidden depending on tesInfo.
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
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.SponsorHeaderViewModelMapper
import com.welvenor.uicomponents.cards.atype.NativeCard
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.interactions.ArticleCardInteraction
import javax.inject.Inject

@PerFragment
class NativeCardViewModelMapper @Inject constructor(
    private val headlineViewModelMapper: HeadlineViewModelMapper,
    private val engagementSectionViewModelMapper: EngagementSectionViewModelMapper,
    private val leadTextViewModelMapper: LeadTextViewModelMapper,
    private val sponsorHeaderViewModelMapper: SponsorHeaderViewModelMapper,
    private val coverImageWithLabelViewModelMapper: CoverImageWithLabelViewModelMapper,
    private val extraCardParamsMapper: ExtraCardParamsMapper,
    private val premiumLabelMapper: PremiumLabelMapper
) {

    fun map(
        card: FeedCard,
        cardPosition: Int
    ): NativeCard {
        // Built once and used as the layout interaction. It is the only interaction here that
        // carries the extra card parameters.
        val interaction = ArticleCardInteraction(
            card.articleId,
            cardPosition,
            card.shareLink,
            extraCardParamsMapper.mapTesParams(card)
        )
        // hideEngagement is true only when tesInfo and its articleId are both present and the id
        // is blank, such as "" or "  ". If tesInfo or articleId is missing, the elvis operator
        // yields false and the engagement section stays visible.
        return NativeCard(
            header = sponsorHeaderViewModelMapper.map(card.nativeArticle),
            headline = headlineViewModelMapper.map(card),
            premiumLabel = premiumLabelMapper.map(card.isPremium),
            engagementSection = engagementSectionViewModelMapper.map(card),
            leadText = extractLeadText(card, cardPosition),
            coverImage = coverImageWithLabelViewModelMapper.map(card, Ratio.RATIO_3_2),
            layoutInteraction = interaction,
            hideEngagement = card.tesInfo?.articleId?.isBlank() ?: false
        )
    }

    /**
     * A null, empty or whitespace-only description yields null, so, for example, "  " produces no
     * lead text row. Any other description goes to LeadTextViewModelMapper with an interaction
     * that has no extra card parameters.
     */
    private fun extractLeadText(
        card: FeedCard,
        cardPosition: Int
    ): TextRow.ViewModel? =
        if (card.description.isNullOrBlank()) {
            null
        } else {
            leadTextViewModelMapper.map(
                card.articleId,
                card.description,
                ArticleCardInteraction(card.articleId, cardPosition, card.shareLink)
            )
        }
}
