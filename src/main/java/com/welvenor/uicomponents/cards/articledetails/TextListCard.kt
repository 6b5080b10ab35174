/*
 * Lays out a list of text rows as one card and, in the divider variant, gives the first row a top
 * divider and every row except the last a medium bottom padding.
 */
package com.welvenor.uicomponents.cards.articledetails

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.defaultTopDivider
import java.util.UUID

class TextListCard(
    private val items: List<TextRow.ViewModel>,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    override var layout: Layout

    init {
        val layoutId: String = UUID.randomUUID().toString()
        val layoutBuilder = Layout.Builder(
            layoutId = layoutId,
            layoutComponent = this
        )
        layout = layoutBuilder
            .setMolecules(items)
            .setGlobalInteraction(layoutInteraction)
            .build()
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        // toMutableList copies only the list, so the view models are changed in place and
        // returned, and each padding set here replaces the row's earlier rootPadding. With three
        // rows, indexes 0 and 1 get bottom padding and index 2 keeps its own; a single row is
        // index 0 and still gets padding; an empty list returns empty.
        return layout.molecules.toMutableList().mapIndexed { index, moleculeViewModel ->
            if (index == 0) {
                moleculeViewModel.topDivider = defaultTopDivider
                moleculeViewModel.rootPadding = LayoutPadding.Builder().apply {
                    bottom = mediumPadding
                }.build()
            } else if (index < layout.molecules.size - 1) {
                moleculeViewModel.rootPadding = LayoutPadding.Builder().apply {
                    bottom = mediumPadding
                }.build()
            }
            moleculeViewModel
        }
    }
}
