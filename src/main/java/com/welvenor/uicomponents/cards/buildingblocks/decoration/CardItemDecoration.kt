/*
 * Gives each card molecule in a RecyclerView its own spacing, dividers and background, all read
 * from the CardMoleculesAdapter by adapter position. getItemOffsets reserves space around each
 * item: the item's own padding, the large default margin on both sides when the adapter asks for
 * it, and the full divider band above or below when that side has a divider. onDraw then paints
 * into that space for every attached child, before the item views themselves are drawn. Offsets
 * and drawing use the same adapter values, so changing one calculation without the matching one
 * leaves dividers overlapping items or floating in gaps.
 */
package com.welvenor.uicomponents.cards.buildingblocks.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.uicomponents.CardMoleculesAdapter
import com.welvenor.uicomponents.cards.Divider
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding

internal class CardItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The adapter must be a CardMoleculesAdapter, because any other adapter makes this cast
        // throw. onDraw checks the type instead and simply draws nothing.
        val adapter = parent.adapter as CardMoleculesAdapter
        val itemPosition = parent.getChildAdapterPosition(view)
        // Views with no adapter position, such as ones being removed, keep the offsets as they
        // came in.
        if (itemPosition == RecyclerView.NO_POSITION) return

        adapter.moleculeIndividualPadding(itemPosition).let { padding ->
            val useDefaultPadding = adapter.useDefaultHorizontalMargin(itemPosition)
            // Both sides use the same flag, so the default margin is added to the left and right
            // together or to neither.
            outRect.left = horizontalPadding(useDefaultPadding, padding.start)
            outRect.right = horizontalPadding(useDefaultPadding, padding.end)
            outRect.top = verticalPadding(adapter.topDivider(itemPosition), padding.top)
            outRect.bottom = verticalPadding(adapter.bottomDivider(itemPosition), padding.bottom)
        }
    }

    private fun verticalPadding(
        divider: Divider?,
        basePadding: DensityPixel
    ): Int {
        // Example: if the base padding, divider height, divider top padding and divider bottom
        // padding convert to 8, 2, 16 and 16 pixels, the offset is 42. Without a divider it is
        // just 8.
        return divider?.let {
            basePadding.toPixelInt() +
                divider.height.toPixelInt() +
                divider.dividerPadding.top.toPixelInt() +
                divider.dividerPadding.bottom.toPixelInt()
        } ?: basePadding.toPixelInt()
    }

    private fun horizontalPadding(useDefaultPadding: Boolean, basePadding: DensityPixel): Int {
        return if (useDefaultPadding) {
            basePadding.toPixelInt() + largePadding.toPixelInt()
        } else {
            basePadding.toPixelInt()
        }
    }

    /**
     * For each attached child the bottom divider is drawn first, then the top divider, then the
     * background. The background fills only the item's padding band, and the dividers sit outside
     * that band, so the order does not cover them.
     */
    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childCount = parent.childCount
        val adapter = parent.adapter
        if (adapter is CardMoleculesAdapter) {
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val childPosition = parent.getChildAdapterPosition(child)
                if (childPosition == RecyclerView.NO_POSITION) continue
                drawBottomDivider(adapter, childPosition, child, parent, canvas)
                drawTopDivider(adapter, childPosition, child, parent, canvas)
                drawBackground(adapter, childPosition, child, parent, canvas)
            }
        }
    }

    /**
     * The item's translationY is taken in, so the divider moves with an item that is animating.
     */
    private fun drawTopDivider(
        adapter: CardMoleculesAdapter,
        childPosition: Int,
        child: View,
        parent: RecyclerView,
        canvas: Canvas
    ) {
        adapter.topDivider(childPosition)?.let { divider ->
            val translationY = child.translationY.toInt()
            val itemTopPosition =
                adapter.moleculeIndividualPadding(childPosition).top.toPixelInt() - translationY
            // Example: child.top 100, translationY 0, padding top 8, divider height 2 and divider
            // bottom padding 16 put the divider at 100 - 8 - 2 - 16 = 74, ending at 76.
            val position = calculateTopDividerTopPosition(divider, child.top, itemTopPosition)
            drawDivider(
                parent,
                divider,
                position,
                calculateDividerBottomPosition(divider, position),
                canvas
            )
        }
    }

    private fun drawBottomDivider(
        adapter: CardMoleculesAdapter,
        childPosition: Int,
        child: View,
        parent: RecyclerView,
        c: Canvas
    ) {
        adapter.bottomDivider(childPosition)?.let { divider ->
            val translationY = child.translationY.toInt()
            val itemBottomPosition =
                translationY + adapter.moleculeIndividualPadding(childPosition).bottom.toPixelInt()
            // Example: child.bottom 300, translationY 0, padding bottom 8 and divider top padding
            // 16 put the divider's top at 324, and a height of 2 ends it at 326.
            val position =
                calculateBottomDividerTopPosition(
                    bottomDivider = divider,
                    itemBottomPosition = child.bottom,
                    itemBottomPadding = itemBottomPosition
                )
            drawDivider(
                parent,
                divider,
                position,
                calculateDividerBottomPosition(divider, position),
                c
            )
        }
    }

    /**
     * Covers the whole width of the parent, whatever the horizontal offsets are, and spans
     * vertically from the top of the item's padding to the bottom of it.
     */
    private fun drawBackground(
        adapter: CardMoleculesAdapter,
        position: Int,
        child: View,
        parent: RecyclerView,
        canvas: Canvas
    ) {
        val padding = adapter.moleculeIndividualPadding(position)
        val topPosition = child.top - padding.top.toPixelInt()
        val bottomPosition = child.bottom + padding.bottom.toPixelInt()
        // The adapter supplies a function of the item model, and a null drawable from it means
        // nothing is painted.
        val background = adapter.moleculeBackground(position).invoke(adapter.item(position))

        background?.let {
            it.setBounds(0, topPosition, parent.width, bottomPosition)
            it.draw(canvas)
        }
    }

    /**
     * The top edge lies above the padding, the divider itself and the gap below the divider.
     */
    private fun calculateTopDividerTopPosition(
        bottomDivider: Divider,
        itemTopPosition: Int,
        itemBottomPadding: Int
    ) = itemTopPosition - itemBottomPadding - bottomDivider.height.toPixelInt() -
        bottomDivider.dividerPadding.bottom.toPixelInt()

    private fun calculateBottomDividerTopPosition(
        bottomDivider: Divider,
        itemBottomPosition: Int,
        itemBottomPadding: Int
    ) = itemBottomPosition + itemBottomPadding + bottomDivider.dividerPadding.top.toPixelInt()

    private fun calculateDividerBottomPosition(divider: Divider, startPosition: Int) =
        startPosition + divider.height.toPixelInt()

    /**
     * Horizontally the divider spans the parent's content area, inset by the divider's own start
     * and end padding, and not by the item's offsets.
     */
    private fun drawDivider(
        parent: RecyclerView,
        divider: Divider,
        top: Int,
        bottom: Int,
        c: Canvas
    ) {
        val left = parent.paddingLeft + divider.dividerPadding.start.toPixelInt()
        val right = parent.width - parent.paddingRight - divider.dividerPadding.end.toPixelInt()

        divider.drawable.setBounds(left, top, right, bottom)
        divider.drawable.draw(c)
    }
}
