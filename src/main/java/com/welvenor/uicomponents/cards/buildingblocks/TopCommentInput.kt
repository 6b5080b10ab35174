/*
 * Builds a one-row comment entry strip for a card. On the left is an optional user image, 44dp
 * wide and 36dp high. A hint text field fills the rest of the row. ViewModel.createView creates
 * the view. bind then shows or hides the image, loads it with rounded corners and sets the hint.
 * Clicks on either child become MoleculeInteraction values, which are read from the attached view
 * model and passed to the listener given at construction. The reported spec fixes the height to
 * the same 36dp block height.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.extensions.setSymmetricalPadding
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.commentInputBackground

class TopCommentInput(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
) : LinearLayout(context), CardMolecule<TopCommentInput.ViewModel> {

    /**
     * Height shared by both children and by the spec, so the laid-out row and its reported fixed
     * height stay equal.
     */
    private val blockHeight = 36.dp
    private val userImageWidth = 44.dp
    private val userImageRadius = 2.dp

    private val userImage: AppCompatImageView = AppCompatImageView(context).apply {
        layoutParams =
            LayoutParams(userImageWidth.toPixelInt(), blockHeight.toPixelInt()).apply {
                setPadding(right = mediumPadding)
            }
    }

    private val inputField: AppCompatTextView = AppCompatTextView(context).apply {
        layoutParams =
            LayoutParams(
                0,
                blockHeight.toPixelInt()
            ).apply {
                // Zero width plus weight 1 against the parent's weightSum of 1 gives the field all
                // the width left after the image; on a 360dp row that is 316dp.
                weight = 1f
                setSymmetricalPadding(vertical = bigPadding)
            }
        gravity = Gravity.CENTER_VERTICAL
        background = commentInputBackground()
    }

    init {
        orientation = HORIZONTAL
        weightSum = 1f
        initGlobalInteraction(onMoleculeInteraction)
        initBlockListeners()
        addView(userImage)
        addView(inputField)
    }

    override var attachedViewModel: ViewModel? = null

    override val viewId: Int
        get() = topCommentInputId

    override val spec: Molecule.Spec
        get() = Molecule.Spec(
            fixedHeight = blockHeight,
        )

    /**
     * Click handlers are installed only when a listener was supplied. Both read attachedViewModel
     * with !!, so a click before the first bind throws. An image click is dropped when
     * userImageInteraction is null, while a field click always forwards the non-null
     * inputInteraction.
     */
    private fun initBlockListeners() {
        onMoleculeInteraction?.let { listener ->
            inputField.setOnClickListener {
                listener(attachedViewModel!!.inputInteraction)
            }
            userImage.setOnClickListener {
                val viewModel = attachedViewModel!!
                if (viewModel.userImageInteraction != null) {
                    listener(viewModel.userImageInteraction)
                }
            }
        }
    }

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)
        // Visibility is reset on every bind, so a reused view that showed an image hides it when
        // the new model has none.
        userImage.visible(viewModel.userImage != null)
        if (viewModel.userImage != null) {
            ImageViewImageLoader.load(
                view = userImage,
                image = viewModel.userImage,
                requestOptions = RequestOptions.bitmapTransform(
                    RoundedCorners(userImageRadius.toPixelInt())
                ),
            )
        }
        inputField.futureFor(viewModel.inputHint.formattedValue)
    }

    /**
     * userImage and userImageInteraction are independent, so an image can be shown without being
     * clickable.
     */
    data class ViewModel(
        val userImage: Image? = null,
        val userImageInteraction: MoleculeInteraction? = null,
        val inputHint: PreFormattedText,
        val inputInteraction: MoleculeInteraction,
    ) : LayoutMoleculeViewModel() {
        /**
         * Every instance uses the same generated id for both itemType and viewId.
         */
        override val itemType: Int
            get() = topCommentInputId

        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
        ): Molecule<MoleculeViewModel> {
            return TopCommentInput(context, onMoleculeInteraction) as Molecule<MoleculeViewModel>
        }
    }
}
