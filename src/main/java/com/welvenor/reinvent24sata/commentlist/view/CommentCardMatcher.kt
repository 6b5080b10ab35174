/*
 * Predicate over molecule view models that matches the one whose layout id equals the card's
 * commentEngagement id; any view model that is not a LayoutMoleculeViewModel fails the cast with
 * ClassCastException.
 */
package com.welvenor.reinvent24sata.commentlist.view

import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.commentlist.CommentCard

class CommentCardMatcher(
    private val commentCard: CommentCard,
) : (MoleculeViewModel) -> Boolean {
    override fun invoke(viewModel: MoleculeViewModel) =
        (viewModel as LayoutMoleculeViewModel).id == commentCard.commentEngagement.id
}
