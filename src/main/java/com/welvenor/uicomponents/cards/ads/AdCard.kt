/*
 * Wraps a single ad row in a card whose background is one flat color, transparent by default, and
 * passes the optional interaction through to the layout.
 */
package com.welvenor.uicomponents.cards.ads

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.AdMobRow
import java.util.UUID

class AdCard(
    private val ad: AdMobRow.ViewModel,
    private val color: Int = Color.TRANSPARENT,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    override var layout: Layout
    init {
        layout = Layout(this, UUID.randomUUID().toString()) {
            molecules = listOf(ad)
            // The rule creates a new ColorDrawable each time it runs.
            backgroundRule = { ColorDrawable(color) }
            globalInteraction = layoutInteraction
        }
    }

    /**
     * Returns the lone ad molecule unchanged, with no dividers added.
     */
    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        return layout.molecules
    }
}
