/*
 * Interaction pairing a parent id with a reaction id; data class equality compares both.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

data class CommentReactionInteraction(
    val parentId: String,
    val reactionId: String,
) : MoleculeInteraction
