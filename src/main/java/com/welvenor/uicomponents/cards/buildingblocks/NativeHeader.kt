/*
 * Renders a fixed-height card header row with an optional sponsor logo, a sponsor name and a
 * powered-by action text. The constructor inflates the row layout into this ConstraintLayout and
 * wires the logo click. After that, bind copies each ViewModel's image, ratio and texts onto the
 * inflated views. Logo clicks go to onMoleculeInteraction with the interaction of the view model
 * bound last. The nested ViewModel holds the row data and builds the matching NativeHeader.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.RequestOptions
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.utils.px
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.android.common.view.Ratio
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.android.common.view.molecules.heightOr
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.tinyPadding
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.CardRowNativeHeaderBinding

class NativeHeader(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
) :
    ConstraintLayout(context), CardMolecule<NativeHeader.ViewModel> {

    override var attachedViewModel: ViewModel? = null
    private val rootHeight: DensityPixel = 36.dp

    private var _binding: CardRowNativeHeaderBinding? = null
    /**
     * Throws if read while _binding is null; init assigns it during construction, so it is usable
     * from then on.
     */
    private val binding: CardRowNativeHeaderBinding
        get() = _binding!!

    override val viewId: Int = R.layout.card_row_native_header
    override val spec: Molecule.Spec
        get() = Molecule.Spec(
            fixedHeight = rootHeight,
        )

    init {
        _binding = CardRowNativeHeaderBinding.inflate(LayoutInflater.from(context), this)

        initGlobalInteraction(onMoleculeInteraction)

        // attachedViewModel is read when the click happens, not when the listener is set, so the
        // interaction sent is the latest bound one; bind must have run before a click arrives.
        binding.sponsorImage.setOnEffectClickListener({
            onMoleculeInteraction?.invoke(attachedViewModel!!.imageInteraction)
        })

        binding.poweredByTitle.setPadding(bottom = tinyPadding)
    }

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)

        handleLogo(viewModel)
        // Hidden for empty or whitespace-only text such as "  ", yet the formatted value is still
        // assigned on the next line.
        binding.sponsorName.visible(viewModel.sponsorName.text.isNotBlank())
        binding.sponsorName.futureFor(viewModel.sponsorName.formattedValue)
        binding.poweredByTitle.futureFor(viewModel.actionText.formattedValue)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the width from the normal ConstraintLayout pass and replaces the height with what
        // spec.heightOr gives for the fixed 36dp spec and the incoming height spec.
        setMeasuredDimension(measuredWidth, spec.heightOr(heightMeasureSpec.px))
    }

    private fun handleLogo(viewModel: ViewModel) {

        // Both checks are needed: the first smart-casts image so imageUrl can be read, and a
        // Remote image with a blank URL also hides the logo.
        val shouldShowImage = viewModel.image is Image.Remote && viewModel.image.imageUrl.isNotBlank()

        binding.sponsorImage.visible(shouldShowImage)

        if(shouldShowImage) {
            (binding.sponsorImage.layoutParams as LayoutParams).dimensionRatio =
                viewModel.logoRatio.rawValue()

            binding.sponsorImage.apply {
                ImageViewImageLoader.load(
                    this,
                    viewModel.image,
                    RequestOptions(),
                )
            }
        }
    }

    data class ViewModel(
        val image: Image,
        val logoRatio: Ratio,
        val actionText: PreFormattedText,
        val sponsorName: PreFormattedText,
        val imageInteraction: MoleculeInteraction,
    ) : LayoutMoleculeViewModel() {
        /**
         * Same layout resource as NativeHeader's viewId.
         */
        override val itemType: Int = R.layout.card_row_native_header

        @Suppress("UNCHECKED_CAST")
        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
        ): Molecule<MoleculeViewModel> = NativeHeader(context, onMoleculeInteraction) as Molecule<MoleculeViewModel>
    }
}
