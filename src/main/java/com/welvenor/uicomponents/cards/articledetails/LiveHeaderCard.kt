/*
 * Wraps a single live header molecule in a layout of its own. The header gets large top spacing,
 * and the optional interaction is passed through as the layout's global interaction. No background
 * rule is set.
 */
package com.welvenor.uicomponents.cards.articledetails

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.LiveHeader
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import java.util.UUID

class LiveHeaderCard(
    private val header: LiveHeader.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null,
) : LayoutComponent() {

    override var layout: Layout

    init {
        // Set before the layout is built, so the molecule already carries its padding when it is
        // listed.
        header.rootPadding =
            LayoutPadding.Builder().apply {
                top = largePadding
            }
                .build()

        layout = Layout
            .Builder(
                layoutId = UUID.randomUUID().toString(),
                layoutComponent = this,
            )
            .apply {
                molecules = listOf(header)
                globalInteraction = layoutInteraction
            }
            .build()
    }
}
