/*
 * Wraps one empty-state row in a card layout with a solid background color, built once at
 * construction. On request through cardWithDivider, it puts a thin divider under that row unless
 * setDivider is false.
 */
package com.welvenor.uicomponents.cards.emptystate

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.EmptyStateRow
import com.welvenor.uicomponents.cards.nanoDivider
import java.util.UUID

class EmptyState(
    private val item: EmptyStateRow.ViewModel,
    private val color: Int = Color.TRANSPARENT,
    private val setDivider: Boolean = true,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    override lateinit var layout: Layout

    init {
        // Each instance gets a fresh random UUID string as the builder's first argument, so two
        // cards built from the same row still differ in that value.
        layout = Layout.Builder(UUID.randomUUID().toString(), this).apply {
            molecules = listOf(item)
            // Being a lambda, the rule makes a new ColorDrawable each time it runs; the
            // TRANSPARENT default gives no visible fill.
            backgroundRule = { ColorDrawable(color) }
            globalInteraction = layoutInteraction
        }.build()
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        // apply changes the first molecule in place and returns the same list, so the divider
        // stays on the row view model after the call; first() throws if the list is empty.
        val moleculesWithDivider = layout.molecules.apply {
            if (setDivider) {
                first().bottomDivider = nanoDivider
            }
        }
        return moleculesWithDivider
    }

}
