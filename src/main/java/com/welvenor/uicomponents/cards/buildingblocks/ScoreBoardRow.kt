/*
 * Builds a horizontal card row of three equally weighted text cells and fills them from a view
 * model holding three preformatted texts. The nested ViewModel creates the row through createView
 * and reports the file-level generated id as its item type. The row reports the id passed to its
 * constructor as its view id. bind calls the interface's bind first, then hands each cell its
 * formatted value through futureFor.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.generateViewId
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

/**
 * Computed once for the file, so every ScoreBoardRow view model shares one item type and every row
 * built by createView gets the same view id.
 */
private val generatedId: Int = generateViewId()

/* Row with three cells(textViews), weights are adjusted appropriately */
class ScoreBoardRow(context: Context, private val generatedId: Int, override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?) :
    LinearLayout(context),
    CardMolecule<ScoreBoardRow.ViewModel> {
    override var attachedViewModel: ViewModel? = null
    override val spec: Molecule.Spec
        get() = Molecule.Spec()

    override val viewId: Int
        get() = generatedId

    // Each cell gets weight 33 out of a total of 99, so with zero base width each cell takes one
    // third of the row.
    private val middleTextWeight = 33f
    private val sideTextWeight = 33f
    // The first and third cells ellipsize at the end and the second does not; each gravity value
    // is OR-ed with vertical centering in textViewWith.
    private val firstCellTextView = textViewWith(middleTextWeight, true, 5)
    private val secondCellTextView = textViewWith(sideTextWeight, false, 17)
    private val thirdCellTextView = textViewWith(sideTextWeight, true, 3)

    init {
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        this.orientation = HORIZONTAL
        initGlobalInteraction(onMoleculeInteraction)
        // Cells are added in declaration order, so from the start edge they show the first, second
        // and third text.
        addView(firstCellTextView)
        addView(secondCellTextView)
        addView(thirdCellTextView)
    }

    override fun bind(
        viewModel: ViewModel,
    ) {
        // Unset cells receive the formatted value of PreFormattedText.NONE, the view model's
        // default.
        super.bind(viewModel)
        firstCellTextView.futureFor(viewModel.firstCellText.formattedValue)
        secondCellTextView.futureFor(viewModel.secondCellText.formattedValue)
        thirdCellTextView.futureFor(viewModel.thirdCellText.formattedValue)
    }

    private fun textViewWith(weight: Float, ellipsizeEnd: Boolean, gravity: Int) =
        AppCompatTextView(context).apply {
            // A zero width with a weight makes LinearLayout split horizontal space by weight
            // instead of by the text's own width.
            val params = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                this.weight = weight
            }

            // A null value turns ellipsizing off, so overflowing text in that cell gets no
            // ellipsis.
            this.ellipsize = if (ellipsizeEnd) TextUtils.TruncateAt.END else null
            params.gravity = Gravity.CENTER_VERTICAL
            this.layoutParams = params

            // The caller's gravity flag is combined with vertical centering, so text sits
            // vertically centered whatever horizontal gravity is passed.
            this.gravity = Gravity.CENTER_VERTICAL or gravity
        }

    data class ViewModel(
        val firstCellText: PreFormattedText = PreFormattedText.NONE,
        val secondCellText: PreFormattedText = PreFormattedText.NONE,
        val thirdCellText: PreFormattedText = PreFormattedText.NONE,
    ) : LayoutMoleculeViewModel() {
        /**
         * Equal for all instances whatever their texts, so all score board rows share one item
         * type.
         */
        override val itemType: Int
            get() = generatedId

        /**
         * The unchecked cast lets the factory return the row as a generic molecule.
         */
        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
        ): Molecule<MoleculeViewModel> = ScoreBoardRow(
            context,
            generatedId,
            onMoleculeInteraction,
        ) as Molecule<MoleculeViewModel>
    }
}
