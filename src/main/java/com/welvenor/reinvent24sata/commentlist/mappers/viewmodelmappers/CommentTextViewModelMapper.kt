/*
 * Builds the expandable text row for one comment body. The text is flattened onto one line,
 * MentionStringMapper adds a background to mentions, and a translated show-more ellipsis in blue
 * is attached. The comment type decides how many preview lines are shown and whether the row
 * starts expanded.
 */
package com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers

import com.welvenor.android.common.utils.getDp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.commentlist.entities.CommentType
import com.welvenor.reinvent24sata.commentlist.mappers.MentionStringMapper
import com.welvenor.uicomponents.cards.buildingblocks.ExpandableTextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

class CommentTextViewModelMapper @Inject constructor(
    private val mentionStringMapper: MentionStringMapper,
    private val dictionary: Dictionary,
) {
    fun map(
        text: String,
        commentType: CommentType,
    ): ExpandableTextRow.ViewModel {
        // Space placed before the "show more" ellipsis text
        val ellipsisDivider = " "

        // Newlines become spaces before mention styling, so "a\nb" renders as "a b". The preview
        // line count therefore limits wrapped lines, not the author's line breaks.
        return ExpandableTextRow.ViewModel(
            expanded = isExpanded(commentType),
            content = ExpandableTextRow.Content.ByLineCount(
                previewLinesCount = commentType.lineCount,
                text = PreFormattedText(
                    text = mentionStringMapper.addMentionBackground(
                        text.replace("\n", " ")
                    ),
                    styleConfig = conf(
                        font = labGrotesque,
                        textColor = colors.black100,
                        textSize = 15.getDp(),
                        lineHeight = 18.getDp(),
                    )
                ),
                ellipsis = PreFormattedText(
                    text = ellipsisDivider + dictionary.getString(R.string.show_more_ellipsis),
                    styleConfig = conf(
                        font = labGrotesque,
                        textColor = colors.userActionBlue,
                        textSize = 15.getDp(),
                        lineHeight = 18.getDp(),
                    )
                )
            )
        )
    }

    /**
     * Only REPLY_TOPIC starts expanded. Every other type starts collapsed to its lineCount
     * preview.
     */
    private fun isExpanded(commentType: CommentType) = when (commentType) {
        CommentType.REPLY_TOPIC -> true
        else -> false
    }
}
