/*
 * Molecule interaction carrying a blocked user's id, compared by value.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

data class UnblockUserInteraction(val blockedUserId: String) : MoleculeInteraction
