/*
 * Shows a card's cover image at the ratio given by its view model, with an optional image-count
 * badge and a gradient view shown only when isPianoPreview is true. The nested ViewModel builds
 * the view through createView, and bind then applies its fields. It sets the image holder's
 * dimension ratio, cross-fades the image in, and shows or hides the counter and the gradient.
 * itemType adds the ratio's hash to the layout id, so cards are told apart by ratio as well as by
 * layout.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.setSymmetricalPadding
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.android.common.view.Ratio
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.ImageCount
import com.welvenor.uicomponents.cards.buildingblocks.params.tinyPadding
import com.welvenor.uicomponents.databinding.CardRowImageBinding

/**
 * Cover Image Molecule
 *
 */
class CoverImage(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
) : ConstraintLayout(context), CardMolecule<CoverImage.ViewModel> {
    /**
     * Set once in init and never cleared in this class, so the non-null assertion in binding holds
     * for every access after construction.
     */
    private var _binding: CardRowImageBinding? = null
    private val binding get() = _binding!!
    init {
        _binding = CardRowImageBinding.inflate(LayoutInflater.from(context), this)
        initGlobalInteraction(onMoleculeInteraction)
        // The counter background is read from the app-wide color configuration once, here, not on
        // each bind, so a later change to that configuration does not reach an existing view.
        binding.imageCounter.setBackgroundColor(AppUi.configuration.colors.sectionNewsAndBreaking)
    }
    override val viewId: Int get() = R.layout.card_row_image
    override val spec: Molecule.Spec get() = Molecule.Spec()

    override var attachedViewModel: ViewModel? = null

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)
        with(viewModel) {
            val imageRatioLayoutParam = binding.imageHolder.layoutParams as ConstraintLayout.LayoutParams
            // The ratio is written only when it differs from the current value, so binding again
            // with the same ratio leaves the layout params untouched.
            if (imageRatioLayoutParam.dimensionRatio != ratio.rawValue()) {
                imageRatioLayoutParam.dimensionRatio = ratio.rawValue()
            }
            with(binding.imageHolder) {
                ImageViewImageLoader.loadWithCrossFade(this, image)
            }
            with(binding.imageCounter) {
                // Visibility is set on every bind, so a view bound first with a count and then
                // with none hides the badge; the earlier icon and text stay set but unseen.
                visible(imageCount != null)
                imageCount?.also {
                    // The icon goes in the left slot; zero in the other three slots means no
                    // drawable there.
                    setCompoundDrawablesWithIntrinsicBounds(it.icon, 0, 0, 0)
                    futureFor(it.count.formattedValue)
                    setSymmetricalPadding(vertical = tinyPadding)
                }
            }
            with(binding.gradientView) {
                // Like the counter, this is reset on every bind, so a false flag hides a gradient
                // left visible by an earlier bind.
                visible(isPianoPreview)
            }
        }
    }

    data class ViewModel(
        val image: Image,
        val ratio: Ratio,
        val imageCount: ImageCount? = null,
        val useDefaultMargin: Boolean = true,
        val isPianoPreview: Boolean = false,
    ) : LayoutMoleculeViewModel() {

        /**
         * Two cover images with the same ratio share one type, while a different ratio usually
         * gives another type; only a hash collision would merge them.
         */
        override val itemType: Int get() = R.layout.card_row_image + ratio.hashCode()

        override fun useDefaultHorizontalMargin(): Boolean {
            return useDefaultMargin
        }

        /**
         * The cast is unchecked because generics are erased; it holds only as long as bind
         * receives this ViewModel type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createView(context: Context, onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?): Molecule<MoleculeViewModel> {
            return CoverImage(
                context = context,
                onMoleculeInteraction = onMoleculeInteraction,
            ) as Molecule<MoleculeViewModel>
        }
    }
}
