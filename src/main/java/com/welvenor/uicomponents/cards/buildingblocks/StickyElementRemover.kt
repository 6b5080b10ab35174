/*
 * Defines a card molecule that is an empty FrameLayout with a fixed 0.1 dp height, and whose view
 * model reports itself as a sticky header. The nested ViewModel builds the view through
 * createView, passing it the file-level generated id, and reports that same id as its item type.
 * The layout height and the spec's fixedHeight both come from one defaultHeight value, so the two
 * agree.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.widget.FrameLayout
import com.welvenor.android.common.extensions.generateViewId
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel

/**
 * Computed once for the file and shared by every view model and every view built through
 * createView.
 */
private val generatedId: Int = generateViewId()

class StickyElementRemover(
    context: Context,
    private val generatedId: Int,
    override var onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
) : FrameLayout(context), CardMolecule<StickyElementRemover.ViewModel> {
    // Read by both the layout params and the spec, so changing it changes both heights together.
    private val defaultHeight: DensityPixel = 0.1f.dp

    override var attachedViewModel: ViewModel? = null

    override val viewId: Int
        get() = generatedId

    override val spec: Molecule.Spec
        get() = Molecule.Spec(fixedHeight = defaultHeight)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            defaultHeight.toPixelInt(),
        )
        initGlobalInteraction(onMoleculeInteraction)
    }

    class ViewModel : LayoutMoleculeViewModel() {
        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
        ): Molecule<MoleculeViewModel> {
            return StickyElementRemover(
                context,
                generatedId,
                onMoleculeInteraction,
            ) as Molecule<MoleculeViewModel>
        }

        override val itemType: Int
            get() = generatedId

        /**
         * Returns true for every instance, so each of these elements is always reported as a
         * sticky header.
         */
        override fun isStickyHeader(): Boolean = true
    }
}
