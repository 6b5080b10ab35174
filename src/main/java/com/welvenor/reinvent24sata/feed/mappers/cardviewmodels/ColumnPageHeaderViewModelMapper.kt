/*
 * Builds the header card of a column page: the column name as centered text on a black4
 * background, with vertical margin and the default top divider.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels

import android.view.Gravity
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.AppUi
import com.welvenor.uicomponents.cards.defaultTopDivider
import com.welvenor.uicomponents.cards.articledetails.TextRowCard
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

class ColumnPageHeaderViewModelMapper @Inject constructor() {

    /**
     * Only the name varies. The font, colour and three dp sizes given to conf are fixed and passed
     * by position, so every column header looks the same and reordering the arguments changes the
     * style.
     */
    fun map(
        columnName: String,
    ) = TextRowCard(
        textRow = TextRow.ViewModel(
            gravity = Gravity.CENTER,
            text = PreFormattedText(
                text = columnName,
                styleConfig = conf(
                    tazBlack,
                    colors.black100,
                    21.dp,
                    22.dp,
                    0.38F.dp,
                ),
            ),
        ),
        backgroundColor = AppUi.configuration.colors.black4,
        cardMargin = LayoutPadding.Builder().apply {
            // Only the vertical margin is set; the horizontal margin stays at the builder's
            // starting value.
            vertical = largePadding
        }.build(),
        topDivider = defaultTopDivider,
    )
}
