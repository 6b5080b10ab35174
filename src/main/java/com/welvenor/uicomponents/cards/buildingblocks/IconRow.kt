/*
 * A FrameLayout card molecule that shows a single image, sized, tinted and positioned from its
 * view model. The nested ViewModel builds the view through createView, and bind copies the model
 * onto the iconHolder image view that init inflates. bind applies size, then tint, then the image,
 * then gravity.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.welvenor.android.common.extensions.changeFrameLayoutChildGravity
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.Size
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.databinding.IconRowBinding

/**
 * Its using FrameLayout gravity for ImageView, pay attention.
 */

class IconRow(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
) : FrameLayout(context), CardMolecule<IconRow.ViewModel> {

    /**
     * Set in init before any bind call, so the non-null getter below does not throw.
     */
    private var _binding: IconRowBinding? = null
    private val binding: IconRowBinding
        get() = _binding!!

    override var attachedViewModel: ViewModel? = null

    init {
        _binding = IconRowBinding.inflate(LayoutInflater.from(context), this)
        initGlobalInteraction(onMoleculeInteraction)
    }

    /**
     * A null color means no tint. Gravity defaults to START inside the frame.
     */
    data class ViewModel(
        val icon: Image,
        @ColorInt val color: Int? = null,
        val width: Size,
        val height: Size,
        val gravity: Int = Gravity.START,
    ) : LayoutMoleculeViewModel() {

        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
        ): Molecule<MoleculeViewModel> = IconRow(
            context = context,
            onMoleculeInteraction = onMoleculeInteraction,
        ) as Molecule<MoleculeViewModel> as Molecule<MoleculeViewModel>

        override val itemType get() = R.layout.icon_row
    }

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)
        binding.iconHolder.layoutParams = LayoutParams(
            viewModel.width.extractSize(),
            viewModel.height.extractSize(),
        )

        // SRC_IN keeps the image's alpha shape but paints it in the given color. Clearing on null
        // stops a tint from an earlier bind from staying on the icon.
        viewModel.color
            ?.let { binding.iconHolder.setColorFilter(it, PorterDuff.Mode.SRC_IN) }
            ?: binding.iconHolder.clearColorFilter()

        ImageViewImageLoader.load(binding.iconHolder, viewModel.icon)
        binding.iconHolder.changeFrameLayoutChildGravity(viewModel.gravity)
    }

    /**
     * Matches itemType in ViewModel, which returns the same layout resource.
     */
    override val viewId: Int
        get() = R.layout.icon_row

    override val spec: Molecule.Spec
        get() = Molecule.Spec()
}
