package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.ParentType

/**
 * parentType defaults to COMMENT, and parentId and parentUrl stay null unless a caller sets them.
 */
data class OpenCommentRepliesInteraction(
    val commentId: String,
    val parentType: ParentType = ParentType.COMMENT,
    val showKeyboard: Boolean,
    val parentId: String? = null,
    val parentUrl: String? = null
) : MoleculeInteraction
