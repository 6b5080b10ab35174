/*
 * Slides two edge indicator views beside a ViewPager according to the current page and scroll
 * state. notify sends the idle state to show or hideAll and the dragging state to hidePartially.
 * Each of those builds an Action holding a target state per side, and execute turns it into
 * translationX animations. show animates only when both views are visible; otherwise it falls back
 * to initialState, which hides them after 100 ms and reveals them after 500 ms. Taps reach the
 * supplied callbacks only after show, because dragging swaps in empty listeners.
 */
package com.welvenor.reinvent24sata.articledetails.pager

import android.os.Handler
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.viewpager.widget.ViewPager
import com.welvenor.android.common.extensions.invisible
import com.welvenor.android.common.extensions.isVisible
import com.welvenor.android.common.extensions.visible

/**
 *  All methods in this class has to be called from main thread as views and animations
 *  are involved there
 */
class SwipeIndicator(
    private val leftIndicator: View,
    private val leftIndicatorInteraction: () -> Unit,
    private val rightIndicator: View,
    private val rightIndicatorInteraction: () -> Unit
) {
    // delays in milliseconds before the initial hide and show
    private val initialHideAllDelay = 100L
    private val initialShowDelay = 500L

    /**
     * Any other state, such as settling, leaves the indicators as they are.
     */
    fun notify(state: Int, currentPage: Int, pageCount: Int, indicatorEnabled: Boolean) {
        when (state) {
            ViewPager.SCROLL_STATE_IDLE -> if (indicatorEnabled) {
                show(currentPage, pageCount)
            } else {
                hideAll()
            }
            ViewPager.SCROLL_STATE_DRAGGING ->
                hidePartially(currentPage, pageCount)
        }
    }

    /**
     * Each no-argument Handler posts to the calling thread's looper. The first run makes the views
     * invisible and hides them, and the later run makes them visible, so the show call inside it
     * passes indicatorsReady instead of scheduling this sequence again. The hide runs before the
     * reveal only because 100 ms is less than 500 ms.
     */
    fun initialState(currentPage: Int, pageCount: Int) {
        Handler().also {
            it.postDelayed({
                leftIndicator.invisible()
                rightIndicator.invisible()
                hideAll()
            }, initialHideAllDelay)
        }

        Handler().also {
            it.postDelayed({
                leftIndicator.visible()
                rightIndicator.visible()
                show(currentPage, pageCount)
            }, initialShowDelay)
        }
    }

    /**
     * Traced cases: page 0 of 1 hides both; page 0 of 3 shows only the right; page 2 of 3 shows
     * only the left; page 1 of 3 shows both.
     */
    fun show(currentPage: Int, pageCount: Int) {
        if (indicatorsReady()) {
            leftIndicator.setOnClickListener { leftIndicatorInteraction() }
            rightIndicator.setOnClickListener { rightIndicatorInteraction() }
            action {
                when {
                    currentPage == 0 && pageCount == 1 -> {
                        leftIndicatorState = IndicatorState.HIDE
                        rightIndicatorState = IndicatorState.HIDE
                    }
                    currentPage == 0 -> {
                        leftIndicatorState = IndicatorState.HIDE
                        rightIndicatorState = IndicatorState.SHOW
                    }
                    // Using >= means an index at or past the last page is treated as the last
                    // page.
                    currentPage >= pageCount - 1 -> {
                        leftIndicatorState = IndicatorState.SHOW
                        rightIndicatorState = IndicatorState.HIDE
                    }
                    else -> {
                        leftIndicatorState = IndicatorState.SHOW
                        rightIndicatorState = IndicatorState.SHOW
                    }
                }
            }.also {
                execute(it)
            }
        } else {
            // The delayed sequence calls show again once both views are visible.
            initialState(currentPage, pageCount)
        }
    }

    private fun indicatorsReady(): Boolean {
        return leftIndicator.isVisible() && rightIndicator.isVisible()
    }

    /**
     * On page 0 the left indicator is fully hidden and the right one is half hidden, which also
     * holds for a single page. On the last page the sides mirror, and any middle page half hides
     * both.
     */
    private fun hidePartially(currentPage: Int, pageCount: Int) {
        // Empty listeners make taps during a drag do nothing until show restores the callbacks.
        leftIndicator.setOnClickListener { }
        rightIndicator.setOnClickListener { }
        action {
            when {
                currentPage == 0 -> {
                    leftIndicatorState = IndicatorState.HIDE
                    rightIndicatorState = IndicatorState.PARTIALLY_HIDE
                }
                currentPage >= pageCount - 1 -> {
                    leftIndicatorState = IndicatorState.PARTIALLY_HIDE
                    rightIndicatorState = IndicatorState.HIDE
                }
                else -> {
                    leftIndicatorState = IndicatorState.PARTIALLY_HIDE
                    rightIndicatorState = IndicatorState.PARTIALLY_HIDE
                }
            }
        }.also {
            execute(it)
        }
    }

    private fun execute(action: Action) {
        // The left side mirrors the right: with a width of 80, HIDE moves it to -80,
        // PARTIALLY_HIDE to -40, and SHOW back to 0.
        when (action.leftIndicatorState) {
            IndicatorState.HIDE -> translate(
                view = leftIndicator,
                to = -leftIndicator.width.toFloat()
            )
            IndicatorState.SHOW -> translate(
                view = leftIndicator,
                to = 0f
            )
            IndicatorState.PARTIALLY_HIDE -> translate(
                view = leftIndicator,
                to = -leftIndicator.width.toFloat() / 2
            )
        }

        when (action.rightIndicatorState) {
            // With a width of 80, HIDE moves to 80 and PARTIALLY_HIDE moves to 40.
            IndicatorState.HIDE -> translate(
                view = rightIndicator,
                to = rightIndicator.width.toFloat()
            )
            IndicatorState.SHOW -> translate(
                view = rightIndicator,
                to = 0f
            )
            IndicatorState.PARTIALLY_HIDE -> translate(
                view = rightIndicator,
                to = rightIndicator.width.toFloat() / 2
            )
        }
    }

    /**
     * Widths are read when execute runs, so a view that has not been laid out yet has width 0 and
     * does not move. The animator starts by itself without an explicit start call.
     */
    private fun translate(view: View, to: Float): ViewPropertyAnimator =
        view.animate().translationX(to).setInterpolator(FastOutSlowInInterpolator())

    /**
     * A default Action slides both views fully off screen but leaves their click listeners
     * unchanged.
     */
    fun hideAll() {
        val action = Action()
        execute(action)
    }

    private fun action(block: Action.() -> Unit): Action {
        return Action().apply(block)
    }

    /**
     * The fields are mutable so the block passed to action can set them, and any side the block
     * leaves unset stays hidden.
     */
    private data class Action(
        var leftIndicatorState: IndicatorState = IndicatorState.HIDE,
        var rightIndicatorState: IndicatorState = IndicatorState.HIDE
    )

    private enum class IndicatorState {
        HIDE,
        SHOW,
        PARTIALLY_HIDE
    }
}
