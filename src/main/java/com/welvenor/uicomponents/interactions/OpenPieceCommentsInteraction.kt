/*
 * Value-compared MoleculeInteraction pairing a parentId with a showKeyboard flag.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

data class OpenPieceCommentsInteraction(
    val parentId: String,
    val showKeyboard: Boolean
) : MoleculeInteraction
