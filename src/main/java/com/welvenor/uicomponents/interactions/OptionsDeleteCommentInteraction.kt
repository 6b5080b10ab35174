/*
 * Delete-comment option event carrying the comment id, parent id and an optional parent URL.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

data class OptionsDeleteCommentInteraction(
    val commentId: String,
    val parentId: String,
    val parentUrl: String?
) : MoleculeInteraction
