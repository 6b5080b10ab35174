/*
 * Predicate that matches a molecule by its id, so a molecule can be found by id in a list.
 */
package com.welvenor.reinvent24sata.articledetails.view

import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel

class MoleculeIdMatcher(private val moleculeId: String) :
    Function1<MoleculeViewModel, Boolean> {
    /**
     * Every molecule checked must be a LayoutMoleculeViewModel, or the cast throws.
     */
    override fun invoke(it: MoleculeViewModel) = (it as LayoutMoleculeViewModel).id == moleculeId
}
