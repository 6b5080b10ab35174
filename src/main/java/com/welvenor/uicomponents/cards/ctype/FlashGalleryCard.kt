/*
 * Builds a flash-style card by stacking a header, a lead text row, an optional gallery and an
 * optional external link into one Layout. The init block pads each present block and then builds
 * the layout, so both are fixed once the card is constructed.
 */
package com.welvenor.uicomponents.cards.ctype

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.EngagementCard
import com.welvenor.uicomponents.cards.EngagementSection
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.buildingblocks.ExpandableTextRow
import com.welvenor.uicomponents.cards.buildingblocks.Gallery
import com.welvenor.uicomponents.cards.buildingblocks.ctypeblocks.ExternalLink
import com.welvenor.uicomponents.cards.buildingblocks.ctypeblocks.FlashHeader
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.tinyPadding

import java.util.UUID

/**
 * Data-class equality uses only these constructor values, so two cards with equal inputs are equal
 * even though each gets its own random layout id.
 */
data class FlashGalleryCard(
    private val flashHeader: FlashHeader.ViewModel,
    private val leadText: ExpandableTextRow.ViewModel,
    private val gallery: Gallery.ViewModel?,
    private val link: ExternalLink.ViewModel? = null,
    private val engagementSection: EngagementSection,
    override val layoutInteraction: MoleculeInteraction? = null
) : EngagementCard(engagementSection, hideEngagement = true) {

    override var layout: Layout

    init {
        flashHeader.setRootPadding(
            LayoutPadding.Builder(bottom = bigPadding)
                .build()
        )
        // A null gallery or link is skipped here and again by listOfNotNull, so a card without
        // them holds only the header and the lead text.
        gallery?.setRootPadding(
            LayoutPadding.Builder(top = bigPadding, bottom = mediumPadding)
                .build()
        )
        link?.setRootPadding(
            LayoutPadding.Builder(bottom = tinyPadding)
                .build()
        )
        // Each construction draws a new random UUID for the layout id; the molecules are stacked
        // top to bottom in the order listed.
        layout = Layout.Builder(UUID.randomUUID().toString(), this)
            .setMolecules(
                listOfNotNull(
                    flashHeader,
                    leadText,
                    gallery,
                    link
                )
            )
            .setGlobalInteraction(layoutInteraction)
            .build()
    }
}
