/*
 * Wraps one blocked user view model in a Layout whose id is supplied by the caller rather than
 * generated. Each call to cardWithDivider sets nanoDivider on that single molecule and then
 * returns the list.
 */
package com.welvenor.uicomponents.profile

import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.nanoDivider
import com.welvenor.uicomponents.profile.buildingblocks.BlockedUserItem

/**
 * As a data class, two cards with equal layoutId, item and interaction compare equal.
 */
data class BlockedUserCard(
    val layoutId: String,
    private val item: BlockedUserItem.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {
    override var layout: Layout

    init {
        layout = Layout(layoutComponent = this, layoutId = layoutId) {
            molecules = listOf(item)
            globalInteraction = layoutInteraction
        }
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        val layoutMolecules = layout.molecules
        layoutMolecules.first().setBottomDivider(nanoDivider)
        return layoutMolecules
    }
}
