/*
 * Builds a collapsed expandable text row. The row previews a text up to a character limit, then
 * shows a "show more" label taken from the dictionary. Both parts use taz at 15dp with an 18dp
 * line height; the text is black100 and the label is userActionBlue.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.utils.dp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.uicomponents.cards.buildingblocks.ExpandableTextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

import javax.inject.Inject

@PerFragment
class ExpandableTextViewModelMapper @Inject constructor(
    private val dictionary: Dictionary
) {
    /**
     * Preview length in characters when the caller passes none.
     */
    private val maxPreviewCharCount = 400
    /**
     * Placed before the show-more label so the label does not join the last preview word.
     */
    private val ellipsisDivider = " "

    /**
     * Every row is created with expanded set to false, so it starts showing only the preview and
     * the label. The ellipsis string is rebuilt on each call from the dictionary.
     */
    fun map(
        articleId: String,
        text: String,
        previewCharacterCount: Int = maxPreviewCharCount
    ): ExpandableTextRow.ViewModel =
        ExpandableTextRow.ViewModel(
            content = ExpandableTextRow.Content.ByCharacterCount(
                previewCharacterCount = previewCharacterCount,
                text = PreFormattedText(
                    text,
                    conf(
                        taz,
                        colors.black100,
                        15.dp,
                        18.dp
                    )
                ),
                ellipsis = PreFormattedText(
                    ellipsisDivider +
                        dictionary.getString(R.string.show_more_ellipsis_no_arrow),
                    conf(
                        taz,
                        colors.userActionBlue,
                        15.dp,
                        18.dp
                    )
                )
            ),
            expanded = false
        )
}
