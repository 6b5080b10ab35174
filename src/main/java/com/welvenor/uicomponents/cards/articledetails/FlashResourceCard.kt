/*
 * Presents one text row as a card, with a large gap above and a medium gap below, and returns that
 * row unchanged as its molecule list.
 */
package com.welvenor.uicomponents.cards.articledetails

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import java.util.UUID

class FlashResourceCard(
    private val label: TextRow.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    /**
     * This runs before layout is built, because Kotlin initialises in declaration order, so the
     * row enters the layout already padded.
     */
    init {
        label.rootPadding = LayoutPadding.Builder()
            .apply {
                top = largePadding
                bottom = mediumPadding
            }
            .build()
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        return layout.molecules
    }

    /**
     * Each instance gets a fresh random UUID, so two cards with the same label still have
     * different layout ids.
     */
    override var layout: Layout =
        Layout.Builder(UUID.randomUUID().toString(), layoutComponent = this)
            .apply {
                molecules = listOf(label)
                globalInteraction = layoutInteraction
            }
            .build()
}
