/*
 * Produces the lead text row for an article, or null when the text is null or empty so callers can
 * leave the row out. The style is fixed: taz font at 15dp size with 18dp line height, white in
 * night mode and black otherwise. The caller's interaction is attached to the row as given.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

@PerFragment
class LeadTextViewModelMapper @Inject constructor() {

  fun map(
    articleId: String,
    text: String?,
    interaction: MoleculeInteraction?,
    nightMode: Boolean = false,
  ): TextRow.ViewModel? =
    if (text != null && text.isNotEmpty()) {
      // interaction may be null. Width and line count are not set here.
      TextRow.ViewModel(
        text = preFormattedText(
          text = text,
          nightMode = nightMode,
        ),
        interaction = interaction,
      )
    } else {
      null
    }

  /**
   * Unlike the other mappers, no textStyle is passed, so conf supplies whatever it uses by
   * default.
   */
  fun preFormattedText(
    text: String,
    nightMode: Boolean = false,
  ): PreFormattedText = PreFormattedText(
    text = text,
    styleConfig = conf(
      font = taz,
      textColor = if (nightMode) colors.white100 else colors.black100,
      textSize = getDp(15),
      lineHeight = getDp(18),
    ),
  )
}
