/*
 * Builds a card layout that stacks an optional header, a cover image and a headline, while
 * engagement handling is passed to the EngagementCard base. The init block first sets bottom
 * padding on the supplied view models and only then builds the Layout, so that padding is already
 * set when the molecules are collected.
 */
package com.welvenor.uicomponents.cards.btype

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.EngagementCard
import com.welvenor.uicomponents.cards.EngagementSection
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.buildingblocks.CoverImageWithLabel
import com.welvenor.uicomponents.cards.buildingblocks.NativeHeader
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.tinyPadding
import java.util.UUID

/**
 * Card structure implementation
 *
 * It contains:
 * - optional header
 * - cover image
 * - headline
 * - engagement
 */
data class NativeCard(
    private val header: NativeHeader.ViewModel?,
    private val coverImage: CoverImageWithLabel.ViewModel,
    private val headline: TextRow.ViewModel,
    private val engagementSection: EngagementSection,
    private val hideEngagement: Boolean = false,
    override val layoutInteraction: MoleculeInteraction? = null
) : EngagementCard(
    engagementSection = engagementSection,
    hideEngagement = hideEngagement
) {

    /**
     * Declared in the class body rather than the constructor, so it is left out of the data class
     * equals and hashCode, and copy rebuilds it.
     */
    override var layout: Layout

    init {
        // These assignments change the caller's view model objects, so a view model reused in
        // another card keeps whichever padding was set last.
        header?.rootPadding = LayoutPadding.Builder(bottom = mediumPadding)
            .build()

        headline.rootPadding = LayoutPadding.Builder(bottom = tinyPadding)
            .build()

        // A new random id is drawn for each instance, so two equal cards, or a card and its copy,
        // still get different layout ids.
        layout = Layout.Builder(
            layoutId = UUID.randomUUID().toString(),
            layoutComponent = this
        ).apply {
            // listOfNotNull drops a null header, leaving cover image and headline as the only
            // molecules.
            molecules = listOfNotNull(
                header,
                coverImage,
                headline
            )
            globalInteraction = layoutInteraction
        }.build()
    }
}
