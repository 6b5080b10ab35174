/*
 * Shows an offer card piece: an image above a title, a current price, a struck-through old price
 * and a description, all filled from a ViewModel on bind. ViewModel.createView builds the view
 * with the view model's width, which sets the image height at construction. bind switches between
 * full-screen mode (image only, sized by aspect ratio, fit-center) and normal mode (all text
 * visible, fixed image height, center-crop). A click sends both interactions of the attached view
 * model, so a view model must be attached before any click.
 */
package com.welvenor.uicomponents.cards.buildingblocks.pieces

import android.content.Context
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.RequestOptions
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.extensions.setSymmetricalPadding
import com.welvenor.android.common.utils.DensityPixel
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
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.tinyPadding
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.TopOfferItemBinding

class TopOfferItem(
    context: Context,
    val imageWidth: DensityPixel,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) :
    ConstraintLayout(context),
    CardMolecule<TopOfferItem.ViewModel> {

    // Viewbinding
    private var _binding: TopOfferItemBinding? = null
    /**
     * Non-null only after init has inflated the layout; reading it earlier throws.
     */
    private val binding: TopOfferItemBinding
        get() = _binding!!

    override var attachedViewModel: ViewModel? = null

    init {
        // Passing this as the parent attaches the inflated children directly to this
        // ConstraintLayout.
        _binding = TopOfferItemBinding.inflate(LayoutInflater.from(context), this)
        // The image fills the parent's width, and its height is imageWidth converted to pixels.
        binding.offerImage.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, imageWidth.toPixelInt())
        initGlobalInteraction(onMoleculeInteraction)
        setBackgroundColor(AppUi.configuration.colors.white100)
        onMoleculeInteraction?.let { onMoleculeInteraction ->
            setOnEffectClickListener({
                // Each click sends interactionOne first and then interactionTwo, both read from
                // the attached view model.
                onMoleculeInteraction.invoke(attachedViewModel!!.interactionOne)
                onMoleculeInteraction.invoke(attachedViewModel!!.interactionTwo)
            })
        }

        // The whole item gets medium padding on both axes, and the views below the image get a
        // tiny top gap.
        setSymmetricalPadding(mediumPadding, mediumPadding)
        binding.currentPrice.setPadding(top = tinyPadding)
        binding.description.setPadding(top = tinyPadding)
    }

    override val viewId: Int
        get() = R.layout.top_offer_item

    override val spec: Molecule.Spec
        get() = Molecule.Spec()

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)

        binding.description.futureFor(viewModel.descriptionText.formattedValue)
        binding.title.futureFor(viewModel.titleText.formattedValue)
        binding.currentPrice.futureFor(viewModel.currentPriceText.formattedValue)
        // When there is no old price, the view still keeps one line of the style's height with
        // empty text.
        if (viewModel.oldPriceText.text.isEmpty()) {
            binding.oldPrice.height = viewModel.oldPriceText.styleConfig.lineHeight.toPixelInt()
            binding.oldPrice.text = ""
        } else {
            // The SPANNABLE buffer type makes the stored text a Spannable, so the cast below
            // works. The strikethrough then covers the whole formatted value.
            binding.oldPrice.setText(viewModel.oldPriceText.formattedValue, TextView.BufferType.SPANNABLE)
            (binding.oldPrice.text as Spannable).setSpan(
                StrikethroughSpan(),
                0,
                viewModel.oldPriceText.formattedValue.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (viewModel.isFullScreen) {
            // A height of 0 with a dimensionRatio lets ConstraintLayout work out the height from
            // the matched width. Without a ratio, the layout params from init or from an earlier
            // bind stay in place.
            if (viewModel.ratio != null && binding.offerImage != null) {
                binding.offerImage.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 0)
                (binding.offerImage.layoutParams as LayoutParams).dimensionRatio = viewModel.ratio.rawValue()
                binding.offerImage.scaleType = ImageView.ScaleType.FIT_CENTER
            }

            // Full-screen mode shows only the image.
            binding.title.visibility = GONE
            binding.currentPrice.visibility = GONE
            binding.oldPrice.visibility = GONE
            binding.description.visibility = GONE

            ImageViewImageLoader.load(binding.offerImage, viewModel.image, RequestOptions().fitCenter())
        } else {
            // These params are reset here because a full-screen bind on this same view may have
            // replaced them with ratio-based ones.
            binding.offerImage.layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, imageWidth.toPixelInt())

            // Visibility is restored for the same reason, since a full-screen bind hides these
            // views.
            binding.title.visibility = VISIBLE
            binding.currentPrice.visibility = VISIBLE
            binding.oldPrice.visibility = VISIBLE
            binding.description.visibility = VISIBLE
            ImageViewImageLoader.load(binding.offerImage, viewModel.image, RequestOptions().centerCrop())
        }
    }

    data class ViewModel(
        val image: Image,
        val imageWidthByScreenSize: DensityPixel,
        val descriptionText: PreFormattedText,
        val titleText: PreFormattedText,
        val currentPriceText: PreFormattedText,
        val oldPriceText: PreFormattedText,
        val interactionOne: MoleculeInteraction,
        val interactionTwo: MoleculeInteraction,
        val isFullScreen: Boolean,
        val ratio: Ratio?
    ) : LayoutMoleculeViewModel() {

        /**
         * This returns the same layout id as the view's viewId.
         */
        override val itemType: Int
            get() = R.layout.top_offer_item

        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> {
            // The cast is needed because TopOfferItem is a Molecule of its own ViewModel type, not
            // of the general MoleculeViewModel.
            @Suppress("UNCHECKED_CAST")
            return TopOfferItem(context, imageWidthByScreenSize, onMoleculeInteraction) as Molecule<MoleculeViewModel>
        }
    }
}
