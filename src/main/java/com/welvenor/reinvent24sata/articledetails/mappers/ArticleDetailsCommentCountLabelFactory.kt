/*
 * Builds the toolbar label for an article's comment count from two styled pieces joined into one
 * CharSequence: a translated prefix in userActionBlue and the number in black100, both at 14.dp
 * and 16.dp.
 */
package com.welvenor.reinvent24sata.articledetails.mappers

import com.welvenor.android.common.utils.dp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

import javax.inject.Inject

class ArticleDetailsCommentCountLabelFactory @Inject constructor(
    private val dictionary: Dictionary
) {
    fun create(commentCount: Int): CharSequence {
        val commentCountText = PreFormattedText(
            dictionary
                .getString(R.string.article_details_comment_count_toolbar_label_prefix),
            conf(
                taz,
                1,
                colors.userActionBlue,
                14.dp,
                16.dp
            )
        )

        val commentNumberText = PreFormattedText(
            "$commentCount",
            conf(
                taz,
                1,
                colors.black100,
                14.dp,
                16.dp
            )
        )

        // No separator is inserted, so for a count of 5 the result is the prefix text directly
        // followed by "5"; any space has to come from the translated string.
        return commentCountText
            .plus(commentNumberText)
            .formattedValue
    }
}
