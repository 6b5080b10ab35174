/*
 * Predicate that matches a layout molecule view model by id against a fixed molecule id; other
 * view model types throw ClassCastException.
 */
package com.welvenor.reinvent24sata.commentlist.view

import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel

class MoleculeIdFilter(
    private val moleculeId: String,
) : (MoleculeViewModel) -> Boolean {
    override fun invoke(viewModel: MoleculeViewModel) =
        (viewModel as LayoutMoleculeViewModel).id == moleculeId
}
