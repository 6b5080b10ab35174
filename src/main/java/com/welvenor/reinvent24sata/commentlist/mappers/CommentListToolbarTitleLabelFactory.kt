/*
 * Produces the styled texts for the comment list toolbar, reading each string from the dictionary.
 * Both titles share one style: tazBlack in black at 14dp, with a 16dp line height and a letter
 * spacing of 0.26 converted through getDp. The article action text uses taz bold in the user
 * action blue instead.
 */
package com.welvenor.reinvent24sata.commentlist.mappers

import android.graphics.Typeface

import com.welvenor.android.common.utils.getDp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

import javax.inject.Inject

class CommentListToolbarTitleLabelFactory @Inject constructor(
    private val dictionary: Dictionary,
) {

    /**
     * Appends the count after the translated prefix and one space, so a count of 12 yields the
     * prefix followed by " 12". The number itself is not translated or pluralised here.
     */
    fun articleCommentsTitle(commentCount: Int): CharSequence {
        return PreFormattedText(
            text = "${dictionary.getString(R.string.comment_list_article_comments_toolbar_title_prefix)} $commentCount",
            styleConfig = conf(
                font = tazBlack,
                textColor = colors.black100,
                textSize = 14.getDp(),
                lineHeight = 16.getDp(),
                letterSpacing = 0.26f.getDp()
            )
        ).formattedValue
    }

    /**
     * Same style as the article title, but with a fixed dictionary string and no count.
     */
    fun commentRepliesTitle(): CharSequence {
        return PreFormattedText(
            text = dictionary.getString(R.string.comment_list_comment_replies_toolbar),
            styleConfig = conf(
                font = tazBlack,
                textColor = colors.black100,
                textSize = 14.getDp(),
                lineHeight = 16.getDp(),
                letterSpacing = 0.26f.getDp()
            )
        ).formattedValue
    }

    /**
     * Uses bold taz in the user action blue, the same colour as the filter label, to set it apart
     * from the black titles.
     */
    fun commentRepliesArticleActionText(): CharSequence {
        return PreFormattedText(
            text = dictionary.getString(R.string.comment_list_comment_replies_toolbar_article_action),
            styleConfig = conf(
                font = taz,
                textStyle = Typeface.BOLD,
                textColor = colors.userActionBlue,
                textSize = 14.getDp(),
                lineHeight = 16.getDp()
            )
        ).formattedValue
    }
}
