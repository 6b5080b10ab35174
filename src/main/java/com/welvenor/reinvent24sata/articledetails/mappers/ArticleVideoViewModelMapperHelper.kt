/*
 * Builds the optional text rows of an article video: description, author line and a generic
 * content row. Each method returns null when there is nothing to show. The nightMode flag switches
 * the text color between white100 and black100, and every row uses 13.dp and 16.dp.
 */
package com.welvenor.reinvent24sata.articledetails.mappers

import com.welvenor.android.common.utils.dp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.entities.Author
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

import javax.inject.Inject

class ArticleVideoViewModelMapperHelper @Inject constructor(
    private val dictionary: Dictionary
) {
    /**
     * Only the exact empty string gives null; a description made of spaces still produces a row.
     */
    fun videoDescription(
        description: String,
        nightMode: Boolean
    ): TextRow.ViewModel? =
        if (description == "") {
            null
        } else {
            TextRow.ViewModel(
                text = PreFormattedText(
                    description,
                    conf(
                        taz,
                        if (nightMode) colors.white100 else colors.black100,
                        13.dp,
                        16.dp
                    )
                )
            )
        }

    fun videoAuthor(
        author: Author?,
        nightMode: Boolean
    ): TextRow.ViewModel? =
        if (author?.name != null && author.name.isNotEmpty()) {
            val text =
                dictionary.getString(R.string.article_details_screen_video_author_prefix) +
                    " ${author.name}"
            TextRow.ViewModel(
                text = PreFormattedText(
                    text,
                    conf(
                        taz,
                        1,
                        if (nightMode) colors.white100 else colors.black100,
                        13.dp,
                        16.dp
                    )
                )
            )
        } else {
            null
        }

    /**
     * isNullOrEmpty covers both null and "", and its contract smart-casts value to String for
     * PreFormattedText.
     */
    fun content(value: String?, nightMode: Boolean): TextRow.ViewModel? =
        if (value.isNullOrEmpty()) {
            null
        } else {
            TextRow.ViewModel(
                text = PreFormattedText(
                    value,
                    conf(
                        taz,
                        0,
                        if (nightMode) colors.white100 else colors.black100,
                        13.dp,
                        16.dp
                    )
                )
            )
        }
}
