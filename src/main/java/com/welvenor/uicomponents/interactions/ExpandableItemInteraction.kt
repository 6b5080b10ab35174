/*
 * Interaction pointing at a molecule within a parent, both by id; equality compares both.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

data class ExpandableItemInteraction(
    val parentId: String,
    val moleculeId: String
) : MoleculeInteraction
