/*
 * Spreads spacing over a grid of spanCount columns so that every column keeps the same width. It
 * assumes each item fills one span, placed row by row.
 */
package com.welvenor.uicomponents.cards.buildingblocks.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvenor.android.common.utils.DensityPixel

class GridItemDecoration(
    private val spanCount: Int,
    private val spacing: DensityPixel,
    private val includeEdge: Boolean = true,
    private val bottomSpacing: DensityPixel? = null
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The layout position is the fallback when the adapter position is unknown, so items still
        // get offsets during changes.
        val position = parent.getChildAdapterPosition(view)
            .takeIf { it != RecyclerView.NO_POSITION } ?: parent.getChildLayoutPosition(view)
        val column = position % spanCount
        val spacingPx = spacing.toPixelInt()
        val bottomSpacingPx: Int? = bottomSpacing?.toPixelInt()
        if (includeEdge) {
            // Example: 3 columns and 30 px give left 30, 20, 10 and right 10, 20, 30. Every gap,
            // including the outer edges, is then 30, and each item loses 40.
            outRect.left = spacingPx - column * spacingPx / spanCount
            outRect.right = (column + 1) * spacingPx / spanCount
            // Only the first row gets top spacing, because each row below is already separated by
            // the bottom spacing of the row above.
            if (position < spanCount) {
                outRect.top = spacingPx
            }
            outRect.bottom = spacingPx

        } else {
            // Example: 3 columns and 30 px give left 0, 10, 20 and right 20, 10, 0. The inner gaps
            // are 30, the outer edges are 0, and each item loses 20.
            outRect.left = column * spacingPx / spanCount
            outRect.right = spacingPx - (column + 1) * spacingPx / spanCount
            if (position >= spanCount) {
                outRect.top = spacingPx
            }
            // In this mode rows are separated by the top spacing, and the bottom spacing is 0
            // unless bottomSpacing is given.
            outRect.bottom = bottomSpacingPx ?: 0
        }
    }
}
