/*
 * Shows a header row with a label next to either a logo image or an extra text, never both,
 * depending on isLogoVisible. The layout is inflated straight into this LinearLayout when the item
 * is built. Bind writes the label, then sets the visibility of the two views that exclude each
 * other. The layout resource id serves as both viewId and itemType.
 */
package com.welvenor.uicomponents.cards.buildingblocks.pieces

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.CardRowTopOfferHeaderBinding

class TopOfferHeader(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
) : LinearLayout(context), CardMolecule<TopOfferHeader.ViewModel> {

    override val viewId: Int = R.layout.card_row_top_offer_header

    override val spec: Molecule.Spec
        get() = Molecule.Spec()

    override var attachedViewModel: ViewModel? = null

    /**
     * Nullable backing field behind binding; the getter throws IllegalStateException if it is
     * still null, and init assigns it first, so it is filled once the constructor has run.
     */
    private var _binding: CardRowTopOfferHeaderBinding? = null
    private val binding: CardRowTopOfferHeaderBinding
        get() = checkNotNull(_binding)

    init {
        // Inflating with this as the parent attaches the row's children directly to this view.
        _binding = CardRowTopOfferHeaderBinding.inflate(LayoutInflater.from(context), this)
        initGlobalInteraction(onMoleculeInteraction)
    }

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)

        with(binding) {
            labelText.text = viewModel.label.formattedValue

            setAdditionalText(viewModel)
            setImage(viewModel)
        }
    }

    private fun setAdditionalText(viewModel: ViewModel) {
        // When the logo is shown, the extra text is hidden and keeps its old text; otherwise it is
        // shown with fresh text.
        if (viewModel.isLogoVisible) {
            binding.additionalText.visibility = View.GONE
        } else {
            binding.additionalText.visibility = View.VISIBLE
            binding.additionalText.text = viewModel.additionalText.formattedValue
        }
    }

    private fun setImage(viewModel: ViewModel) {
        // The same condition reversed, so after bind exactly one of image and additionalText is
        // visible. The image is only loaded while it is visible.
        if (viewModel.isLogoVisible.not()) {
            binding.image.visibility = View.GONE
        } else {
            binding.image.visibility = View.VISIBLE
            ImageViewImageLoader.load(binding.image, viewModel.image)
        }
    }

    /**
     * isLogoVisible defaults to false, so the text branch is the default; image and additionalText
     * must both be given even though bind uses only one of them.
     */
    data class ViewModel(
        val label: PreFormattedText,
        val image: Image,
        val isLogoVisible: Boolean = false,
        val additionalText: PreFormattedText,
    ) : LayoutMoleculeViewModel() {

        override val itemType: Int = R.layout.card_row_top_offer_header

        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
        ): Molecule<MoleculeViewModel> {
            return TopOfferHeader(context, onMoleculeInteraction) as Molecule<MoleculeViewModel>
        }

    }
}
