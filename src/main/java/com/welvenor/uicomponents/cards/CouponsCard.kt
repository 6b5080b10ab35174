/*
 * Presents one coupons view model as a card with a random layout identifier and an optional
 * whole-card interaction.
 */
package com.welvenor.uicomponents.cards

import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.buildingblocks.Coupons
import java.util.UUID

class CouponsCard(
    private val coupons: Coupons.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    override var layout = Layout.Builder(UUID.randomUUID().toString(), this).apply {
        molecules = listOf(coupons)
        globalInteraction = layoutInteraction
    }.build()

    /**
     * The list holds only the coupons molecule, so first() gets a bottom divider, changed in
     * place.
     */
    override fun cardWithDivider() = layout.molecules.apply {
        first().bottomDivider = defaultBottomDivider
    }
}
