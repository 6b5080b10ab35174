/*
 * Wraps one integer view id in a data-class interaction, so equal ids give equal instances.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

data class RemoveOverlayInteraction(val viewId: Int) : MoleculeInteraction
