/*
 * Wraps one engagement view model in a single-molecule card layout and passes the card's
 * interaction on as the layout's global interaction.
 */
package com.welvenor.uicomponents.cards.articledetails

import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.Engagement
import com.welvenor.uicomponents.cards.defaultBottomDivider
import com.welvenor.uicomponents.cards.defaultBottomDividerNight
import java.util.UUID

class ArticleEngagementCard(
    var engagement: Engagement.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    override var layout: Layout

    init {
        layout = Layout.Builder(
            layoutId = UUID.randomUUID().toString(),
            layoutComponent = this
        ).apply {
            molecules = listOf(engagement)
            globalInteraction = layoutInteraction
        }.build()
    }

    /**
     * The list is a fresh copy, but first() is the same engagement molecule, so its divider is set
     * in place; the night-mode flag picks the divider variant.
     */
    override fun cardWithDivider() = layout.molecules.toMutableList().apply {
        first().bottomDivider = if(engagement.nightMode) defaultBottomDividerNight else defaultBottomDivider
    }
}
