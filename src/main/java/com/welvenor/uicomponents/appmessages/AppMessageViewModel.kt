/*
 * Describes an in-app message and shows it as a Snackbar. showIn builds the bar with a duration
 * based on the message length, adds the optional action button and tints the background. It then
 * registers a dismissal callback and shows the bar. The interacted flag lets the action run only
 * once per instance, and onDismissed is skipped when the bar closes because the action was
 * pressed.
 */
package com.welvenor.uicomponents.appmessages

import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.google.android.material.snackbar.Snackbar
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

data class AppMessageViewModel(
    val message: PreFormattedText,
    val actionLabel: PreFormattedText? = null,
    var action: () -> Unit = {},
    var onDismissed: () -> Unit = {},
    var type: Type = Type.SUCCESS,
    @ColorInt val backgroundColor: Int
) {

    companion object {
        const val MIN_DURATION = 3000 // 3 seconds
        const val MAX_DURATION = 7200 // 7.2 seconds
        const val DURATION_PER_CHARACTER_MS = 100
        const val NO_ACTION_MULTIPLIER = 1.0
        const val ACTION_MULTIPLIER = 1.5
    }

    // This flag is set on the first action tap and is never reset here, so later taps do nothing,
    // even on another Snackbar shown from the same instance.
    var interacted = false

    enum class Type {
        SUCCESS,
        WARNING,
        ERROR
    }

    fun showIn(
        container: ViewGroup,
        anchorView: View?
    ): Snackbar {
        val snackbar = Snackbar
            .make(
                container,
                message.formattedValue,
                Snackbar.LENGTH_LONG
            )
            .setDuration(
                calculateDuration(
                    message = message.formattedValue,
                    hasAction = (actionLabel != null)
                )
            )
        actionLabel?.let {
            snackbar.setAction(it.formattedValue) {
                if (!interacted) {
                    interacted = true
                    action()
                }
            }
        }
        // Background tints are only available from API 21, so older platforms get a plain
        // background color instead.
        if (Build.VERSION.SDK_INT >= 21)
            snackbar.view.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        else snackbar.view.setBackgroundColor(backgroundColor)
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // A dismissal caused by the action returns early, so onDismissed does not run
                // after the action.
                if (event == DISMISS_EVENT_ACTION) {
                    return
                }
                onDismissed.invoke()
            }
        })
        anchorView?.let { snackbar.setAnchorView(anchorView) }
        snackbar.show()
        return snackbar
    }

    /**
    Duration grows with the message length (per character), is scaled up when an action is shown,
    and is kept between MIN_DURATION and MAX_DURATION.
    **/

    private fun calculateDuration(
        message: CharSequence,
        hasAction: Boolean
    ): Int {
        val multiplier = when (hasAction) {
            true -> ACTION_MULTIPLIER
            else -> NO_ACTION_MULTIPLIER
        }
        // Example: 40 characters with an action gives 40*100*1.5 = 6000 ms, which is within the
        // bounds; 20 characters without an action gives 2000 ms, which is raised to 3000.
        val raw = (message.length * DURATION_PER_CHARACTER_MS * multiplier).toInt()

        return if (raw < MIN_DURATION) {
            MIN_DURATION
        } else if (raw > MAX_DURATION) {
            MAX_DURATION
        } else {
            raw
        }
    }
}
