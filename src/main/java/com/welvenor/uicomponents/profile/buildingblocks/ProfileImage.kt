/*
 * Shows a 160dp square image with an 80dp action label laid over its lower half, which tints
 * toward a half-transparent dark colour at the bottom. The ViewModel's createView builds the view.
 * bind then loads the image with a cross-fade and sets the label text. Clicking the label sends
 * the attached view model's interaction to the listener given to the constructor. The file-level
 * generatedId is computed once, so every ProfileImage's viewId and every ViewModel's itemType
 * share that one value.
 */
package com.welvenor.uicomponents.profile.buildingblocks

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.request.RequestOptions
import com.welvenor.android.common.extensions.adjustAlpha
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.generateViewId
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

@SuppressLint("ViewConstructor")
class ProfileImage(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : FrameLayout(context), CardMolecule<ProfileImage.ViewModel> {

    override var attachedViewModel: ViewModel? = null
    private val imageSize = 160.dp.toPixelInt()
    private val actionHeight = 80.dp.toPixelInt()
    override val viewId: Int = generatedId

    /**
     * Centred in the frame and sized to the square image, so centerCrop in bind fills the full
     * 160dp area.
     */
    private val imageView = ImageView(context).apply {
        layoutParams = LayoutParams(imageSize, imageSize).apply {
            gravity = Gravity.CENTER
        }
    }

    /**
     * Half as tall as the image and pinned to the frame's bottom, so when the frame wraps its
     * content (160dp) the label covers the lower 80dp and its text sits on the darkest part of the
     * gradient.
     */
    private val actionLabelView = AppCompatTextView(context).apply {
        layoutParams = LayoutParams(imageSize, actionHeight).apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }
        background = raisinBlackAlpha50Gradient()
        gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    }

    init {
        addView(imageView)
        addView(actionLabelView)
        initGlobalInteraction(onMoleculeInteraction)
        // The label listener is only set when a listener exists. It reads attachedViewModel when
        // clicked, not at init, so it sends the interaction of whichever view model is attached at
        // that moment; a click before any view model is attached throws.
        onMoleculeInteraction?.let { listener ->
            actionLabelView.setOnEffectClickListener {
                listener(attachedViewModel!!.interaction)
            }
        }
    }

    /**
     * Goes from transparent at the top to raisinBlack at 0.5 alpha at the bottom, which darkens
     * the image behind the label text.
     */
    fun raisinBlackAlpha50Gradient() =
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                Color.TRANSPARENT,
                adjustAlpha(AppUi.configuration.colors.raisinBlack, 0.5f)
            )
        ).apply {
            shape = GradientDrawable.RECTANGLE
        }

    override val spec: Molecule.Spec
        get() = Molecule.Spec()

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)
        ImageViewImageLoader.loadWithCrossFade(
            imageView,
            image = viewModel.image,
            requestOptions = RequestOptions().centerCrop()
        )
        // Uses the already formatted value of the PreFormattedText, so no further formatting
        // happens here.
        actionLabelView.futureFor(viewModel.actionText.formattedValue)
    }

    data class ViewModel(
        val image: Image,
        val actionText: PreFormattedText,
        val interaction: MoleculeInteraction
    ) : LayoutMoleculeViewModel() {
        override val itemType: Int = generatedId

        @Suppress("UNCHECKED_CAST")
        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> {
            // The cast is unchecked because ProfileImage is a Molecule of its own ViewModel type,
            // while the caller expects the general MoleculeViewModel type.
            return ProfileImage(context, onMoleculeInteraction) as Molecule<MoleculeViewModel>
        }
    }
}

private val generatedId: Int = generateViewId()
