/*
 * Builds the sponsored NativeCard view model for one feed card. It combines an
 * ArticleCardInteraction that carries extra params from ExtraCardParamsMapper with a headline, an
 * engagement section, a sponsor header and a 16:9 cover image from their own mappers. Whether the
 * engagement row is hidden is derived from the card's tesInfo.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.view.Ratio
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.mappers.ExtraCardParamsMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageWithLabelViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.SponsorHeaderViewModelMapper
import com.welvenor.uicomponents.cards.btype.NativeCard
import com.welvenor.uicomponents.interactions.ArticleCardInteraction
import javax.inject.Inject

@PerFragment
class NativeCardViewModelMapper @Inject constructor(
    private val headlineViewModelMapper: HeadlineViewModelMapper,
    private val engagementSectionViewModelMapper: EngagementSectionViewModelMapper,
    private val sponsorHeaderViewModelMapper: SponsorHeaderViewModelMapper,
    private val coverImageWithLabelViewModelMapper: CoverImageWithLabelViewModelMapper,
    private val extraCardParamsMapper: ExtraCardParamsMapper,
) {
    fun map(card: FeedCard, cardPosition: Int): NativeCard {
        // Unlike the gallery mapper, this interaction also carries extraCardParams from
        // mapTesParams along with the article id, position and share link.
        val interaction = ArticleCardInteraction(
            articleId = card.articleId,
            position = cardPosition,
            shareUrl = card.shareLink,
            extraCardParams = extraCardParamsMapper.mapTesParams(card),
        )
        val headline = headlineViewModelMapper.map(card = card)
        val engagementSection = engagementSectionViewModelMapper.map(card)
        // The sponsor header is built from card.nativeArticle alone, not from the whole card.
        val sponsorHeader = sponsorHeaderViewModelMapper.map(card.nativeArticle)
        val coverImageWithLabel = coverImageWithLabelViewModelMapper.map(card, ratio = Ratio.RATIO_16_9)
        // This is true only when tesInfo and its articleId are both present and the id is blank. A
        // missing tesInfo or articleId falls back to false, and a non-blank id such as "123" also
        // gives false, so engagement stays visible in both cases.
        val displayTesLabel = card.tesInfo?.articleId?.isBlank() ?: false

        return NativeCard(
            header = sponsorHeader,
            coverImage = coverImageWithLabel,
            headline = headline,
            engagementSection = engagementSection,
            hideEngagement = displayTesLabel,
            layoutInteraction = interaction,
        )
    }
}
