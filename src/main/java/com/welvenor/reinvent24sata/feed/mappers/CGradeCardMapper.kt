/*
 * Chooses the C-card view-model mapper for a feed card from its content type and returns that
 * mapper's possibly null LayoutComponent.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.c_card.BasicCardViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.c_card.FlashCardViewModelMapper
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.uicomponents.cards.LayoutComponent

import javax.inject.Inject

class CGradeCardMapper @Inject constructor(
    private val flashCardViewModelMapper: FlashCardViewModelMapper,
    private val basicCardViewModelMapper: BasicCardViewModelMapper,
) {

    fun map(
        card: FeedCard,
        cardPosition: Int,
    ): LayoutComponent? = when (card.cardContentType) {
        // Flash, video and gallery cards all share the flash-card layout without any check on
        // their media, unlike the B-card path. Every other type goes to the basic C-card mapper.
        CardType.FLASH_CARD, CardType.VIDEO, CardType.GALLERY -> flashCardViewModelMapper.map(
            card,
            cardPosition
        )

        else -> basicCardViewModelMapper.map(card, cardPosition)
    }
}
