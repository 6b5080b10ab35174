/*
 * Builds a card from a cover image, a headline, a cluster and an optional premium label. Each
 * block gets a fixed bottom gap, and a layout is assembled from the cover image, headline and
 * cluster at construction.
 */
package com.welvenor.uicomponents.cards.atype

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.EngagementCard
import com.welvenor.uicomponents.cards.EngagementSection
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.buildingblocks.Cluster
import com.welvenor.uicomponents.cards.buildingblocks.CoverImageWithLabel
import com.welvenor.uicomponents.cards.buildingblocks.IconRow
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.tinyPadding
import java.util.UUID

data class ClusterCard(
    private val coverImage: CoverImageWithLabel.ViewModel,
    private val headline: TextRow.ViewModel,
    private val cluster: Cluster.ViewModel,
    private val premiumLabel: IconRow.ViewModel?,
    private val engagementSection: EngagementSection,
    override val layoutInteraction: MoleculeInteraction? = null
) : EngagementCard(engagementSection) {

    /**
     * Declared in the body, so it stays out of equals, hashCode and copy parameters.
     */
    override var layout: Layout
    init {
        // Gaps here do not depend on optional content: the headline and premium label always get
        // mediumPadding, and the cluster gets tinyPadding.
        headline.rootPadding = LayoutPadding.Builder(bottom = mediumPadding).build()
        premiumLabel?.rootPadding = LayoutPadding.Builder(bottom = mediumPadding).build()
        cluster.rootPadding = LayoutPadding.Builder(bottom = tinyPadding).build()

        // A new random id is drawn per instance, so copy() or two equal cards yield distinct
        // layout ids.
        layout = Layout.Builder(
            UUID.randomUUID().toString(),
            this
        ).apply {
            molecules = listOfNotNull(coverImage, headline, cluster)
            globalInteraction = layoutInteraction
        }.build()
    }
}
