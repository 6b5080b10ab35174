/*
 * Converts comments into popular-comment view models. Each model holds two wrap-content text rows
 * that share the same interaction: the author name on one line and the content on up to two lines.
 * Both rows use black labGrotesque at 13dp size and 16dp line height, and only the author row sets
 * textStyle 1. The list overload maps comments one by one in order, so an empty list gives an
 * empty list.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import com.welvenor.uicomponents.cards.PopularCommentViewModel
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.Width
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

@PerFragment
class PopularCommentsViewModelMapper @Inject constructor() {

  /**
   * Returns one model per comment in the input order. The same interaction object is reused for
   * every comment.
   */
  fun map(
    comments: List<Comment>,
    commentsInteraction: MoleculeInteraction,
  ): List<PopularCommentViewModel> =
    comments.map {
      map(it, commentsInteraction)
    }

  /**
   * Both rows receive the same commentsInteraction instance. displayName and content are used as
   * given, with no trimming or empty check; the line caps shorten long text.
   */
  fun map(
    comment: Comment,
    commentsInteraction: MoleculeInteraction,
  ): PopularCommentViewModel =
    PopularCommentViewModel(
      commentInfo = TextRow.ViewModel(
        interaction = commentsInteraction,
        maxLineCount = 1,
        text = PreFormattedText(
          text = comment.author.displayName,
          styleConfig = conf(
            font = labGrotesque,
            textStyle = 1,
            textColor = colors.black100,
            textSize = getDp(13),
            lineHeight = getDp(16),
          ),
        ),
        width = Width.WrapContent(),
      ),
      commentMessage = TextRow.ViewModel(
        interaction = commentsInteraction,
        maxLineCount = 2,
        text = PreFormattedText(
          text = comment.content,
          styleConfig = conf(
            font = labGrotesque,
            textColor = colors.black100,
            textSize = getDp(13),
            lineHeight = getDp(16),
          ),
        ),
        width = Width.WrapContent(),
      ),
    )
}
