/*
 * Chooses which card view-model mapper turns a feed card into a layout component, by the card's
 * content type and, for any other type, by whether the card has a special section or related
 * articles. Every branch passes the card and its position on unchanged and returns that mapper's
 * result. The class keeps no state of its own beyond the injected mappers.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.BasicCardViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.ClusterCardViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.LiveCardViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.NativeCardViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.SpecialCardViewModelMapper
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.uicomponents.cards.LayoutComponent

import javax.inject.Inject

class AGradeCardMapper @Inject constructor(
    private val nativeCardViewModelMapper: NativeCardViewModelMapper,
    private val basicCardViewModelMapper: BasicCardViewModelMapper,
    private val specialCardViewModelMapper: SpecialCardViewModelMapper,
    private val clusterCardViewModelMapper: ClusterCardViewModelMapper,
    private val liveCardViewModelMapper: LiveCardViewModelMapper
) {

    fun map(
        card: FeedCard,
        cardPosition: Int
    ): LayoutComponent {

        // The result of the chosen mapper is returned directly, so a new content type needs its
        // own branch here or it falls into the section and related-article checks below.
        return when (card.cardContentType) {
            CardType.NATIVE -> {
                nativeCardViewModelMapper.map(card, cardPosition)
            }

            // Long-form cards share the native mapper, so they render exactly like NATIVE cards.
            CardType.LONG_FORM -> {
                nativeCardViewModelMapper.map(card, cardPosition)
            }

            CardType.LIVE -> {
                liveCardViewModelMapper.map(card, cardPosition)
            }

            else -> {
                // Order matters: a card with both a special section and related articles goes to
                // the special mapper, and it is clustered only when no special section is set.
                if (card.specialSection != null) {
                    specialCardViewModelMapper.map(card, cardPosition)
                } else if (card.relatedArticles.isNotEmpty()) {
                    clusterCardViewModelMapper.map(card, cardPosition)
                } else {
                    // Fallback for any remaining type with no special section and an empty
                    // related-article list.
                    basicCardViewModelMapper.map(card, cardPosition)
                }
            }
        }
    }
}
