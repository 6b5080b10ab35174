/*
 * Builds the toolbar data for a piece landing page from a title, a comment count and an id. The
 * title and the comments label are each styled as PreFormattedText and turned into a CharSequence
 * through formattedValue before they go into PieceToolbarViewData. The id is passed through
 * unchanged. All text uses 14dp size and 16dp line height.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.mappers

import android.graphics.Typeface
import com.welvenor.android.common.utils.dp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.pieceLandingPage.view.model.PieceToolbarViewData
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

class PieceToolbarViewDataMapper @Inject constructor(
    private val dictionary: Dictionary,
) {
    fun map(title: String, commentCount: Int, id: String): PieceToolbarViewData {
        return PieceToolbarViewData(
            title = getTitle(title),
            commentsLabel = getCommentsLabel(commentCount),
            id = id,
        )
    }

    /**
     * The title is drawn in tazBlack in black100, a heavier font than the regular taz used in bold
     * for the label.
     */
    private fun getTitle(title: String): CharSequence {
        return PreFormattedText(
            text = title,
            styleConfig = conf(tazBlack, colors.black100, 14.dp, 16.dp)
        ).formattedValue
    }

    /**
     * A localized prefix in bold blue is joined by plus to the count in bold black, producing one
     * CharSequence. For example, a count of 5 yields the prefix immediately followed by "5", with
     * no separator added by this code.
     */
    private fun getCommentsLabel(commentCount: Int): CharSequence {
        return (
            PreFormattedText(
                text = dictionary.getString(R.string.article_details_comment_count_toolbar_label_prefix),
                styleConfig = conf(taz, Typeface.BOLD, colors.userActionBlue, 14.dp, 16.dp),
            ).plus(
                PreFormattedText(
                    text = commentCount.toString(),
                    styleConfig = conf(taz, Typeface.BOLD, colors.black100, 14.dp, 16.dp),
                ),
            )
            ).formattedValue
    }
}
