/*
 * Assembles a card that stacks a cover image, a headline, an optional premium label and a cluster
 * into one Layout, with engagement handled by the EngagementCard parent. The init block first sets
 * bottom padding on the supplied view models and then builds the layout from them. The padding is
 * set on the passed-in objects themselves, so a view model shared with another card also carries
 * these paddings there.
 */
package com.welvenor.uicomponents.cards.btype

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
   * Declared in the body rather than the constructor, so the data class equals, hashCode and copy
   * ignore it, and two equal cards still get different layouts.
   */
  override var layout: Layout

  init {
    headline.setRootPadding(
      LayoutPadding.Builder()
        .apply { bottom = mediumPadding }
        .build()
    )

    // The padding is only set when a premium label exists; a null label is left out of the layout
    // below.
    premiumLabel?.setRootPadding(
      LayoutPadding.Builder()
        .apply { bottom = mediumPadding }
        .build()
    )

    cluster.setRootPadding(
      LayoutPadding.Builder()
        .apply { bottom = tinyPadding }
        .build()
    )

    // A fresh random UUID is drawn on every construction, including each copy, so no two card
    // instances share a layout id.
    layout = Layout.Builder(
      UUID.randomUUID().toString(),
      this@ClusterCard
    ).apply {
      // listOfNotNull drops only the nullable premiumLabel, giving three or four molecules in this
      // fixed top-to-bottom order.
      setMolecules(listOfNotNull(coverImage, headline, premiumLabel, cluster))
      setGlobalInteraction(layoutInteraction)
    }.build()
  }
}
