/*
 * Carries a comment id and an optional, nullable parent URL as a value-compared interaction.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

data class ReportCommentInteraction(val commentId: String, val parentUrl: String?) : MoleculeInteraction
