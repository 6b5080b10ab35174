/*
 * Builds a card of cover image, headline, optional premium label and optional lead text. Each
 * bottom padding depends on whether lead text is present, and the paddings are set before the
 * Layout is assembled; hideEngagement is handed to the base card.
 */
package com.welvenor.uicomponents.cards.btype

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.EngagementCard
import com.welvenor.uicomponents.cards.EngagementSection
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.CoverImageWithLabel
import com.welvenor.uicomponents.cards.buildingblocks.IconRow
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.smallPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.tinyPadding

import java.util.UUID

data class BasicCard(
  private val coverImage: CoverImageWithLabel.ViewModel,
  private val headline: TextRow.ViewModel,
  private val premiumLabel: IconRow.ViewModel?,
  private val leadText: TextRow.ViewModel?,
  private val engagementSection: EngagementSection,
  private val hideEngagement: Boolean = false,
  override val layoutInteraction: MoleculeInteraction? = null,
) : EngagementCard(
  engagementSection = engagementSection,
  hideEngagement = hideEngagement
) {

  override var layout: Layout

  init {
    // The headline gets smallPadding when lead text follows it and tinyPadding when it doesn't.
    headline.rootPadding = LayoutPadding.Builder(
      bottom = if (leadText != null) smallPadding else tinyPadding
    ).build()

    // With lead text present the label gets no bottom gap (0.dp), leaving the closing space to the
    // lead text's own tinyPadding.
    premiumLabel?.rootPadding = LayoutPadding.Builder(
      bottom = if (leadText == null) tinyPadding else 0.dp
    ).build()

    leadText?.rootPadding = LayoutPadding.Builder(bottom = tinyPadding).build()

    // Each instance gets its own random layout id; a missing label or lead text is dropped from
    // the molecule list, and the rest keep the order shown.
    layout = Layout.Builder(UUID.randomUUID().toString(), this)
      .apply {
        molecules = listOfNotNull<LayoutMoleculeViewModel>(coverImage, headline, premiumLabel, leadText)
        globalInteraction = layoutInteraction
      }
      .build()
  }
}
