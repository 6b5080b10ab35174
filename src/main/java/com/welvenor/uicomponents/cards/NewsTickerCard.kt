/*
 * Wraps one news ticker view model in a layout component. The layout is built once, with a random
 * id and the optional card-wide interaction.
 */
package com.welvenor.uicomponents.cards

import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.buildingblocks.NewsTicker
import java.util.UUID

class NewsTickerCard(
    private val newsTicker: NewsTicker.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {
    /**
     * A new random UUID string is made for each instance, so two cards built from the same ticker
     * still get different layout ids.
     */
    override var layout: Layout = Layout.Builder(UUID.randomUUID().toString(), this)
        .setMolecules(listOf(newsTicker))
        .setGlobalInteraction(layoutInteraction)
        .build()

    /**
     * Returns the built layout's molecule list as is.
     */
    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        return layout.molecules
    }
}
