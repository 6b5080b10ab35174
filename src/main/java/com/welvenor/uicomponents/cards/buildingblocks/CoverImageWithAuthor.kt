/*
 * Shows a cover image at a ratio set by its view model, with author text drawn over a gradient at
 * the bottom right. The author view's gravity, padding and gradient background are set once in
 * init, because they do not depend on the view model. bind then sets the image holder's ratio,
 * loads the image center-cropped with a cross-fade, and passes the author's formatted text on. The
 * nested ViewModel builds the view through createView, derives an item type from the layout id
 * plus the ratio's hash, and always turns off the default horizontal margin.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.RequestOptions
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.setSymmetricalPadding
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
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.CardRowImageWithAuthorBinding

/**
 * Cover image molecule with the author shown over a gradient at the bottom.
 *
 */
class CoverImageWithAuthor(
    context: Context,
    override var onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
) : ConstraintLayout(context), CardMolecule<CoverImageWithAuthor.ViewModel> {
    /**
     * Set once in init and never cleared here, so the non-null assertion in binding holds after
     * construction.
     */
    private var _binding: CardRowImageWithAuthorBinding? = null
    private val binding get() = _binding!!
    init {
        _binding = CardRowImageWithAuthorBinding.inflate(LayoutInflater.from(context), this)
        initGlobalInteraction(onMoleculeInteraction)
        with(binding.imageAuthor) {
            gravity = (Gravity.RIGHT or Gravity.BOTTOM)
            setSymmetricalPadding(horizontal = bigPadding, vertical = largePadding)
            background = raisinBlackGradient()
        }
    }

    /**
     * Colour 0 is fully transparent, so the rectangle fades from clear at its top to raisinBlack
     * at its bottom, darkening the area behind the author text. Each call builds a new drawable
     * that reads the configured color at that moment.
     */
    fun raisinBlackGradient(): GradientDrawable {
        val colors = intArrayOf(
            0,
            AppUi.configuration.colors.raisinBlack,
        )
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        return gradientDrawable
    }

    override val viewId: Int get() = R.layout.card_row_image_with_author
    override val spec: Molecule.Spec get() = Molecule.Spec()
    override var attachedViewModel: ViewModel? = null

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)
        with(viewModel) {
            val imageRatioLayoutParam = binding.imageHolder.layoutParams as ConstraintLayout.LayoutParams
            // Unlike CoverImage, the ratio is written on every bind, even when it is unchanged.
            imageRatioLayoutParam.dimensionRatio = ratio.rawValue()
            with(binding.imageHolder) {
                // centerCrop scales the image to fill the holder and trims the overflow, so the
                // ratio set above decides which part of the image stays visible.
                ImageViewImageLoader.loadWithCrossFade(
                    this,
                    image,
                    RequestOptions().centerCrop(),
                )
            }
            with(binding.imageAuthor) {
                futureFor(author.formattedValue)
            }
        }
    }

    data class ViewModel(val image: Image, val ratio: Ratio, val author: PreFormattedText) : LayoutMoleculeViewModel() {
        override val itemType get() = R.layout.card_row_image_with_author + ratio.hashCode()
        /**
         * Always false, whereas CoverImage lets its view model choose.
         */
        override fun useDefaultHorizontalMargin() = false

        /**
         * Unchecked because generics are erased; it holds only while bind receives this ViewModel
         * type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createView(context: Context, onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?): Molecule<MoleculeViewModel> {
            return CoverImageWithAuthor(
                context = context,
                onMoleculeInteraction = onMoleculeInteraction,
            ) as Molecule<MoleculeViewModel>
        }
    }
}
