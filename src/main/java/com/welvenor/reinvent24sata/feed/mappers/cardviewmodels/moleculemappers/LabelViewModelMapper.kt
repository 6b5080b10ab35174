/*
 * Builds the coloured label badges for feed cards, sections and brain teasers. The card and
 * section variants share three private helpers: formattedLabelText, styled by textStyleFor from
 * the prominent and alternative flags; layoutPaddingFor; and layoutMarginFor, which adds margins
 * only for grade A. Label text is always uppercased. Section labels use LabelSettings.default()
 * and fall back to a dictionary string when empty. Brain-teaser labels ignore LabelSettings and
 * use a fixed look.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.StyleTextSpan
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.entities.Grade
import com.welvenor.reinvent24sata.feed.entities.LabelSettings
import com.welvenor.reinvent24sata.feed.entities.Section
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.Width
import com.welvenor.uicomponents.cards.buildingblocks.params.LabelInfoViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.Position
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.params.egidaPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.egidaPermanentPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.microPadding
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

@PerFragment
class LabelViewModelMapper @Inject constructor(
  private val dictionary: Dictionary,
) {

  /**
   * Produces a TextRow, painting the label color as a ColorDrawable background at wrap-content
   * width. Position and angle from the settings are not carried into this model, unlike the
   * LabelInfoViewModel overloads.
   */
  fun map(
    card: FeedCard,
  ): TextRow.ViewModel =
    TextRow.ViewModel(
      width = Width.WrapContent(),
      text = formattedLabelText(
        labelSettings = card.labelSettings,
        labelText = card.label.uppercase(),
      ),
      backgroundDrawable = ColorDrawable(card.labelSettings.color),
      padding = layoutPaddingFor(
        labelSettings = card.labelSettings,
      ),
      margin = layoutMarginFor(
        grade = card.grade,
        labelSettings = card.labelSettings,
      ),
    )

  /**
   * Passes position, angle, color and prominence into the model for the view to apply. isLive
   * comes from the caller, not from the card.
   */
  fun map(
    card: FeedCard,
    isLive: Boolean
  ): LabelInfoViewModel =
      LabelInfoViewModel(
          labelText = formattedLabelText(
              labelSettings = card.labelSettings,
              labelText = card.label.uppercase(),
          ),
          padding = layoutPaddingFor(
              labelSettings = card.labelSettings,
          ),
          margin = layoutMarginFor(
              grade = card.grade,
              labelSettings = card.labelSettings,
          ),
          position = card.labelSettings.position,
          angle = card.labelSettings.angle,
          color = card.labelSettings.color,
          isProminent = card.labelSettings.isProminent,
          isLive = isLive
      )

  fun map(section: Section): LabelInfoViewModel {
    val labelSettings = LabelSettings.default() // Section labels always have default label and text is provided
    // An empty section label falls back to the translated default text; otherwise the section's
    // own label is used. Kotlin's uppercase() applies locale-independent rules either way.
    val labelText = if (section.label.isEmpty()) {
      dictionary.getString(R.string.feed_screen_specila_default_label_text).uppercase()
    } else {
      section.label.uppercase()
    }

    // The margin is computed as if for grade A, so the default settings' prominence decides
    // whether the wider prominent margins apply. isLive is always false for sections.
    return LabelInfoViewModel(
      labelText = formattedLabelText(labelSettings = labelSettings, labelText = labelText),
      padding = layoutPaddingFor(labelSettings),
      margin = layoutMarginFor(Grade.A, labelSettings),
      position = labelSettings.position,
      angle = labelSettings.angle,
      color = labelSettings.color,
      isProminent = labelSettings.isProminent,
      isLive = false,
    )
  }

  /**
   * Uses fixed styling: tazBlack at 21dp with letter spacing, white text on the
   * sectionNewsAndBreaking color, tilted by -2 at the top left, and always prominent.
   */
  fun mapBrainTeaser(labelText: String): LabelInfoViewModel =
    LabelInfoViewModel(
      labelText = PreFormattedText(
        text = labelText.uppercase(),
        styleConfig = conf(
          font = tazBlack,
          textStyle = 2,
          textColor = colors.white100,
          textSize = getDp(21),
          lineHeight = getDp(30),
          letterSpacing = getDp(0.76f),
        ),
      ),
      padding = LayoutPadding { horizontal = mediumPadding },
      margin = LayoutPadding {
        // A fixed offset of 9dp from the top and 32dp from the start, independent of any grade.
        top = getDp(9)
        start = getDp(32)
      },
      position = Position.TOP_LEFT,
      angle = -2,
      color = AppUi.configuration.colors.sectionNewsAndBreaking,
      isProminent = true,
      isLive = false,
    )

  companion object {
    // Top margin of prominent grade-A labels. It is computed once, when the companion object is
    // initialised.
    val topProminentMargin = getDp(12)
  }

  private fun layoutMarginFor(
    grade: Grade,
    labelSettings: LabelSettings,
  ): LayoutPadding =
    when (grade) {
      // Only grade A gets margins; every other grade returns LayoutPadding.NONE.
      Grade.A ->
        LayoutPadding {
          if (labelSettings.isProminent) {
            // A prominent label gets twice largePadding's value horizontally, passed through
            // getDp, plus microPadding below and topProminentMargin above. A non-prominent label
            // gets only largePadding horizontally.
            horizontal = getDp(largePadding.value * 2)
            bottom = microPadding
            top = topProminentMargin
          } else {
            horizontal = largePadding
          }
        }
      else -> LayoutPadding.NONE
    }

  private fun formattedLabelText(
    labelSettings: LabelSettings,
    labelText: String,
  ) = PreFormattedText(
    text = labelText,
    styleConfig = textStyleFor(
      labelSettings = labelSettings,
    ),
  )

  private fun layoutPaddingFor(
    labelSettings: LabelSettings,
  ): LayoutPadding =
    LayoutPadding {
      // Only horizontal padding is set. Prominent labels use egidaPermanentPadding and all others
      // use egidaPadding.
      horizontal = if (labelSettings.isProminent) {
        egidaPermanentPadding
      } else {
        egidaPadding
      }
    }

  private fun textStyleFor(
    labelSettings: LabelSettings,
  ): StyleTextSpan.Config =
    if (labelSettings.isProminent) {
      // The alternative flag matters only for prominent labels, where it switches the text to
      // black. Otherwise both prominent styles are identical: tazBlack at 16.5dp. Non-prominent
      // labels get taz at 14dp with wider letter spacing.
      if (labelSettings.isAlternative) {
        conf(
          font = tazBlack,
          textStyle = 2,
          textColor = colors.black100,
          textSize = getDp(16.5F),
          lineHeight = getDp(24),
          letterSpacing = getDp(0.6F),
        )
      } else {
        conf(
          font = tazBlack,
          textStyle = 2,
          textColor = colors.white100,
          textSize = getDp(16.5F),
          lineHeight = getDp(24),
          letterSpacing = getDp(0.6F),
        )
      }
    } else {
      conf(
        font = taz,
        textStyle = 1,
        textColor = colors.white100,
        textSize = getDp(14),
        lineHeight = getDp(18),
        letterSpacing = getDp(0.75F),
      )
    }
}
