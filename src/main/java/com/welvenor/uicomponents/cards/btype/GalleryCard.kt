/*
 * Builds a gallery card from a label, a headline, an optional lead text, an optional premium label
 * and a gallery, with engagement handled by the EngagementCard parent. The init block chooses each
 * bottom padding based on whether a lead text exists, then stacks the molecules that are present
 * into a Layout. The result always leaves a big gap above the gallery: that gap comes from the
 * lead text when it is present, and otherwise from the headline or premium label.
 */
package com.welvenor.uicomponents.cards.btype

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.EngagementCard
import com.welvenor.uicomponents.cards.EngagementSection
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.buildingblocks.Gallery
import com.welvenor.uicomponents.cards.buildingblocks.IconRow
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.smallPadding

import java.util.UUID

data class GalleryCard(
  private val label: TextRow.ViewModel,
  private val headline: TextRow.ViewModel,
  private val leadText: TextRow.ViewModel?,
  private val premiumLabel: IconRow.ViewModel?,
  private val gallery: Gallery.ViewModel,
  private val engagementSection: EngagementSection,
  override val layoutInteraction: MoleculeInteraction? = null
) : EngagementCard(engagementSection) {

  override var layout: Layout

  init {
    label.setRootPadding(LayoutPadding.Builder().apply { bottom = smallPadding }.build())
    // With a lead text the headline gets the small gap before it; without one, the headline gets
    // the big gap.
    headline.setRootPadding(
      LayoutPadding.Builder()
        .apply { bottom = if (leadText != null) smallPadding else bigPadding }
        .build()
    )

    // With a lead text the label gets zero padding, so the lead text's big gap does the spacing.
    // Without one, the label takes the big gap itself.
    premiumLabel?.setRootPadding(
      LayoutPadding.Builder()
        .apply { bottom = if (leadText == null) bigPadding else 0.dp }
        .build()
    )

    leadText?.setRootPadding(LayoutPadding.Builder().apply { bottom = bigPadding }.build())

    layout = Layout.Builder(
      UUID.randomUUID().toString(),
      this@GalleryCard
    ).apply {
      // A null leadText or premiumLabel is dropped here, giving three to five molecules in this
      // fixed order.
      setMolecules(listOfNotNull(label, headline, premiumLabel, leadText, gallery))
      setGlobalInteraction(layoutInteraction)
    }.build()
  }
}
