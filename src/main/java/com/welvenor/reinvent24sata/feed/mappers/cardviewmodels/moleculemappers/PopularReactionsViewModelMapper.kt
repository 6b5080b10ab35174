/*
 * Turns a list of reaction counters and a total count into the popular-reactions strip. Building
 * the reaction icons is handed to ReactionViewModelMapper, and the total is formatted here as 13dp
 * text whose grey shade follows night mode.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.utils.getDp
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.uicomponents.cards.buildingblocks.PopularReactionsViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

@PerFragment
class PopularReactionsViewModelMapper @Inject constructor(
    private val reactionsViewModelMapper: ReactionViewModelMapper,
) {

    /**
     * Example: like=5, sad=0, wow=9, haha=2, love=1. Sad is dropped, the rest sort to wow, like,
     * haha, love, and take(3) cuts love. A total of zero or less gives empty text instead of "0".
     */
    fun map(
        reactions: List<ReactionCounter>,
        count: Int,
        nightMode: Boolean,
    ): PopularReactionsViewModel = PopularReactionsViewModel(
        // The three most used reactions that were used at least once
        list = reactionsViewModelMapper.map(
            reactions
                .filter { it.count > 0 }
                .sortedByDescending { it.count }
                .take(3),
            nightMode,
        ),

        count = PreFormattedText(
            text = if (count > 0) "$count" else "",
            styleConfig = taz.conf(
                textColor = if (nightMode) colors.nightModeBlack64 else colors.black64,
                textSize = 13.getDp(),
                lineHeight = 15.getDp(),
            ),
        ),
    )
}
