/*
 * Predicate that picks the molecule whose id equals the held comment card's commentEngagement id,
 * for searching a list of molecules.
 */
package com.welvenor.reinvent24sata.articledetails.view

import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.commentlist.CommentCard

class CommentEngagementMatcher(
  private val commentViewModel: CommentCard
) : Function1<MoleculeViewModel, Boolean> {
  /**
   * Every molecule checked must be a LayoutMoleculeViewModel, or the cast throws.
   */
  override fun invoke(it: MoleculeViewModel) =
    (it as LayoutMoleculeViewModel).id == commentViewModel.commentEngagement.id
}
