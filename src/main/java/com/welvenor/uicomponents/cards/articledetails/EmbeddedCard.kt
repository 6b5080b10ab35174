/*
 * Wraps a single embedded view in a card, gives it an extra-large top gap and exposes it as the
 * card's only molecule.
 */
package com.welvenor.uicomponents.cards.articledetails

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.EmbeddedView
import com.welvenor.uicomponents.cards.buildingblocks.params.extraLargePadding
import java.util.UUID

class EmbeddedCard(
    private val embed: EmbeddedView.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    /**
     * Sets the padding on the caller's own view model before the layout initialiser below runs, so
     * any other use of the same instance also sees this padding.
     */
    init {
        embed.rootPadding = LayoutPadding.Builder()
            .apply { top = extraLargePadding }
            .build()
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        return layout.molecules
    }

    override var layout: Layout =
        Layout.Builder(UUID.randomUUID().toString(), layoutComponent = this).apply {
            molecules = listOf(embed)
            globalInteraction = layoutInteraction
        }.build()
}
