/*
 * Data-class interaction holding new comment text and its conversation id, compared by value.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

data class AddArticleCommentInteraction(val commentContent: String, val conversationId: String) : MoleculeInteraction
