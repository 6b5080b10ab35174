/*
 * Builds the options screen toolbar once, in init, with the given title on the left and a labelled
 * settings icon on the right. Tapping that icon runs the settingsAction passed in by the caller.
 */
package com.welvenor.reinvent24sata.options.view

import android.content.Context
import com.welvenor.base.R
import com.welvenor.base.core.view.toolbar.AppToolbarConfiguration
import com.welvenor.base.core.view.toolbar.factory.actionWithIcon
import com.welvenor.base.core.view.toolbar.factory.title

class OptionsToolbarConfiguration(
    private val context: Context,
    title: CharSequence,
    settingsAction: () -> Unit,
    settingsLabel: CharSequence
) : AppToolbarConfiguration() {

    init {
        leftView = context.title(title = title)
        rightView = (
            context.actionWithIcon(
                label = settingsLabel,
                actionIcon = R.drawable.ic_settings,
                action = settingsAction
            )
        )
    }
}
