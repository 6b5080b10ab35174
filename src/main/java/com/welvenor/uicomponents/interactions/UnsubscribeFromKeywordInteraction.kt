/*
 * Molecule interaction carrying a keyword's id and slug; instances compare by reference.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class UnsubscribeFromKeywordInteraction(
    val keywordId: String,
    val keywordSlug: String
) : MoleculeInteraction
