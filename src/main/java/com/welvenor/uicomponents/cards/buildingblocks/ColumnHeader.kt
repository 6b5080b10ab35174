/*
 * Shows one card row with a square image at the right, a coloured label that may carry a trailing
 * icon, and author text whose links can be tapped. The constructor inflates the layout and applies
 * sizes and padding once. Each bind then pushes one ViewModel's values into those views, so the
 * same view can be rebound. The nested ViewModel names the same layout as its item type and builds
 * this view in createView. The constructor's interaction callback is passed to the author text's
 * link handler on every bind.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.bumptech.glide.request.RequestOptions
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.setMargins
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.params.tinyPadding
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.CardRowColumnHeaderBinding

class ColumnHeader(
    context: Context,
    override val onMoleculeInteraction: ((moleculeInteraction: MoleculeInteraction) -> Unit)?
) : FrameLayout(context), CardMolecule<ColumnHeader.ViewModel> {

    override var attachedViewModel: ViewModel? = null

    override val viewId: Int
        get() = R.layout.card_row_column_header

    override val spec: Molecule.Spec
        get() = Molecule.Spec()

    private var _binding: CardRowColumnHeaderBinding? = null
    /**
     * This throws if _binding is null, so it must not be read before the inflate call that opens
     * init.
     */
    private val binding get() = _binding!!
    /**
     * The same value is used for both width and height, so the image is always square.
     */
    private val imageHeight = 36.dp

    // Author text starts one caption line (plus a tiny gap) below the top
    private val authorTopPadding = taz.conf(
        1, colors.white100, 14.dp, 18.dp, 0.75f.dp
    ).let {
        (it.lineHeight.value + tinyPadding.value).dp
    }
    private val labelPadding = tinyPadding

    init {
        // Passing this as the parent attaches the inflated views to this FrameLayout, and every
        // binding access below depends on it.
        _binding = CardRowColumnHeaderBinding.inflate(LayoutInflater.from(context), this)

        initGlobalInteraction(onMoleculeInteraction)

        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding.authorImageView.layoutParams = LayoutParams(
            imageHeight.toPixelInt(),
            imageHeight.toPixelInt()
        ).apply {
            // RIGHT, unlike END, keeps the image at the physical right edge even in right-to-left
            // layouts.
            gravity = Gravity.RIGHT
        }

        binding.authorTextView.setPadding(top = authorTopPadding)
        // This makes link spans in the author text respond to taps, which the handler set in bind
        // relies on.
        binding.authorTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun bind(viewModel: ViewModel) {
        super<CardMolecule>.bind(viewModel)
        // Center-crop fills the square box without distortion and cuts off any overflow.
        ImageViewImageLoader.load(
            view = binding.authorImageView,
            image = viewModel.image,
            requestOptions = RequestOptions().centerCrop()
        )
        binding.authorTextView.futureFor(viewModel.author.formattedValue)
        // This is set again on every bind, so a newly bound model's links also report to this
        // view's callback.
        viewModel.author.linkInteractionHandler = onMoleculeInteraction
        setupLabel(viewModel)
    }

    private fun setupLabel(viewModel: ViewModel) = with(binding) {
        labelTextView.futureFor(viewModel.labelText.formattedValue)
        labelTextView.setBackgroundColor(viewModel.labelColor)
        // With no icon, 0 is passed, so no drawable is drawn; otherwise the icon sits after the
        // text.
        labelTextView.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, viewModel.labelIcon ?: 0, 0
        )
        labelTextView.compoundDrawablePadding = labelPadding.toPixelInt()
        // With an icon, the right padding is zero and the text-to-icon gap comes from
        // compoundDrawablePadding; without one, both sides get tinyPadding.
        labelTextView.setPadding(
            left = labelPadding,
            right = viewModel.labelIcon?.let {

                DensityPixel.ZERO
            } ?: labelPadding
        )
        (labelTextView.layoutParams as LayoutParams).setMargins(viewModel.margin)
    }

    data class ViewModel(
        val image: Image,
        val labelText: PreFormattedText,
        @ColorInt val labelColor: Int,
        val author: PreFormattedText,
        @DrawableRes val labelIcon: Int?,
        val margin: LayoutPadding = LayoutPadding.NONE
    ) : LayoutMoleculeViewModel() {
        override val itemType: Int get() = R.layout.card_row_column_header

        /**
         * createView returns this view as Molecule<MoleculeViewModel>, an unchecked cast from
         * Molecule<ViewModel> that the warning suppression covers.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> {
            return ColumnHeader(context, onMoleculeInteraction) as Molecule<MoleculeViewModel>
        }
    }
}
