/*
 * Defines a card made of a single header molecule above an engagement section, whose visibility
 * comes from hideEngagement.
 */
package com.welvenor.uicomponents.cards.ctype

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.EngagementCard
import com.welvenor.uicomponents.cards.EngagementSection
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.buildingblocks.ctypeblocks.HeaderWithLeadText
import com.welvenor.uicomponents.cards.buildingblocks.params.tinyPadding
import java.util.UUID

data class BasicCard(
    private val header: HeaderWithLeadText.ViewModel,
    private val engagementSection: EngagementSection,
    private val hideEngagement: Boolean = false,
    override val layoutInteraction: MoleculeInteraction? = null,
) : EngagementCard(engagementSection, hideEngagement) {
    override var layout: Layout

    init {
        // This mutates the header view model passed in, so anything else holding the same instance
        // sees this bottom padding too.
        header.rootPadding = LayoutPadding.Builder(
            bottom = tinyPadding,
        ).build()

        // Each instance gets a random layoutId, so two cards that are equal as data classes still
        // produce different layout ids.
        layout = Layout(
            layoutId = UUID.randomUUID().toString(),
            layoutComponent = this,
        ) {
            molecules = listOfNotNull(header)
            globalInteraction = layoutInteraction
        }
    }
}
