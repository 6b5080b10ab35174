/*
 * Data-only MoleculeInteraction carrying a keyword's id, name and slug, with no tracking override.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

data class KeywordOptionsInteraction(
    val id: String,
    val name: String,
    val slug: String
) : MoleculeInteraction
