/*
 * Builds a fixed 44dp row that shows a title on the left and the current sort label with an icon
 * on the right. Both labels sit inside a FrameLayout. The nested ViewModel creates this view
 * through createView and supplies the texts, the icon and the sort type, which bind applies.
 * Tapping the sort label does not change the sort here. It only reports an
 * OptionsSortLiveEventsInteraction that carries the attached view model's currentSortType.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.generateViewId
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.smallPadding
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.OptionsSortLiveEventsInteraction

/**
 * Computed once for the whole file. Every view and view model declared here share this id, so
 * viewId and itemType always match.
 */
private val generatedId = generateViewId()

class LiveEventSort(
    context: Context,
    private val generatedId: Int,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : FrameLayout(context), CardMolecule<LiveEventSort.ViewModel> {
    // The same 44dp value drives both the molecule spec and the layout params, so the declared
    // height and the real height agree.
    private val itemHeight: DensityPixel = 44.getDp()

    override val viewId = generatedId
    override val spec: Molecule.Spec
        get() = Molecule.Spec(fixedHeight = itemHeight)

    // FrameLayout's default child params are match-parent in both directions, so the two labels
    // overlap. Only their text gravity keeps the title left and the sort label right.
    private val titleTextView: AppCompatTextView = textViewWith(gravity = Gravity.LEFT)
    private val filterTextView: AppCompatTextView = textViewWith(gravity = Gravity.RIGHT)

    init {
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, itemHeight.toPixelInt())

        initGlobalInteraction(onMoleculeInteraction)

        addView(titleTextView)
        addView(filterTextView)

        initFilterInteraction()
    }

    override var attachedViewModel: ViewModel? = null

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)

        titleTextView.futureFor(viewModel.title.formattedValue)
        filterTextView.futureFor(viewModel.currentSort.formattedValue)

        filterTextView.compoundDrawablePadding = smallPadding.toPixelInt()
        // A resource id of 0 leaves a slot empty, so the icon is drawn only at the right end of
        // the sort label.
        filterTextView
            .setCompoundDrawablesWithIntrinsicBounds(0, 0, viewModel.sortIcon, 0)
    }

    private fun textViewWith(gravity: Int) = AppCompatTextView(context).apply {
        // Vertical centering is OR-ed into the requested gravity, so LEFT becomes left plus
        // vertically centered.
        setGravity(gravity or Gravity.CENTER_VERTICAL)
    }

    private fun initFilterInteraction() {
        // If listener is not specified no action will be attached
        onMoleculeInteraction?.let {
            filterTextView.setOnClickListener {
                // Throws IllegalStateException if the label is tapped before any view model has
                // been attached.
                val currentViewModel = checkNotNull(attachedViewModel)

                onMoleculeInteraction.invoke(
                    OptionsSortLiveEventsInteraction(
                        currentViewModel.currentSortType
                    )
                )
            }
        }
    }

    enum class LiveEventSortType {
        ASCENDING,
        DESCENDING
    }

    // When the caller passes no currentSortType, the row reports DESCENDING.
    data class ViewModel(
        val title: PreFormattedText,
        val currentSort: PreFormattedText,
        val sortIcon: Int,
        val currentSortType: LiveEventSortType = LiveEventSortType.DESCENDING
    ) : LayoutMoleculeViewModel() {
        /**
         * A nested, non-inner class has no outer instance, so this reads the file-level id and not
         * the constructor property.
         */
        override val itemType: Int
            get() = generatedId

        /**
         * Generic arguments are erased at runtime, so the cast to Molecule<MoleculeViewModel> is
         * unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> =
            LiveEventSort(context, generatedId, onMoleculeInteraction) as Molecule<MoleculeViewModel>
    }
}
