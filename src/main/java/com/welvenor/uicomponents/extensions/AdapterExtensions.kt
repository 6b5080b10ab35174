/*
 * Extensions that find card molecules in a CardMoleculesAdapter by their parent layout id and swap
 * them in place. animateCard replaces a card's molecules with an animation card. When that
 * animation's callback runs, it swaps the animation molecule back for the card plus divider, then
 * restores the item animator 100 ms later. Every lookup goes through findByLayoutId.
 */
package com.welvenor.uicomponents.extensions

import android.animation.ObjectAnimator
import android.os.Handler
import androidx.recyclerview.widget.RecyclerView
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.CardMoleculesAdapter
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.animation.AnimationLayout

fun RecyclerView.animateCard(layoutId: String, objectAnimator: ObjectAnimator) {
    // Item animations are disabled while the cards are swapped
    val previousAnimator: RecyclerView.ItemAnimator? = itemAnimator
    itemAnimator = null

    // Precondition: the adapter must be a CardMoleculesAdapter, or this cast throws.
    val adapter = adapter as CardMoleculesAdapter
    // If no molecule has this layout id, nothing is replaced.
    adapter.findMolecule(layoutId)?.let { vm: LayoutMoleculeViewModel ->
        val parentComponent = vm.parent

        adapter.replace(
            molecules = parentComponent.animationCard(
                cardId = parentComponent.layout.layoutId,
                animation = objectAnimator
            ) {

                // Runs from the animation callback and matches only the AnimationLayout view model
                // with this cardId. The card with its divider returns to the slot the animation
                // held.
                adapter.replace(
                    molecules = parentComponent.cardWithDivider(),
                    itemToReplacePredicate = { molecule: MoleculeViewModel -> molecule is AnimationLayout.ViewModel && molecule.cardId == layoutId }
                )

                // Restore the previous animator after a short delay
                Handler().postDelayed({
                    this.itemAnimator = previousAnimator
                }, 100)
            },
            itemToReplacePredicate = findByLayoutId(layoutId)
        )
    }
}

private fun CardMoleculesAdapter.replace(
    molecules: List<LayoutMoleculeViewModel>,
    itemToReplacePredicate: (MoleculeViewModel) -> Boolean
) {
    // The first match's index is the insertion point, and all matches are removed. For example,
    // matches at 3, 4 and 5 are removed and the new molecules go in at 3, which stays valid
    // because earlier items are untouched. With no match, the list is unchanged.
    val indexOfRemovedMolecule: Int = list.indexOfFirst(itemToReplacePredicate)
    if (indexOfRemovedMolecule >= 0) {
        removeAll(itemToReplacePredicate)
        addAll(indexOfRemovedMolecule, molecules)
    }
}

fun CardMoleculesAdapter.findMolecule(layoutId: String): LayoutMoleculeViewModel? {
    return list.firstOrNull(findByLayoutId(layoutId))
}

fun CardMoleculesAdapter.findLayoutComponent(layoutId: String): LayoutComponent? {
    return list.firstOrNull(findByLayoutId(layoutId))?.parent
}

fun CardMoleculesAdapter.indexOf(layoutMoleculeViewModel: LayoutMoleculeViewModel): Int {
    @Suppress("UNCHECKED_CAST")
    return list.indexOf(layoutMoleculeViewModel)
}

fun CardMoleculesAdapter.positionOf(moleculeId: String): Int {
    @Suppress("UNCHECKED_CAST")
    return list.indexOfFirst { it.id == moleculeId }
}

/**
 * Casts every molecule it tests, so a list entry that is not a LayoutMoleculeViewModel throws
 * ClassCastException.
 */
private fun findByLayoutId(layoutId: String): (MoleculeViewModel) -> Boolean {
    return { molecule: MoleculeViewModel -> (molecule as LayoutMoleculeViewModel).parent.layout.layoutId == layoutId }
}
