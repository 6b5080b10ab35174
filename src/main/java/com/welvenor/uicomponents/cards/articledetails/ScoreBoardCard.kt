/*
 * Builds a white-background card that stacks a result row above the score rows, with a negative
 * top padding on the first score; the divider variant adds the default top divider to the first
 * row and a huge divider under the last.
 */
package com.welvenor.uicomponents.cards.articledetails

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.ScoreBoardRow
import com.welvenor.uicomponents.cards.defaultTopDivider
import com.welvenor.uicomponents.cards.hugeDivider
import java.util.UUID

class ScoreBoardCard(
    private val result: ScoreBoardRow.ViewModel,
    private val scores: List<ScoreBoardRow.ViewModel>,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    override var layout: Layout
    private val firstScoreTopPadding = DensityPixel(-10f)

    init {
        val layoutId: String = UUID.randomUUID().toString()
        // The copy leaves the caller's list untouched; result goes in front, so with scores [a, b]
        // the molecules are [result, a, b].
        val boardItems = scores.toMutableList()
        boardItems.add(0, result)
        // Index 1 is the first score; with no scores getOrNull gives null and nothing is padded.
        // The padding replaces any rootPadding already on that view model.
        val firstItem = boardItems.getOrNull(1)
        firstItem?.rootPadding = LayoutPadding.Builder().apply {
            top = firstScoreTopPadding
        }.build()

        layout =
            Layout.Builder(layoutId = layoutId, layoutComponent = this)
                .setMolecules(boardItems)
                .setBackgroundRule { ColorDrawable(AppUi.configuration.colors.white100) }
                .setGlobalInteraction(layoutInteraction)
                .build()
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        val molecules = layout.molecules
        // With a single molecule, first and last are the same row, which then carries both
        // dividers.
        molecules.first().topDivider = defaultTopDivider
        molecules.last().bottomDivider = hugeDivider
        return molecules
    }
}
