/*
 * Turns card titles and section names into headline text rows. The style comes from
 * HeadlineParamsFactory keyed by grade, and only the text color is overridden for night mode. Card
 * headlines take a fixed width from fixedWidthBy and are capped at three lines. Section headlines
 * always use the grade A style at match-parent width.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.entities.Grade
import com.welvenor.reinvent24sata.feed.entities.Section
import com.welvenor.reinvent24sata.feed.mappers.HeadlineParamsFactory
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.Width
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

@PerFragment
class HeadlineViewModelMapper @Inject constructor(
  private val headlineParamsFactory: HeadlineParamsFactory,
) {
  /**
   * nightMode defaults to false, which gives black text.
   */
  fun map(
    card: FeedCard,
    nightMode: Boolean = false,
  ): TextRow.ViewModel {
    val preFormattedText = preFormattedText(
      text = card.title,
      grade = card.grade,
      nightMode = nightMode,
    )

    /*
      Some grades have fixed dimensions and some don't - it's the job of this mapper to determine
      and set the correct dimensions based on grade.
     */
    val topHeadlineViewModelWidth: Width = Width.Specific(
      value = headlineParamsFactory.fixedWidthBy(
        grade = card.grade,
      ),
    )
    // Long titles are cut to three lines.
    return TextRow.ViewModel(
      maxLineCount = 3,
      text = preFormattedText,
      width = topHeadlineViewModelWidth,
    )
  }

  /**
   * Sections always use the grade A style in day colors. No line cap is set here.
   */
  fun map(
    section: Section,
  ): TextRow.ViewModel {
    val preFormattedText = preFormattedText(
      text = section.name,
      grade = Grade.A,
    )
    return TextRow.ViewModel(
      text = preFormattedText,
      width = Width.MatchParent(),
    )
  }

  /**
   * Copies the grade's config from byGrade and replaces only textColor: white when nightMode is
   * true, black otherwise. Font, size and line height come from the factory unchanged.
   */
  fun preFormattedText(
    text: String,
    grade: Grade,
    nightMode: Boolean = false,
  ): PreFormattedText = PreFormattedText(
    text = text,
    styleConfig = headlineParamsFactory.byGrade(
      grade,
    ).copy(
      textColor = if (nightMode) {
        colors.white100
      } else {
        colors.black100
      },
    ),
  )
}
