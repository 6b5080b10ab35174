/*
 * Data interaction carrying one article id; equality compares only that id.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

data class ClusterItemInteraction(
    val articleId: String
) : MoleculeInteraction
