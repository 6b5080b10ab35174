package com.welvenor.uicomponents.cards.buildingblocks.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvenor.uicomponents.cards.buildingblocks.params.ClusterParams

/**
 * Spaces the items of a horizontal cluster: the first item is inset by firstItemDividerWidth from
 * the start, every later item by defaultDividerWidth from the one before it, and the last item
 * keeps firstItemDividerWidth free at the end, so the row lines up with the card's content.
 */
class ClusterItemDecoration(
    private val params: ClusterParams
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position, such as ones being removed, get no offset.
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = parent.adapter?.itemCount ?: 0

        outRect.left = if (position == 0) {
            params.firstItemDividerWidth.toPixelInt()
        } else {
            params.defaultDividerWidth.toPixelInt()
        }
        outRect.right = if (position == itemCount - 1) {
            params.firstItemDividerWidth.toPixelInt()
        } else {
            0
        }
    }
}
