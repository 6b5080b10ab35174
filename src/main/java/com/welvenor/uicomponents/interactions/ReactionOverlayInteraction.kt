/*
 * Builds a reaction-overlay event that is a ReactionInteraction, a molecule interaction and a
 * Google event at once. The superclass gets derived values, not raw fields: trackableType picks
 * the tracking category from the parent type, and reactionSlugFor rewrites the slug for comment
 * parents.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.ParentType
import com.welvenor.uicomponents.trackables.reactions.ReactionInteraction

/**
 * Example: a COMMENT_REPLY parent with slug "like" passes "comment" and "dobar" to
 * ReactionInteraction.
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

/**
 * The when has no else branch, so a new ParentType value fails compilation here until it is
 * mapped.
 */
internal fun ParentType.trackableType(): String = when (this) {
    ParentType.ARTICLE -> "reaction"
    ParentType.PIECE -> "piece"
    ParentType.COMMENT,
    ParentType.COMMENT_REPLY -> "comment"
}

/**
 * Articles and pieces keep the incoming slug; both comment types go through convertToCommentSlug.
 */
internal fun ParentType.reactionSlugFor(slug: String): String {
    @Suppress("MoveVariableDeclarationIntoWhen")
    val reaction = when (this) {
        ParentType.ARTICLE,
        ParentType.PIECE -> slug
        // Slugs other than like or dislike become the four-letter string "null", not a Kotlin
        // null.
        ParentType.COMMENT,
        ParentType.COMMENT_REPLY -> convertToCommentSlug(slug)
    }
    return reaction
}

// Comments use their own reaction codes instead of like/dislike
private fun convertToCommentSlug(slug: String) = when (slug) {
    "like" -> "dobar"
    "dislike" -> "los"
    else -> "null"
}
