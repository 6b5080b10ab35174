/*
 * Returns a pair of palette colors for a column card, chosen first by whether the feed is the home
 * feed and then by card class.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.android.common.view.AppUi
import com.welvenor.reinvent24sata.feed.repository.models.CardClass
import com.welvenor.reinvent24sata.feed.view.FeedType

import javax.inject.Inject

class ColumnCardColorMapper @Inject constructor() {

    fun map(
        feedType: FeedType,
        cardClass: CardClass,
    ): Pair<Int, Int> {
        val colors = AppUi.configuration.colors
        // On the home feed only sport is told apart: SPORT gets sectionSport with sectionSport12,
        // and every other class gets the show pair.
        return if (feedType is FeedType.Home) {
            when (cardClass) {
                CardClass.SPORT -> colors.sectionSport to colors.sectionSport12
                else -> colors.sectionShow to colors.sectionShow12
            }
        } else {
            // Outside the home feed the second color is always whiteSmoke, and the first follows
            // the class. LIFESTYLE, LIFE and any unlisted class get the lifestyle color. For
            // example, a NEWS card gets sectionNewsAndBreaking with whiteSmoke.
            when (cardClass) {
                CardClass.SPORT -> colors.sectionSport to colors.whiteSmoke
                CardClass.NEWS -> colors.sectionNewsAndBreaking to colors.whiteSmoke
                CardClass.SHOW -> colors.sectionShow to colors.whiteSmoke
                CardClass.TECH -> colors.sectionSciTech to colors.whiteSmoke
                CardClass.FUN -> colors.sectionViral to colors.whiteSmoke
                CardClass.VIDEO -> colors.sectionVideo to colors.whiteSmoke
                CardClass.COLUMN -> colors.sectionColumnPromoTes to colors.whiteSmoke
                else -> colors.sectionLifeStyle to colors.whiteSmoke
            }
        }
    }
}
