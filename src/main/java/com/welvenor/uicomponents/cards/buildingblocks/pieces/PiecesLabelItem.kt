/*
 * Draws a short coloured label that sits on the top edge of a coloured band in the item's
 * background, with the band's height taken from the view model. The item is a FrameLayout holding
 * one bottom-aligned LinearLayout, which holds one text view. Each bind replaces the background,
 * then sets the text and finally the container's colour, rotation and bottom margin.
 * ViewModel.createView builds the item, and the same generatedId serves as both the viewId and the
 * itemType.
 */
package com.welvenor.uicomponents.cards.buildingblocks.pieces

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.generateViewId
import com.welvenor.android.common.extensions.setMargins
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.LabelInfoViewModel

// Shared id used both as the view id and as the item type.
private val generatedId = generateViewId()

class PiecesLabelItem(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
) : FrameLayout(context), CardMolecule<PiecesLabelItem.ViewModel> {
    override val viewId: Int = generatedId

    override val spec: Molecule.Spec
        get() = Molecule.Spec()

    // Start padding of 32dp on the whole item; it moves the label in from the left edge and takes
    // the place of the default horizontal margin, which the view model turns off.
    private val moleculePadding = LayoutPadding.Builder().apply {
        start = 32.getDp()
    }.build()

    private val labelHeight: DensityPixel = 30.getDp()

    // The container has a fixed height of 30dp, and its bottom gravity makes its bottom margin
    // count up from the item's bottom edge.
    private val labelContainer = LinearLayout(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            labelHeight.toPixelInt(),
        ).also {
            it.gravity = Gravity.BOTTOM
        }
    }

    private val labelTextView = AppCompatTextView(context).apply {
        layoutParams =
            LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    // The container must be added before the text view goes into it so that the text is inside the
    // FrameLayout.
    init {
        addView(labelContainer)
        labelContainer.addView(labelTextView)

        initGlobalInteraction(onMoleculeInteraction)

        setPadding(moleculePadding)
    }

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)

        setBackground(viewModel)

        val label = viewModel.label
        updateLabelText(label, viewModel)
        updateLabelContainer(label, viewModel)
    }

    private fun setBackground(viewModel: ViewModel) {
        val backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.pieces_label_bg)

        // The drawable is mutated before its layer is resized, so the change does not carry over
        // to other drawables loaded from the same resource. The resource must be a layer list with
        // a yellowBackground gradient layer, or the casts fail.
        val pricePieceBackground = backgroundDrawable?.mutate() as LayerDrawable
        val yellowBackground =
            pricePieceBackground.findDrawableByLayerId(R.id.yellowBackground) as GradientDrawable
        // Sets the band's intrinsic height to colouredOffsetHeight; the width of 1 only gives the
        // layer a size.
        yellowBackground.setSize(1, viewModel.colouredOffsetHeight.toPixelInt())

        background = pricePieceBackground
    }

    private fun updateLabelContainer(labelInfo: LabelInfoViewModel, viewModel: ViewModel) {
        labelContainer.setBackgroundColor(labelInfo.color)

        // The bottom margin is the band height minus half the label height, which centres the
        // label on the band's top edge. For example, with an offset of 40dp the margin is 40 − 15
        // = 25dp, so the label spans 25–55dp from the bottom and its middle sits at 40dp.
        labelContainer.rotation = labelInfo.angle.toFloat()
        (labelContainer.layoutParams as LayoutParams).setMargins(
            LayoutPadding.Builder().apply { bottom = viewModel.colouredOffsetHeight - labelHeight.div(2) }.build(),
        )
    }

    private fun updateLabelText(labelInfo: LabelInfoViewModel, viewModel: ViewModel) {
        // Keeps the text to one ellipsized line so it fits the container's fixed 30dp height.
        labelTextView.maxLines = 1
        labelTextView.ellipsize = TextUtils.TruncateAt.END

        labelTextView.futureFor(viewModel.label.labelText.formattedValue)

        labelTextView.setPadding(labelInfo.padding)
    }

    override var attachedViewModel: ViewModel? = null

    data class ViewModel(
        val label: LabelInfoViewModel,
        val colouredOffsetHeight: DensityPixel,
    ) : LayoutMoleculeViewModel() {

        override val itemType: Int = generatedId

        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
        ): Molecule<MoleculeViewModel> {
            return PiecesLabelItem(
                context,
                onMoleculeInteraction,
            ) as Molecule<MoleculeViewModel>
        }

        /**
         * Turned off because the item already applies its own 32dp start padding.
         */
        override fun useDefaultHorizontalMargin() = false
    }
}
