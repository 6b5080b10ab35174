/*
 * Converts a list content object into a text-list card with one identically styled row per item.
 * Ordered lists number their rows from one, unordered lists add bullets, and other formats get no
 * marker. An item containing href= also gets a URL interaction: its address is the dictionary's
 * web app base URL plus a path cut from the item, and its host is taken from that same address.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers

import com.welvenor.android.common.utils.domain
import com.welvenor.android.common.utils.dp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.articledetails.entities.ContentObject
import com.welvenor.reinvent24sata.articledetails.entities.Format
import com.welvenor.uicomponents.cards.articledetails.TextListCard
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.UrlInteraction
import javax.inject.Inject

class ListContentViewModelMapper @Inject constructor(
    private val dictionary: Dictionary,
) {

    /**
     * For an item such as <a href="/news/x">Read</a>, substringAfter gives "/news/x">Read</a> and
     * substringBefore the first > gives "/news/x". drop(2) and dropLast(1) then strip the opening
     * quote and slash and the closing quote, leaving news/x.
     */
    fun map(content: ContentObject): TextListCard =
        TextListCard(
            items = content.items.mapIndexed { index, item ->
                TextRow.ViewModel(
                    text = PreFormattedText(
                        text = item,
                        styleConfig = conf(labGrotesque, colors.black100, 17.dp, 26.dp)
                    ).apply {
                        // The index is zero-based, so the first ordered item is numbered 1.
                        when (content.format) {
                            Format.ORDERED -> numberPoint(index + 1)
                            Format.UNORDERED -> bulletPoint()
                            else -> Unit
                        }
                    },
                    // link path taken from the item's href attribute, appended to the web app base url
                    interaction = if (item.contains("href=")) UrlInteraction(
                        url = dictionary.getString(R.string.web_app_base_url) +
                            item.substringAfter("href=").substringBefore(">").drop(2).dropLast(1),
                        host = domain(
                            dictionary.getString(R.string.web_app_base_url) +
                                item.substringAfter(
                                    "href="
                                ).substringBefore(">").drop(2).dropLast(1)
                            )
                    ) else null
                )
            }
        )
}
