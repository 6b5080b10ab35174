/*
 * Data interaction naming a comment by id; equal ids make equal interactions.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

data class DeleteCommentInteraction(
    val commentId: String
) : MoleculeInteraction
