/*
 * Reaction-item event pairing a ReactionInfo with a position, which defaults to a newly
 * constructed ReactionPosition.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

data class ReactionItemInteraction(
    val info: ReactionInfo,
    val position: ReactionPosition = ReactionPosition()
) : MoleculeInteraction
