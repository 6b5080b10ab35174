/*
 * Turns a FeedCard into a BasicCard with a 16:9 cover image, headline, engagement section,
 * optional lead text and premium label, each produced by an injected mapper. The card-wide
 * interaction also carries extra parameters that ExtraCardParamsMapper builds from the card's tes
 * data. The same tes data decides whether the engagement section is hidden. Lead text comes from a
 * private helper that returns null when there is no description.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.view.Ratio
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.mappers.ExtraCardParamsMapper
import com.welvenor.reinvent24sata.feed.mappers.PremiumLabelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageWithLabelViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LeadTextViewModelMapper
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.btype.BasicCard
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.interactions.ArticleCardInteraction
import javax.inject.Inject

@PerFragment
class BasicCardViewModelMapper
@Inject
constructor(
    private val headlineViewModelMapper: HeadlineViewModelMapper,
    private val engagementSectionViewModelMapper: EngagementSectionViewModelMapper,
    private val leadTextViewModelMapper: LeadTextViewModelMapper,
    private val coverImageWithLabelViewModelMapper: CoverImageWithLabelViewModelMapper,
    private val extraCardParamsMapper: ExtraCardParamsMapper,
    private val premiumLabelMapper: PremiumLabelMapper
) {
    /**
     * @param card which will be converted to BasicCard
     * @param cardPosition is card position relative to other cards
     *
     * @return [LayoutComponent] which contains [TextRow] if card contains description or isn't null
     */
    fun map(
        card: FeedCard,
        cardPosition: Int
    ): LayoutComponent {
        // hideEngagement is true only when tesInfo and its articleId are both present and the
        // articleId is blank; a null at either step falls back to false. For example, a tesInfo
        // whose articleId is " " hides engagement, while a card with no tesInfo shows it.
        return BasicCard(
            coverImage = coverImageWithLabelViewModelMapper.map(card, Ratio.RATIO_16_9),
            headline = headlineViewModelMapper.map(card),
            engagementSection = engagementSectionViewModelMapper.map(card),
            leadText = extractLeadText(card, cardPosition),
            layoutInteraction =
                ArticleCardInteraction(
                    articleId = card.articleId,
                    position = cardPosition,
                    shareUrl = card.shareLink,
                    extraCardParams = extraCardParamsMapper.mapTesParams(card)
                ),
            hideEngagement = card.tesInfo?.articleId?.isBlank() ?: false,
            premiumLabel = premiumLabelMapper.map(card.isPremium)
        )
    }

    // Builds its own ArticleCardInteraction without extraCardParams, so a tap on the lead text
    // reports only the article id, position and share link, unlike the card-wide interaction.
    private fun extractLeadText(
        card: FeedCard,
        cardPosition: Int
    ): TextRow.ViewModel? {
        // isNullOrBlank treats null, an empty string and whitespace-only text alike, so a
        // description of "  " also produces no lead text row.
        val isDescriptionEmpty = card.description.isNullOrBlank()
        return if (isDescriptionEmpty) {
            null
        } else {
            // Lead text is shown only for cards with a description
            leadTextViewModelMapper.map(
                articleId = card.articleId,
                text = card.description,
                interaction =
                    ArticleCardInteraction(
                        articleId = card.articleId,
                        position = cardPosition,
                        shareUrl = card.shareLink
                    )
            )
        }
    }
}
