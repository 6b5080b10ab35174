/*
 * Wraps one text row view model in a card. It first sets the row's root padding to extra-large on
 * top only, then builds a Layout with a fresh random id that holds just that row.
 */
package com.welvenor.uicomponents.cards.articledetails

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.extraLargePadding
import java.util.UUID

class ParagraphCard(
    val paragraphText: TextRow.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    override lateinit var layout: Layout

    init {
        // This replaces any rootPadding the caller had set on the view model; the bottom is not
        // set here.
        paragraphText.apply {
            rootPadding = LayoutPadding.Builder().apply {
                top = extraLargePadding
            }.build()
        }
        layout = Layout.Builder(UUID.randomUUID().toString(), this).apply {
            molecules = listOf(paragraphText)
            globalInteraction = layoutInteraction
        }.build()
    }

    /**
     * Returns the one-element list built in init.
     */
    override fun cardWithDivider(): List<LayoutMoleculeViewModel> = layout.molecules
}
