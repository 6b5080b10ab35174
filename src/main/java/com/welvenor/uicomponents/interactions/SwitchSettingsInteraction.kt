/*
 * Holds a switch's id, slug and mutable enabled flag; because enabled is a data-class property,
 * changing it alters equality and hash code.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.trackables.notifications.NotificationInteraction

data class SwitchSettingsInteraction(val id: String, val slug: String, var enabled: Boolean) : MoleculeInteraction {
    /**
     * Builds a new NotificationInteraction with no arguments, so none of this switch's fields are
     * passed to it.
     */
    override fun trackable(): NotificationInteraction {
        return NotificationInteraction()
    }
}
