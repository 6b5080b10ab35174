/*
 * Builds a native card: init sets bottom padding on the view models it receives, choosing each gap
 * by whether lead text exists, then builds a Layout from the optional header, the cover image and
 * the headline, in that order. The engagement section and the hideEngagement flag go to the
 * EngagementCard base class. layoutInteraction becomes the layout's global interaction.
 */
package com.welvenor.uicomponents.cards.atype

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.EngagementCard
import com.welvenor.uicomponents.cards.EngagementSection
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.buildingblocks.CoverImageWithLabel
import com.welvenor.uicomponents.cards.buildingblocks.IconRow
import com.welvenor.uicomponents.cards.buildingblocks.NativeHeader
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.smallPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.tinyPadding
import java.util.UUID

data class NativeCard(
    private val header: NativeHeader.ViewModel?,
    private val coverImage: CoverImageWithLabel.ViewModel,
    private val headline: TextRow.ViewModel,
    private val premiumLabel: IconRow.ViewModel?,
    private val leadText: TextRow.ViewModel?,
    private val engagementSection: EngagementSection,
    private val hideEngagement: Boolean = false,
    override val layoutInteraction: MoleculeInteraction? = null
) : EngagementCard(engagementSection = engagementSection, hideEngagement = hideEngagement) {

    override var layout: Layout

    init {
        header?.rootPadding = LayoutPadding.Builder(bottom = mediumPadding)
            .build()
        // The premium label gets tinyPadding when there is no lead text, and zero dp when lead
        // text is present.
        premiumLabel?.rootPadding = LayoutPadding.Builder(
            bottom = if (leadText == null) {
                tinyPadding
            } else {
                0.getDp()
            }
        ).build()
        // The headline's gap also depends only on leadText: tinyPadding when it is null,
        // smallPadding when it is present.
        headline.rootPadding = LayoutPadding.Builder(
            bottom = if (leadText == null) {
                tinyPadding
            } else {
                smallPadding
            }
        ).build()
        leadText?.rootPadding = LayoutPadding.Builder(bottom = tinyPadding)
            .build()

        // layout lives in the class body, so it is not part of the data class equals or copy. Each
        // instance gets a fresh random UUID as its id.
        layout = Layout.Builder(
            layoutId = UUID.randomUUID().toString(),
            layoutComponent = this
        ).apply {
            // listOfNotNull skips a null header, which leaves only the cover image and the
            // headline.
            molecules = listOfNotNull(
                header,
                coverImage,
                headline
            )
            globalInteraction = layoutInteraction
        }.build()
    }
}
