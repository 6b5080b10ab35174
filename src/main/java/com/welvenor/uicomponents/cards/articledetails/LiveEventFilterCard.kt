/*
 * Wraps a live event sort control in a card filled with one solid colour, and draws thin dividers
 * above and below it when the divider variant is asked for.
 */
package com.welvenor.uicomponents.cards.articledetails

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.LiveEventSort
import com.welvenor.uicomponents.cards.nanoDivider
import java.util.UUID

class LiveEventFilterCard(
    private val sort: LiveEventSort.ViewModel,
    private val color: Int,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    /**
     * Sets both dividers on the sort molecule in place and returns the layout's own list, so the
     * layout keeps those dividers after the call.
     */
    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        return layout.molecules.apply {
            first().apply {
                topDivider = nanoDivider
                bottomDivider = nanoDivider
            }
        }
    }

    override var layout: Layout =
        Layout.Builder(UUID.randomUUID().toString(), layoutComponent = this).apply {
            molecules = listOf(sort)
            // The rule ignores which molecule it is given and builds a new ColorDrawable from
            // color on every call.
            backgroundRule = { _: LayoutMoleculeViewModel -> ColorDrawable(color) }
            globalInteraction = layoutInteraction
        }.build()
}
