/*
 * Event a molecule reports through the adapter callback; its tracking data defaults to null.
 */
package com.welvenor.android.common.view.molecules

import com.welvenor.android.common.tracking.Trackable

interface MoleculeInteraction {
    fun trackable(): Trackable.Interaction? = null
}
