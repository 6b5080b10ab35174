/*
 * Wraps a native video view and computes, once at construction, what fraction of its drawing area
 * is visible on screen, so videos can be compared by visibility.
 */
package com.welvenor.reinvent24sata.video

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import com.welvenor.uicomponents.cards.buildingblocks.NativeVideo

class FeedVideo(val nativeVideo: NativeVideo) {
    val visibilityPercentage: Float = visibleAreaOffset(nativeVideo)

    // Fraction of the view's drawing area that is visible on screen, 0 when hidden or empty
    private fun visibleAreaOffset(view: View): Float {
        val boundsWrapper = Rect()
        view.getDrawingRect(boundsWrapper)
        val drawingArea = boundsWrapper.width() * boundsWrapper.height()
        val visibleRect = Rect()

        // For a 100×200 view with a 100×50 visible part, the result is 5000 / 20000 = 0.25.
        return if (view.getGlobalVisibleRect(visibleRect, Point()) && (drawingArea > 0)) {
            (visibleRect.height() * visibleRect.width()).toFloat() / drawingArea
        } else 0f
    }
}
