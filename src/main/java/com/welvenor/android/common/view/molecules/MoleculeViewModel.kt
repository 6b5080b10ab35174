/*
 * Describes one adapter item: itemType selects the RecyclerView view type and createView builds
 * the molecule for it. Both throw by default, so implementations must override them, and the
 * ViewGroup overload only passes the parent's context.
 */
package com.welvenor.android.common.view.molecules

import android.content.Context
import android.view.ViewGroup

interface MoleculeViewModel {
    fun createView(
        context: Context, onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
    ): Molecule<MoleculeViewModel> = throw NotImplementedError("Please add view creation to molecule view model.")

    fun createView(
        rootView: ViewGroup,
        onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
    ) = createView(context = rootView.context, onMoleculeInteraction = onMoleculeInteraction)

    val itemType: Int
        get() = throw NotImplementedError("Please override itemType to molecule view model.")
}
