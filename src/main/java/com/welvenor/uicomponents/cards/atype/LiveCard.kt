/*
 * Builds a live card: init sets the bottom padding on each view model it receives, then builds the
 * Layout from the cover image, headline and any result text and cluster that are present, in that
 * order. The engagement section goes to the EngagementCard base class. layoutInteraction becomes
 * the layout's global interaction.
 */
package com.welvenor.uicomponents.cards.atype

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.EngagementCard
import com.welvenor.uicomponents.cards.EngagementSection
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.buildingblocks.Cluster
import com.welvenor.uicomponents.cards.buildingblocks.CoverImageWithLabel
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.smallPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.tinyPadding
import java.util.UUID

data class LiveCard(
    private val coverImage: CoverImageWithLabel.ViewModel,
    private val headline: TextRow.ViewModel,
    private val leadText: TextRow.ViewModel?,
    private val cluster: Cluster.ViewModel?,
    private val sportResultText: TextRow.ViewModel?,
    private val engagementSection: EngagementSection,
    override val layoutInteraction: MoleculeInteraction? = null
) : EngagementCard(engagementSection = engagementSection) {

    private val resultTextBottomPadding = 12.getDp()

    override var layout: Layout

    init {
        headline.rootPadding = LayoutPadding.Builder().apply {
            // The headline gets the larger mediumPadding only when neither result text nor lead
            // text was given; if either is non-null, it gets smallPadding.
            bottom = if ((sportResultText == null) && (leadText == null)) {
                mediumPadding
            } else {
                smallPadding
            }
        }.build()
        leadText?.rootPadding = LayoutPadding.Builder().apply {
            bottom = mediumPadding
        }.build()
        sportResultText?.rootPadding = LayoutPadding.Builder().apply {
            bottom = resultTextBottomPadding
        }.build()
        cluster?.rootPadding = LayoutPadding.Builder().apply {
            bottom = tinyPadding
        }.build()
        // layout is declared in the class body, so it is outside the data class equals and copy.
        // Each instance also gets a new random layout id.
        layout = Layout.Builder(
            layoutId = UUID.randomUUID().toString(),
            layoutComponent = this
        ).apply {
            // listOfNotNull drops the optional parts that are absent, so with no result text and
            // no cluster the list is just the cover image and the headline.
            molecules = listOfNotNull(
                coverImage,
                headline,
                sportResultText,
                cluster
            )
            globalInteraction = layoutInteraction
        }.build()
    }
}
