/*
 * Shows one line or block of pre-formatted card text in a FrameLayout whose content is inflated
 * through a view binding during construction. Each bind call applies a ViewModel in a fixed order:
 * width, then padding, background and margins, then line limit or preview mode, then text and
 * gravity, then the link handler and right icon. When a callback is supplied, taps on the text
 * report the row's own interaction, or else the parent layout's global one, through that same
 * callback, which also receives link events. The nested ViewModel creates the row through
 * createView.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.welvenor.android.common.extensions.changeFrameLayoutChildGravity
import com.welvenor.android.common.extensions.customClickListener
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.gone
import com.welvenor.android.common.extensions.setMargins
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.ListenerLinkMovementMethod
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.CardRowTextBinding

@SuppressLint("ViewConstructor")
class TextRow(
    context: Context,
    override val onMoleculeInteraction: ((interaction: MoleculeInteraction) -> Unit)?
) : FrameLayout(context), CardMolecule<TextRow.ViewModel> {

    override var attachedViewModel: TextRow.ViewModel? = null

    /**
     * Set once in init; the binding getter throws if it is read before inflation.
     */
    private var _binding: CardRowTextBinding? = null
    private val binding: CardRowTextBinding
        get() = _binding!!

    /**
     * Fixed line cap for preview mode, used in place of the ViewModel's maxLineCount.
     */
    private val pianoPreviewMaxLines = 3

    init {
        CardRowTextBinding.inflate(LayoutInflater.from(context), this).also {
            _binding = it
        }
        initGlobalInteraction(onMoleculeInteraction)
        initTextInteractionListener()
    }

    override val viewId: Int
        get() = R.layout.card_row_text
    override val spec: Molecule.Spec
        get() = Molecule.Spec()

    /**
     * The click handler is registered only when a callback exists. It reads attachedViewModel with
     * non-null assertions when a tap happens, so bind must have run before any click.
     */
    private fun initTextInteractionListener() {
        onMoleculeInteraction?.let { listener ->
            // Own interaction first, then the parent layout's global one; true when a click was dispatched
            binding.rowText.customClickListener({
                if (attachedViewModel!!.interaction != null) {
                    listener.invoke(attachedViewModel!!.interaction!!)
                    return@customClickListener true
                } else if (attachedViewModel!!.parent.layout.globalInteraction != null) {
                    listener.invoke(attachedViewModel!!.parent.layout.globalInteraction!!)
                    return@customClickListener true
                }
                return@customClickListener false
            })
        }
        // Installed even when the callback is null, so links in the text still receive movement
        // handling.
        binding.rowText.movementMethod =
            ListenerLinkMovementMethod(onMoleculeInteraction)
    }

    override fun bind(viewModel: ViewModel) {
        super<CardMolecule>.bind(viewModel)

        changeWidthBy(viewModel)
        rowBackground(viewModel)
        changeMaxLinesCount(viewModel)
        binding.rowText.apply {
            futureFor(viewModel.text.formattedValue)
            gravity = viewModel.gravity
            changeFrameLayoutChildGravity(viewModel.gravity)
        }
        // Gives the text's links the same callback as row clicks, so both arrive on a single
        // channel.
        viewModel.text.linkInteractionHandler = onMoleculeInteraction
        setRightIcon(viewModel)
    }

    private fun setRightIcon(viewModel: ViewModel) {
        binding.rowText.apply {
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                viewModel.rightIcon ?: 0,
                0
            )
            compoundDrawablePadding = viewModel.rightIconPadding.toPixelInt()
        }
    }

    private fun changeMaxLinesCount(viewModel: ViewModel) {
        // Preview mode cuts the text at three lines with no ellipsis and shows gradientView
        // instead. The normal mode hides the gradient and ends truncated text with an ellipsis.
        if (viewModel.isPianoPreview) {
            binding.rowText.maxLines = pianoPreviewMaxLines
            binding.rowText.ellipsize = null
            binding.gradientView.visible()
        } else {
            // Skips the assignment when the value is unchanged. The default of Int.MAX_VALUE
            // leaves the line count effectively unlimited.
            if (binding.rowText.maxLines != viewModel.maxLineCount) {
                binding.rowText.maxLines = viewModel.maxLineCount
            }
            binding.rowText.ellipsize = TextUtils.TruncateAt.END
            binding.gradientView.gone()
        }
    }

    private fun rowBackground(viewModel: ViewModel) {
        binding.rowText.apply {
            setPadding(viewModel.padding)
        }
        // Compares drawable references, so the background is assigned only when the ViewModel
        // holds a different drawable object.
        if (binding.rowText.background != viewModel.backgroundDrawable) {
            binding.rowText.background = viewModel.backgroundDrawable
        }
        (binding.rowText.layoutParams as LayoutParams).setMargins(viewModel.margin)
    }

    /**
     * Specific widths are converted from density pixels to whole pixels, while the other two cases
     * map to the FrameLayout size constants.
     */
    private fun changeWidthBy(viewModel: ViewModel) {
        (binding.rowText.layoutParams as FrameLayout.LayoutParams).width =
            when (val width = viewModel.width) {
                is Width.Specific -> width.value.toPixelInt()
                is Width.MatchParent -> LayoutParams.MATCH_PARENT
                is Width.WrapContent -> LayoutParams.WRAP_CONTENT
            }
    }

    /**
     * Describes what one row shows. interaction and isPianoPreview are mutable, but a change to
     * either reaches the view only on the next bind, except that the click handler reads
     * interaction at tap time.
     */
    data class ViewModel(
        val width: Width = Width.MatchParent(),
        val gravity: Int = Gravity.START or Gravity.TOP,
        val text: PreFormattedText,
        val backgroundDrawable: Drawable? = null,
        val padding: LayoutPadding = LayoutPadding.NONE,
        val margin: LayoutPadding = LayoutPadding.NONE,
        val maxLineCount: Int = Int.MAX_VALUE,
        var interaction: MoleculeInteraction? = null,
        @DrawableRes val rightIcon: Int? = null,
        val rightIconPadding: DensityPixel = DensityPixel.ZERO,
        var isPianoPreview: Boolean = false
    ) : LayoutMoleculeViewModel() {
        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> {
            // The cast is unchecked because TextRow is a Molecule of its own ViewModel type, not
            // of the general MoleculeViewModel.
            @Suppress("UNCHECKED_CAST")
            return TextRow(context, onMoleculeInteraction) as Molecule<MoleculeViewModel>
        }

        override val itemType: Int
            get() = R.layout.card_row_text
    }
}
