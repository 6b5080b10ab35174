/*
 * Sets up a settings toolbar with a back icon on the left that runs backAction and the given title
 * in the center.
 */
package com.welvenor.reinvent24sata.settings

import android.content.Context
import com.welvenor.base.core.view.toolbar.AppToolbarConfiguration
import com.welvenor.base.core.view.toolbar.factory.backIcon
import com.welvenor.base.core.view.toolbar.factory.title

class DefaultSettingsToolbarConfiguration(
    context: Context,
    backAction: () -> Unit,
    title: CharSequence,
) : AppToolbarConfiguration() {

    init {
        leftView = context.backIcon(backAction)
        centerView = context.title(title)
        // This flag matches the title having been placed in centerView.
        titleInCenter = true
    }
}
