/*
 * Molecule interaction holding a keyword id and slug, a separate type from the unsubscribe
 * interaction.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class UnsubscribeUndoDismissedInteraction(
    val keywordId: String,
    val keywordSlug: String
) : MoleculeInteraction
