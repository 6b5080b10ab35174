/*
 * Picks a card's section color from the app's configured palette, which is read from AppUi on
 * every call.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.android.common.view.AppUi
import com.welvenor.reinvent24sata.feed.repository.models.CardClass
import com.welvenor.reinvent24sata.feed.repository.models.CardType

import javax.inject.Inject

class CardColorMapper @Inject constructor() {

    fun map(
        cardClass: CardClass,
        cardType: CardType,
    ): Int {
        // Card type takes precedence, so a PR card always gets the column/promo color whatever its
        // class.
        val colors = AppUi.configuration.colors
        return when (cardType) {
            CardType.PR -> colors.sectionColumnPromoTes
            else -> when (cardClass) {
                CardClass.NEWS -> colors.sectionNewsAndBreaking
                CardClass.LIFESTYLE -> colors.sectionLifeStyle
                CardClass.LIFE -> colors.sectionLifeStyle
                CardClass.TECH -> colors.sectionSciTech
                CardClass.SPORT -> colors.sectionSport
                CardClass.SHOW -> colors.sectionShow
                CardClass.FUN -> colors.sectionViral
                CardClass.VIDEO -> colors.sectionVideo
                CardClass.COLUMN -> colors.sectionColumnPromoTes
                CardClass.TES -> colors.sectionColumnPromoTes
                CardClass.TES_INTERNAL -> colors.sectionNewsAndBreaking
                else -> colors.sectionNewsAndBreaking
            }
        }
    }
}
