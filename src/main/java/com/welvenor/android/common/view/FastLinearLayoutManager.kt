/*
 * Smooth-scrolls a list to a position by first jumping instantly to jumpThreshold items short of
 * the target when it lies further away than that, so the animated part stays short. The visible
 * range decides which side of the target to land on, and a fixed-speed LinearSmoothScroller then
 * does the final scroll.
 */
package com.welvenor.android.common.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/** [LinearLayoutManager] that jumps close to distant targets before smooth scrolling to them. */
class FastLinearLayoutManager(context: Context, private val jumpThreshold: Int) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        var isScrollDownwards = true
        // A positive value means the target is above the first visible item; otherwise the
        // distance is measured past the last visible item, and it is zero or negative when the
        // target is already on screen.
        var fastJumpDistance = findFirstVisibleItemPosition() - position
        if (fastJumpDistance < 0) {
            fastJumpDistance = position - findLastVisibleItemPosition()
            isScrollDownwards = false
        }
        val linearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            // Gives milliseconds per pixel; at 480 dpi this is 30 / 480 = 0.0625 ms per pixel.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) =
                MILLISECONDS_PER_INCH / displayMetrics.densityDpi
        }

        // Fast-scroll until near the target item
        if (fastJumpDistance > jumpThreshold) {
            // With first visible 100, target 10 and threshold 5, the distance is 90, so the list
            // jumps to 15 and animates only the last few items.
            scrollToPosition(if (isScrollDownwards) position + jumpThreshold else position - jumpThreshold)
        }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    companion object {

        /** Smooth scroll speed used by [LinearSmoothScroller.calculateSpeedPerPixel]. */
        private const val MILLISECONDS_PER_INCH = 30f
    }
}
