/*
 * Passes the sound toggle interaction captured at construction straight to the view's video sound
 * toggle.
 */
package com.welvenor.reinvent24sata.feed.view

import com.welvenor.uicomponents.interactions.ToggleSoundInteraction

internal class FeedPresenterToggleVideoSound(private val interaction: ToggleSoundInteraction) : (FeedContract.View) -> Unit {
    override fun invoke(view: FeedContract.View) {
        view.toggleVideoSound(interaction)
    }
}
