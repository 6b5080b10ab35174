/*
 * Assembles a card from its building-block view models. Init first writes a bottom padding onto
 * each supplied view model, then wraps the non-null ones in a Layout under a random id, with the
 * card's interaction as global interaction. The view models are changed in place, so a block
 * shared between cards keeps whichever padding was set last.
 */
package com.welvenor.uicomponents.cards.atype

import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.EngagementCard
import com.welvenor.uicomponents.cards.EngagementSection
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.Cluster
import com.welvenor.uicomponents.cards.buildingblocks.CoverImageWithLabel
import com.welvenor.uicomponents.cards.buildingblocks.IconRow
import com.welvenor.uicomponents.cards.buildingblocks.NativeHeader
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.tinyPadding

import java.util.UUID

data class SpecialCard(
  private val header: NativeHeader.ViewModel?,
  private val coverImage: CoverImageWithLabel.ViewModel,
  private val headline: TextRow.ViewModel,
  private val cluster: Cluster.ViewModel,
  private val button: TextRow.ViewModel,
  private val premiumLabel: IconRow.ViewModel?,
  private val engagementSection: EngagementSection,
  override val layoutInteraction: MoleculeInteraction? = null,
) : EngagementCard(engagementSection) {
  /**
   * Fixed gap below the cluster, kept apart from the shared medium and tiny padding constants.
   */
  private val clusterBottomPadding: DensityPixel = 12.dp

  /**
   * Declared in the body, so it is left out of the data class's equals, hashCode and copy
   * parameters; copy() reruns init and gets a fresh id.
   */
  override var layout: Layout

  init {
    header?.rootPadding = LayoutPadding.Builder(bottom = mediumPadding).build()
    headline.rootPadding = LayoutPadding.Builder(bottom = mediumPadding).build()
    premiumLabel?.rootPadding = LayoutPadding.Builder(bottom = mediumPadding).build()
    cluster.rootPadding = LayoutPadding.Builder(bottom = clusterBottomPadding).build()
    button.rootPadding = LayoutPadding.Builder(bottom = tinyPadding).build()
    layout = Layout.Builder(UUID.randomUUID().toString(), this)
      .apply {
        // listOfNotNull drops a missing header, so the cover image then comes first in the list.
        molecules = listOfNotNull<LayoutMoleculeViewModel>(header, coverImage, headline, cluster, button)
        globalInteraction = layoutInteraction
      }
      .build()
  }
}
