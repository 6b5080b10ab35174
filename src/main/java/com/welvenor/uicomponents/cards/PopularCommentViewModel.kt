/*
 * Pairs a comment's info row with its message row and sets the bottom padding of each when
 * constructed. Both rows are exposed in display order.
 */
package com.welvenor.uicomponents.cards

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.microPadding

data class PopularCommentViewModel(
    private val commentInfo: TextRow.ViewModel,
    private val commentMessage: TextRow.ViewModel
) {
    /**
     * Changes the rows that were passed in, in place: a micro gap goes under the info row and a
     * medium gap under the message row.
     */
    init {
        commentInfo.setRootPadding(
            LayoutPadding.Builder(bottom = microPadding)
                .build())
        commentMessage.setRootPadding(
            LayoutPadding.Builder(bottom = mediumPadding)
                .build())
    }
    /**
     * The info row comes first, then the message.
     */
    val commentLayout = listOf(commentInfo, commentMessage)
}
