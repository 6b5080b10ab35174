/*
 * Data-only MoleculeInteraction carrying a live event id and whether its filter is active.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

data class LiveEventFilterInteraction(val eventId: String, val filterActive: Boolean) : MoleculeInteraction
