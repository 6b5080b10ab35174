/*
 * Builds a sticky header row laid out horizontally. It holds a looping pulse-dot animation, a
 * label that stretches to fill the width, and a checkable filter label with a checkbox icon. bind
 * sets the background colour, the label text, the filter state and the dot's visibility from the
 * view model. Tapping the filter flips its checked state and writes it back into the view model's
 * mutable filterActive. It then redraws the checkbox and reports a LiveEventFilterInteraction with
 * the event id and the new state. The children are lazy, but the addView calls in init create them
 * at construction in the order dot, label, filter.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.welvenor.android.common.extensions.generateViewId
import com.welvenor.android.common.extensions.gone
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.smallPadding
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.LiveEventFilterInteraction

private val generatedId = generateViewId()

class LiveHeader(
    context: Context,
    private val generatedId: Int,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : LinearLayout(context),
    CardMolecule<LiveHeader.ViewModel> {

    // Define dimens that will be used by the Live header.
    private val defaultHeight: DensityPixel = 44.getDp()
    // Negative padding makes the animation's content box larger than the view itself. Each side
    // loses -7dp, so a 44dp view draws into a 58dp area.
    private val pulsingDotPadding: DensityPixel = (-7).getDp()

    override val viewId = generatedId
    override val spec: Molecule.Spec
        get() = Molecule.Spec(fixedHeight = defaultHeight)

    // The adds in init force these lazies immediately. The order of those adds sets the
    // left-to-right order in the row.
    private val filter by lazy { initFilterLabel() }
    private val label by lazy { initEventLabel() }
    private val pulseDot by lazy { initPulseDot() }

    init {
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, defaultHeight.toPixelInt())

        initGlobalInteraction(onMoleculeInteraction)

        setPadding(left = smallPadding, right = largePadding)
        addView(pulseDot)
        addView(label)
        addView(filter)

        initTextInteractionListener()
    }

    override var attachedViewModel: ViewModel? = null

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)

        setBackgroundColor(viewModel.color)
        updateEventLabel(viewModel)
        updateFilter(viewModel)
        updatePulseDot(viewModel)
    }

    private fun initFilterLabel(): AppCompatCheckedTextView {
        return AppCompatCheckedTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
            gravity = Gravity.CENTER_VERTICAL
            compoundDrawablePadding = largePadding.toPixelInt()
        }
    }

    private fun updateFilter(viewModel: ViewModel) {
        filter.setText(viewModel.actionLabel.formattedValue)
        // Checked state and icon come from the view model on every bind, so a reused view does not
        // keep a previous tap's state.
        filter.isChecked = viewModel.filterActive
        updateCheckedMark(viewModel.filterActive)
    }

    private fun initEventLabel(): AppCompatTextView {
        return AppCompatTextView(context).apply {
            // A zero width with weight 1 gives the label all the width left over after the 44dp
            // dot and the wrap-content filter.
            val lp = LinearLayout.LayoutParams(0, MATCH_PARENT)
            lp.weight = 1f
            layoutParams = lp
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    private fun initPulseDot(): LottieAnimationView {
        return LottieAnimationView(context).apply {
            // Width equals defaultHeight and height fills the 44dp row, so the dot occupies a 44dp
            // square.
            layoutParams = LinearLayout.LayoutParams(defaultHeight.toPixelInt(), MATCH_PARENT)
            setPadding(
                LayoutPadding.Builder().apply {
                    setVertical(pulsingDotPadding)
                    setHorizontal(pulsingDotPadding)
                }.build()
            )
            // Loads the named animation and loops it with repeatCount set to INFINITE. This runs
            // once at creation, and bind only changes visibility.
            setAnimation("pulse_dot.json")
            playAnimation()
            repeatCount = ValueAnimator.INFINITE
        }
    }

    private fun updatePulseDot(viewModel: ViewModel) {
        // An inactive dot leaves the layout, and the label gets horizontal bigPadding in its
        // place. An active dot is shown again and the label padding is cleared.
        if (!viewModel.pulseDotActive) {
            pulseDot.gone()

            label.setPadding(LayoutPadding.Builder().apply { setHorizontal(bigPadding) }.build())
        } else {
            pulseDot.visibility = View.VISIBLE
            label.setPadding(0, 0, 0, 0)
        }
    }

    private fun updateEventLabel(viewModel: ViewModel) {
        label.setText(viewModel.typeLabel.formattedValue)
    }

    private fun initTextInteractionListener() {
        // If listener is not specified no action will be attached
        onMoleculeInteraction?.let {
            filter.setOnClickListener {
                val currentViewModel = checkNotNull(attachedViewModel)

                // The view is flipped first and the view model then mirrors it. Rebinding the same
                // view model instance therefore keeps the toggled state instead of reverting it.
                filter.isChecked = !filter.isChecked
                currentViewModel.filterActive = filter.isChecked

                updateCheckedMark(currentViewModel.filterActive)

                // The interaction carries the state after the toggle. For example, tapping an
                // unchecked filter reports filterActive true.
                onMoleculeInteraction.invoke(
                    LiveEventFilterInteraction(
                        currentViewModel.eventId, currentViewModel.filterActive
                    )
                )
            }
        }
    }

    private fun updateCheckedMark(isChecked: Boolean) {
        // Only the right-hand drawable slot is set, so the checkbox always trails the filter text.
        val drawableRes = if (isChecked) {
            R.drawable.ic_dark_checkbox_checked
        } else {
            R.drawable.ic_dark_checkbox_unchecked
        }
        filter.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
    }

    // filterActive and pulseDotActive are var properties in the primary constructor. Mutating
    // them, as a filter tap does, changes this object's equals and hashCode.
    data class ViewModel(
        val typeLabel: PreFormattedText,
        val actionLabel: PreFormattedText,
        var filterActive: Boolean = false,
        var pulseDotActive: Boolean = true,
        val eventId: String,
        val color: Int
    ) : LayoutMoleculeViewModel() {

        override val itemType: Int
            get() = generatedId
        override fun isStickyHeader(): Boolean = true
        override fun useDefaultHorizontalMargin(): Boolean = false

        @Suppress("UNCHECKED_CAST")
        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> {
            // The view is given the same file-level id that itemType returns, so the view and the
            // item type stay paired.
            return LiveHeader(context, generatedId, onMoleculeInteraction) as Molecule<MoleculeViewModel>
        }
    }
}
