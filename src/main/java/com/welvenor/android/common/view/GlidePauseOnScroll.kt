/*
 * Pauses Glide requests while a list scrolls vertically faster than a quarter of the maximum fling
 * velocity, and resumes them when it slows, stops moving vertically or goes idle. Each onScrolled
 * call measures speed from dy and the time since the previous call, so lastMeasured and paused
 * carry state from one call to the next.
 */
package com.welvenor.android.common.view

import android.content.Context
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlin.math.abs

/**
 * Simple [RecyclerView.OnScrollListener] based on velocity
 * of flip to determine when to pause "decoding"
 */

class GlidePauseOnScroll constructor(val context: Context) : RecyclerView.OnScrollListener() {
    var paused = false
    var lastMeasured = System.currentTimeMillis()
    val maxScrollSpeed = ViewConfiguration.get(context).scaledMaximumFlingVelocity / 4

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> Glide.with(context).resumeRequests()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val currentTime = System.currentTimeMillis()

        // Zero vertical movement or no elapsed time gives no usable speed and would divide by
        // zero, so requests resume and the clock resets.
        if (dy == 0 || currentTime <= lastMeasured) {
            if (paused) {
                paused = false
                Glide.with(context).resumeRequests()
            }
            lastMeasured = currentTime
            return
        }
        // Integer division applies here: dy 40 over 20 ms gives 2, times 1000 is 2000 pixels per
        // second, while dy 10 over 20 ms gives 0.
        val velocity = abs(dy / (currentTime - lastMeasured)) * 1000
        if (velocity > maxScrollSpeed) {
            paused = true
            Glide.with(context).pauseRequests()
        } else {
            paused = false
            Glide.with(context).resumeRequests()
        }
        lastMeasured = currentTime
    }
}
