/*
 * Passes the stored sound toggle interaction to the view, which uses it to toggle video sound.
 */
package com.welvenor.reinvent24sata.articledetails.view

import com.welvenor.uicomponents.interactions.ToggleSoundInteraction

internal class ToggleVideoSoundAction(
    private val interaction: ToggleSoundInteraction,
) : (ArticleDetailsContract.View) -> Unit {

    override fun invoke(view: ArticleDetailsContract.View) {
        view.toggleVideoSound(interaction)
    }
}
