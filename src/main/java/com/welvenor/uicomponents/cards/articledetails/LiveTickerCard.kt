/*
 * Shows one ticker text row on a solid background in the given colour, with micro spacing above
 * and below it. The result is a one-molecule layout that carries the optional interaction as its
 * global interaction.
 */
package com.welvenor.uicomponents.cards.articledetails

import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorInt
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.microPadding
import java.util.UUID

class LiveTickerCard(
    private val ticker: TextRow.ViewModel,
    @ColorInt private val color: Int,
    override val layoutInteraction: MoleculeInteraction? = null,
) : LayoutComponent() {

    override var layout: Layout

    init {
        ticker.rootPadding = LayoutPadding.Builder().apply {
            vertical = microPadding
        }
            .build()
        layout = Layout
            .Builder(
                layoutId = UUID.randomUUID().toString(),
                layoutComponent = this,
            )
            .apply {
                molecules = listOf(ticker)
                // Each call of the rule creates a new drawable from the same colour.
                backgroundRule = { ColorDrawable(color) }
                globalInteraction = layoutInteraction
            }
            .build()
    }

    /**
     * Returns the molecules unchanged, so no divider is ever attached to the ticker.
     */
    override fun cardWithDivider(): List<LayoutMoleculeViewModel> = layout.molecules
}
