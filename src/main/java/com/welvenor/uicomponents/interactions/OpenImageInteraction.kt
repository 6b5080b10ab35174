/*
 * Value-compared MoleculeInteraction carrying a single image URL string.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

data class OpenImageInteraction(
    val imageUrl: String
) : MoleculeInteraction
