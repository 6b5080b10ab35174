/*
 * A card body with a text block, an author name, a round author image on a colored background and
 * an optional premium icon. The layout is inflated once at construction and refilled on every
 * bind. bind sets every child from the view model each time, including the premium icon's
 * visibility in both branches, so a reused view carries nothing over from its previous model.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.gone
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.ColumnBodyBinding

class ColumnBody @JvmOverloads constructor(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : ConstraintLayout(context), CardMolecule<ColumnBody.ViewModel> {

    override var attachedViewModel: ViewModel? = null

    private var _binding: ColumnBodyBinding? = null
    /**
     * Throws if read before init assigns _binding, but init inflates first, so bind and
     * renderPremiumIcon can rely on it.
     */
    private val binding
        get() = _binding!!

    override val viewId: Int = R.layout.column_body
    override val spec: Molecule.Spec = Molecule.Spec()

    init {
        _binding = ColumnBodyBinding.inflate(LayoutInflater.from(context), this)
        initGlobalInteraction(onMoleculeInteraction)
    }

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)

        binding.imageHolder.apply {
            setCircleBackgroundColor(viewModel.color)
            // Only the width comes from imageSize, and the height stays as the inflated layout
            // defines it.
            layoutParams.width = viewModel.imageSize.toPixelInt()
            ImageViewImageLoader.load(this, viewModel.authorImage)
        }

        renderPremiumIcon(viewModel)

        binding.textBody.futureFor(viewModel.textBody.formattedValue)
        // The padding is reapplied on every bind, so models with different text-to-image distances
        // can share one view.
        binding.textBody.setPadding(right = viewModel.textToImageDistance)
        // An empty body text hides only this view, and the author name is still filled and shown.
        binding.textBody.visible(viewModel.textBody.text.isNotEmpty())
        binding.authorName.futureFor(viewModel.authorName.formattedValue)
    }

    private fun renderPremiumIcon(viewModel: ViewModel) {
        // Both branches set visibility, so binding a model without an icon after one with an icon
        // hides the earlier icon.
        if (viewModel.premiumIcon == null) {
            binding.premiumIconHolder.gone()
        } else {
            binding.premiumIconHolder.visible()
            ImageViewImageLoader.load(binding.premiumIconHolder, viewModel.premiumIcon)
        }
    }

    /**
     * premiumIcon is the only optional image, and authorImage, imageSize and color must always be
     * supplied.
     */
    data class ViewModel(
        val textBody: PreFormattedText,
        val authorName: PreFormattedText,
        val authorImage: Image,
        val imageSize: DensityPixel,
        val textToImageDistance: DensityPixel,
        @ColorInt val color: Int,
        val premiumIcon: Image?
    ) : LayoutMoleculeViewModel() {
        override val itemType: Int = R.layout.column_body
        /**
         * Builds this model's view, and the unchecked cast widens ColumnBody's model type to the
         * generic molecule type.
         */
        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> = ColumnBody(context, onMoleculeInteraction) as Molecule<MoleculeViewModel>
    }
}
