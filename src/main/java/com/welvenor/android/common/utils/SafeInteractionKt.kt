package com.welvenor.android.common.utils

import android.os.SystemClock

/**
 * Shared by every caller in the process, so one accepted interaction blocks all others for a
 * second.
 */
private var lastInteractionTime: Long = 0

/**
 * Invokes [interaction] only if at least one second has passed since the last
 * accepted interaction. The idea is to prevent multiple clicks on interactions.
 *
 * NOTE:
 * Executes only the first one; interactions following it within a second are dropped.
 *
 * @param(interaction: () -> Unit)
 */
internal fun safeInteraction(interaction: () -> Unit) {
    fun canInteract() = when {
        // elapsedRealtime is monotonic, so wall clock changes cannot reopen or stretch the window.
        SystemClock.elapsedRealtime() - lastInteractionTime < 1000 -> false
        else -> true.also {
            lastInteractionTime = SystemClock.elapsedRealtime()
        }
    }

    if (canInteract()) interaction()
}
