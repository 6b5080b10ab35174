/*
 * Shows an article's lead text as a one-row card with a big gap above it.
 */
package com.welvenor.uicomponents.cards.articledetails

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import java.util.UUID

class LeadTextCard(
    private val leadText: TextRow.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    /**
     * The padding is written onto the caller's TextRow.ViewModel, so the change shows wherever
     * that instance is used.
     */
    init {
        leadText.rootPadding = LayoutPadding.Builder()
            .apply { top = bigPadding }
            .build()
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        return layout.molecules
    }

    /**
     * This is initialised after init, so it sees the padded row. globalInteraction is whatever was
     * passed, and null by default.
     */
    override var layout: Layout =
        Layout.Builder(UUID.randomUUID().toString(), layoutComponent = this).apply {
            molecules = listOf(leadText)
            globalInteraction = layoutInteraction
        }.build()
}
