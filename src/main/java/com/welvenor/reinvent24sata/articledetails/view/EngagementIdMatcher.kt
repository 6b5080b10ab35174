/*
 * Predicate that matches a molecule whose id equals the held engagement view model's id, for
 * finding the engagement bar to update.
 */
package com.welvenor.reinvent24sata.articledetails.view

import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.Engagement

class EngagementIdMatcher(
  private val engagement: Engagement.ViewModel
) : Function1<MoleculeViewModel, Boolean> {
  /**
   * Every molecule checked must be a LayoutMoleculeViewModel, or the cast throws.
   */
  override fun invoke(it: MoleculeViewModel) =
    (it as LayoutMoleculeViewModel).id == engagement.id
}
