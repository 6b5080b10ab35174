/*
 * Maps a FeedCard to a ClusterCard whose headline, engagement section, 3:2 cover image and premium
 * label come from injected mappers. The cluster list is built from the card's related articles. A
 * single ArticleCardInteraction, made from the article id, position and share link, serves as the
 * card-wide interaction.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.view.Ratio
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.mappers.PremiumLabelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ClusterViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageWithLabelViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper
import com.welvenor.uicomponents.cards.btype.ClusterCard
import com.welvenor.uicomponents.interactions.ArticleCardInteraction
import javax.inject.Inject

@PerFragment
class ClusterCardViewModelMapper
@Inject
constructor(
    private val headlineViewModelMapper: HeadlineViewModelMapper,
    private val engagementSectionViewModelMapper: EngagementSectionViewModelMapper,
    private val clusterViewModelMapper: ClusterViewModelMapper,
    private val coverImageWithLabelViewModelMapper: CoverImageWithLabelViewModelMapper,
    private val premiumLabelMapper: PremiumLabelMapper
) {
    fun map(
        card: FeedCard,
        cardPosition: Int
    ): ClusterCard {
        val articleId = card.articleId
        val shareLink = card.shareLink
        val interaction = ArticleCardInteraction(articleId, cardPosition, shareLink)
        // The cluster is fed from relatedArticles, whereas the special card mapper passes
        // specialArticles to the same ClusterViewModelMapper.mapArticles. Unlike the basic card,
        // no extra card parameters are attached to the interaction here.
        return ClusterCard(
            headline = headlineViewModelMapper.map(card),
            engagementSection = engagementSectionViewModelMapper.map(card),
            cluster = clusterViewModelMapper.mapArticles(card.relatedArticles),
            coverImage = coverImageWithLabelViewModelMapper.map(card, Ratio.RATIO_3_2),
            premiumLabel = premiumLabelMapper.map(card.isPremium),
            layoutInteraction = interaction
        )
    }
}
