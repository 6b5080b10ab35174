/*
 * Turns a FeedCard into a cluster card. The shared molecule mappers fill the 3:2 cover image,
 * headline, premium label and engagement section, while ClusterViewModelMapper.mapArticles turns
 * the card's related articles into the cluster block. Unlike the basic card, there is no lead
 * text, and the layout interaction carries no extra card parameters, only article id, position and
 * share link.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.view.Ratio
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.mappers.PremiumLabelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ClusterViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageWithLabelViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper
import com.welvenor.uicomponents.cards.atype.ClusterCard
import com.welvenor.uicomponents.interactions.ArticleCardInteraction
import javax.inject.Inject

@PerFragment
class ClusterCardViewModelMapper @Inject constructor(
    private val headlineViewModelMapper: HeadlineViewModelMapper,
    private val engagementSectionViewModelMapper: EngagementSectionViewModelMapper,
    private val clusterViewModelMapper: ClusterViewModelMapper,
    private val coverImageWithLabelViewModelMapper: CoverImageWithLabelViewModelMapper,
    private val premiumLabelMapper: PremiumLabelMapper,
) {
    /**
     * Each call builds a fresh ClusterCard from the given card and position; nothing is cached
     * between cards.
     */
    fun map(
        card: FeedCard,
        cardPosition: Int
    ): ClusterCard {
        // A single interaction built from article id, position and share link serves as the
        // whole-card click target.
        val interaction = ArticleCardInteraction(card.articleId, cardPosition, card.shareLink)
        return ClusterCard(
            coverImage = coverImageWithLabelViewModelMapper.map(card, Ratio.RATIO_3_2),
            headline = headlineViewModelMapper.map(card),
            premiumLabel = premiumLabelMapper.map(card.isPremium),
            cluster = clusterViewModelMapper.mapArticles(card.relatedArticles),
            engagementSection = engagementSectionViewModelMapper.map(card),
            layoutInteraction = interaction
        )
    }
}
