/*
 * Builds a horizontal title row in code: a text view that stretches to fill the width and a
 * fixed-size icon at its right end. bind sets the title text through futureFor and sets the icon
 * resource. Every instance created by ViewModel.createView takes the shared generated id as its
 * view id, and the ViewModel reports that same id as its item type.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

class LiveEventItemTitle(
    context: Context,
    private val generatedId: Int,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : LinearLayout(context),
    CardMolecule<LiveEventItemTitle.ViewModel> {

    /**
     * Zero width with weight 1 under weightSum 1 gives the title all the space left after the
     * icon; in a 300 px row with a 48 px icon, the title gets 252 px.
     */
    private val titleTextView = AppCompatTextView(context).apply {
        layoutParams = LayoutParams(
            0,
            LayoutParams.WRAP_CONTENT
        ).apply {
            weight = 1f
        }
        gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
    }

    /**
     * 24 dp, converted to pixels for both the width and the height of the icon.
     */
    private val iconSize = 24.dp
    private val iconImageView = ImageView(context).apply {
        layoutParams = LayoutParams(
            iconSize.toPixelInt(),
            iconSize.toPixelInt()
        ).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        initGlobalInteraction(onMoleculeInteraction)

        orientation = HORIZONTAL
        weightSum = 1f

        // Add order sets layout order, so the icon sits after the title, at the right.
        addView(titleTextView)
        addView(iconImageView)
    }

    override val spec: Molecule.Spec get() = Molecule.Spec()

    override val viewId: Int get() = generatedId
    override var attachedViewModel: ViewModel? = null

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)
        titleTextView.futureFor(viewModel.titleLabel.formattedValue)

        iconImageView.setImageResource(viewModel.icon)
    }

    data class ViewModel(
        val titleLabel: PreFormattedText,
        val icon: Int
    ) : LayoutMoleculeViewModel() {

        /**
         * The same value for every instance, so all title rows share one item type.
         */
        override val itemType: Int get() = liveEventItemTitleId

        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> {
            return LiveEventItemTitle(
                context = context,
                generatedId = liveEventItemTitleId,
                onMoleculeInteraction = onMoleculeInteraction
            ) as Molecule<MoleculeViewModel>
        }
    }
}
