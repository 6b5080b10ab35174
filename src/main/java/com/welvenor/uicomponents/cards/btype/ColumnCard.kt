/*
 * Builds a colored column card from an icon row, a title and a column body, stacked in that order,
 * with engagement handled by the EngagementCard parent. The init block sets bottom padding on each
 * view model and then assembles the Layout. It also gives the layout a background rule that picks
 * a drawable for each molecule from its type. The color is the card's own constructor value, so
 * copying the card with a different color yields a layout painted in that color.
 */
package com.welvenor.uicomponents.cards.btype

import android.graphics.drawable.ColorDrawable

import androidx.annotation.ColorInt

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.EngagementCard
import com.welvenor.uicomponents.cards.EngagementSection
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.buildingblocks.ColumnBody
import com.welvenor.uicomponents.cards.buildingblocks.Engagement
import com.welvenor.uicomponents.cards.buildingblocks.IconRow
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.smallPadding

import java.util.UUID

data class ColumnCard(
  private val iconRow: IconRow.ViewModel,
  private val title: TextRow.ViewModel,
  private val columnBody: ColumnBody.ViewModel,
  private val engagementSection: EngagementSection,
  @ColorInt private val color: Int,
  override val layoutInteraction: MoleculeInteraction? = null
) : EngagementCard(engagementSection) {

  /**
   * Kept out of the data class properties, so equality and copy ignore it, and each instance gets
   * a layout with a new random id.
   */
  override var layout: Layout

  init {
    iconRow.setRootPadding(
      LayoutPadding.Builder()
        .apply { bottom = smallPadding }
        .build()
    )
    title.setRootPadding(
      LayoutPadding.Builder()
        .apply { bottom = smallPadding }
        .build()
    )
    // The body gets the large bottom gap, which separates the colored content from whatever
    // follows it.
    columnBody.setRootPadding(
      LayoutPadding.Builder()
        .apply { bottom = largePadding }
        .build()
    )

    layout = Layout.Builder(
      UUID.randomUUID().toString(),
      this@ColumnCard
    ).apply {
      // All three molecules are non-null, so the list always has exactly these three.
      setMolecules(listOfNotNull(iconRow, title, columnBody))
      setGlobalInteraction(layoutInteraction)
      // Engagement molecules keep a white background, everything else uses the card color
      setBackgroundRule {
        if (it is Engagement.ViewModel) {
          ColorDrawable(AppUi.configuration.colors.white100)
        } else {
          // The label names the card explicitly, because inside apply the Builder is the receiver.
          ColorDrawable(this@ColumnCard.color)
        }
      }
    }.build()
  }
}
