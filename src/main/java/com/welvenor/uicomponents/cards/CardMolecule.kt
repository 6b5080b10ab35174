package com.welvenor.uicomponents.cards

import android.view.View
import com.welvenor.android.common.extensions.customClickListener
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction

interface CardMolecule<T : LayoutMoleculeViewModel> : Molecule<T> {

    var attachedViewModel: T?

    val onMoleculeInteraction: (MoleculeInteraction) -> Unit

    /**
     * The view model is stored before the check, so it stays attached even when the check throws.
     */
    override fun bind(viewModel: T) {
        attachedViewModel = viewModel

        // A View with no click listener means initGlobalInteraction() was never called.
        if (this is View && !this.hasOnClickListeners()) {
            throw NotImplementedError("You must call initGlobalInteraction() in your constructor")
        }
    }

    /**
     * This casts to View, so a non-View implementation throws ClassCastException.
     */
    fun initGlobalInteraction(listener: ((MoleculeInteraction) -> Unit)?) {
        (this as View).customClickListener {
            // The model is read at click time, so a later bind() changes which layout's
            // interaction fires.
            attachedViewModel?.let { viewModel ->
                if (listener != null) {
                    viewModel.parent.layout.globalInteraction?.let { listener(it) }
                }
            }
            // The click is consumed only when a global interaction is attached
            attachedViewModel?.parent?.layout?.globalInteraction != null
        }
    }
}
