/*
 * Report-comment option event with the same three fields as the delete-comment interaction.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

data class OptionsReportCommentInteraction(val commentId: String, val parentId: String, val parentUrl: String?) : MoleculeInteraction
