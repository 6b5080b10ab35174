/*
 * Shows a cover image with a label drawn over it, inside a FrameLayout. The image's width comes
 * from the screen width, and a LinearLayout over it holds an optional pulsing live mark and a
 * single-line text. bind pushes the view model into the views in a fixed order: text, live mark,
 * label container, image layout, colors, then the image load. Whether the label is prominent and
 * where it sits decide the label's gravity, margins and rotation, and also the image's margins.
 * onLayout then moves the rotated label vertically, reading the label from attachedViewModel.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.request.RequestOptions
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.setMargins
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.android.common.view.Ratio
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.EgidaDiffCalculator
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.smallPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.LabelInfoViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.Position

import kotlin.math.max

class CoverImageWithLabel(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : FrameLayout(context),
    CardMolecule<CoverImageWithLabel.ViewModel> {

    private val liveLabelMarkWidth = 18.getDp()
    /**
     * Applied as negative padding on both axes of the live mark.
     */
    private val maxPulseDotPadding = (-9).getDp()

    /**
     * Space kept below the image for a prominent bottom label; onLayout also subtracts it before
     * translating such a label.
     */
    private val prominentBottomPadding = 14.getDp()
    /**
     * Space kept above the image for a prominent top label; onLayout uses it the same way for top
     * labels.
     */
    private val prominentTopPadding = 24.getDp()
    private val defaultBottomPadding = smallPadding
    private val imageView: ImageView = ImageView(context)
    private val labelContainer: LinearLayout = LinearLayout(context).apply {
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    }
    private val labelTextView: AppCompatTextView = AppCompatTextView(context).apply {
        layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    }

    /**
     * Fixed 18dp wide and as tall as the label row; it loops without end once updateLiveMark plays
     * it.
     */
    private val liveLabelMark: LottieAnimationView = LottieAnimationView(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            liveLabelMarkWidth.toPixelInt(),
            MATCH_PARENT
        )
        setBackgroundColor(AppUi.configuration.colors.black12)
        setPadding(
            LayoutPadding.Builder()
                .setVertical(maxPulseDotPadding)
                .setHorizontal(maxPulseDotPadding)
                .build()
        )
        setAnimation("pulse_dot.json")
        repeatCount = LottieDrawable.INFINITE
    }

    /**
     * The image is added first so the label container draws on top of it, and the mark is added
     * before the text so it leads the row.
     */
    init {
        addView(imageView)
        addView(labelContainer)
        labelContainer.addView(liveLabelMark)
        labelContainer.addView(labelTextView)
        initGlobalInteraction(onMoleculeInteraction)
    }

    override var attachedViewModel: ViewModel? = null

    override val viewId = coverImageWithLabelId

    override val spec = Molecule.Spec()

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)
        val labelInfoViewModel = viewModel.label
        updateLabelText(
            labelInfoViewModel,
            viewModel
        )
        updateLiveMark(labelInfoViewModel)
        updateLabelContainer(
            labelInfoViewModel,
            viewModel
        )
        updateImage(
            labelInfoViewModel,
            viewModel
        )
        setBackgroundColor(viewModel)

        // A fixed height does not follow the ratio, so centerInside fits the whole image into it;
        // otherwise centerCrop fills the ratio-sized box.
        val requestOptions = viewModel.fixedHeight?.let {
            RequestOptions().centerInside()
        } ?: RequestOptions().centerCrop()
        ImageViewImageLoader.loadWithCrossFade(imageView, viewModel.image, requestOptions)
    }

    private fun setBackgroundColor(viewModel: ViewModel) {
        with(viewModel) {
            this@CoverImageWithLabel.setBackgroundColor(backgroundColor ?: Color.TRANSPARENT)
            imageView.setBackgroundColor(imageFillerColor ?: Color.TRANSPARENT)
        }
    }

    private fun updateImage(labelInfoViewModel: LabelInfoViewModel, viewModel: ViewModel) {
        // Example: a 1080 px screen with a 48 px largePadding gives 1080 - 96 = 984 px of width,
        // and ratio.forWidth(984) gives the height unless fixedHeight is set.
        val defaultHorizontalMargin = when (viewModel.useDefaultHorizontalMargin) {
            true -> largePadding.toPixelInt()
            false -> 0
        }
        val realWidth = resources.displayMetrics.widthPixels - defaultHorizontalMargin * 2
        val fixedHeight = viewModel.fixedHeight
        val layoutParams = FrameLayout.LayoutParams(
            realWidth,
            fixedHeight ?: viewModel.ratio.forWidth(realWidth)
        )

        val padding = LayoutPadding.Builder()

        // A prominent bottom label gets 14dp below the image. A prominent top label gets 24dp
        // above it, plus the default bottom margin when that flag is on. A non-prominent label
        // only gets the default bottom margin when the flag is on.
        if (labelInfoViewModel.isProminent) {
            when (labelInfoViewModel.position) {
                Position.BOTTOM_LEFT,
                Position.BOTTOM_RIGHT -> {
                    padding.setBottom(prominentBottomPadding)
                }
                Position.TOP_RIGHT,
                Position.TOP_LEFT -> {
                    if (viewModel.useDefaultBottomMargin) {
                        padding.setBottom(defaultBottomPadding)
                    }
                    padding.setTop(prominentTopPadding)
                }
            }
        } else {
            if (viewModel.useDefaultBottomMargin) {
                padding.setBottom(defaultBottomPadding)
            }
        }
        // The padding builder supplies the image's margins, not its padding, so the label can
        // occupy space outside the image.
        layoutParams.setMargins(padding.build())

        imageView.layoutParams = layoutParams
    }

    private fun updateLabelContainer(
        labelInfoViewModel: LabelInfoViewModel,
        viewModel: ViewModel
    ) {
        labelContainer.setBackgroundColor(viewModel.label.color)
        labelContainer.rotation = labelInfoViewModel.angle.toFloat()

        // This cast works because labelContainer was given FrameLayout LayoutParams at
        // construction; the object is changed in place.
        val labelLayoutParams = labelContainer.layoutParams as LayoutParams
        labelLayoutParams.setMargins(updatedLabelMargin(labelInfoViewModel))
        labelLayoutParams.gravity = labelInfoViewModel.position.gravity()
    }

    /**
     * A non-prominent label gets zero top margin and the same defaultBottomPadding the image uses.
     * A prominent label takes its own top and bottom margins. Start and end margins always come
     * from the model.
     */
    private fun updatedLabelMargin(labelInfoViewModel: LabelInfoViewModel): LayoutPadding {
        return LayoutPadding.Builder()
            .setTop(if (labelInfoViewModel.isProminent) labelInfoViewModel.margin.top else DensityPixel.ZERO)
            .setBottom(if (labelInfoViewModel.isProminent) labelInfoViewModel.margin.bottom else defaultBottomPadding)
            .setStart(labelInfoViewModel.margin.start)
            .setEnd(labelInfoViewModel.margin.end)
            .build()
    }

    private fun updateLiveMark(labelInfoViewModel: LabelInfoViewModel) {
        // Visibility and animation follow the same flag, so a hidden mark is paused rather than
        // left running.
        liveLabelMark.visible(labelInfoViewModel.isLive)
        if (labelInfoViewModel.isLive) liveLabelMark.playAnimation() else liveLabelMark.pauseAnimation()
    }

    private fun updateLabelText(
        labelInfoViewModel: LabelInfoViewModel,
        viewModel: ViewModel
    ) {

        // Text is limited to one line and cut with an ellipsis at the end when too long.
        labelTextView.apply {
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END

            futureFor(viewModel.label.labelText.formattedValue)
        }

        labelTextView.setPadding(labelInfoViewModel.padding)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // This is skipped until the container has been measured with a nonzero width.
        if (labelContainer.measuredWidth > 0) {
            // Shift the rotated label by the part that exceeds the space reserved for it
            val angleDiff = EgidaDiffCalculator.angleDiff(
                labelContainer.measuredWidth,
                labelContainer.measuredHeight,
                attachedViewModel?.label?.angle ?: 0
            )
            // Example: angleDiff 30 px for a bottom label with 28 px of reserved space gives -1 *
            // max(0, 2) = -2, moving it up 2 px. When angleDiff is at most the reserved space the
            // offset is 0.
            labelContainer.translationY =
                translationDirection() * max(0f, angleDiff - availableHeight())
        }
    }

    /**
     * Bottom labels move up and top labels move down; with no bound label there is no movement.
     */
    private fun translationDirection(): Int {
        return when (attachedViewModel?.label?.position) {
            Position.BOTTOM_LEFT,
            Position.BOTTOM_RIGHT -> -1
            Position.TOP_RIGHT,
            Position.TOP_LEFT -> 1
            null -> 0
        }
    }

    /**
     * This returns the reserved padding on the label's edge, in pixels, or 0 when no view model is
     * bound.
     */
    private fun availableHeight(): Float {
        return when (attachedViewModel?.label?.position) {
            Position.BOTTOM_LEFT,
            Position.BOTTOM_RIGHT -> prominentBottomPadding.toPixelFloat()
            Position.TOP_RIGHT,
            Position.TOP_LEFT -> prominentTopPadding.toPixelFloat()
            null -> 0f
        }
    }

    /**
     * A null color means transparent. A non-null fixedHeight replaces the ratio height and
     * switches the crop to centerInside.
     */
    data class ViewModel(
        val image: Image,
        val label: LabelInfoViewModel,
        val ratio: Ratio,
        val useDefaultHorizontalMargin: Boolean = true,
        val backgroundColor: Int? = null,
        val imageFillerColor: Int? = null,
        val useDefaultBottomMargin: Boolean = true,
        val fixedHeight: Int? = null
    ) : LayoutMoleculeViewModel() {

        override val itemType = coverImageWithLabelId

        override fun useDefaultHorizontalMargin() = useDefaultHorizontalMargin

        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> {
            // This is an unchecked cast from the typed molecule to the generic interface.
            return CoverImageWithLabel(context, onMoleculeInteraction) as Molecule<MoleculeViewModel>
        }
    }
}
