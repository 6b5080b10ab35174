package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.ParentType
import com.welvenor.uicomponents.trackables.reactions.ReactionInteraction

/**
 * The superclass gets type and slug mapped through parentType. It gets parentId, but never
 * reactionId or overlayViewId.
 */
data class ReactionOverlayInteraction(
    val parentLayoutId: String,
    val parentId: String,
    val overlayViewId: Int,
    val reactionId: String,
    val reactionSlug: String,
    val parentType: ParentType
) : ReactionInteraction(
    parentType.trackableType(),
    parentType.reactionSlugFor(reactionSlug),
    parentId
),
    MoleculeInteraction,
    GoogleEvent
