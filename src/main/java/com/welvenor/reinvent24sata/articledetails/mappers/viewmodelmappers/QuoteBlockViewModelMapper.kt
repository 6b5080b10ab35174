/*
 * Builds one quote card from a group of article content items, joining their texts into a single
 * styled quote shown with the quote icon.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers

import com.welvenor.android.common.utils.dp
import com.welvenor.base.R
import com.welvenor.reinvent24sata.articledetails.entities.ArticleContent
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.commentlist.QuoteBlock
import com.welvenor.uicomponents.commentlist.QuoteBlockCard
import javax.inject.Inject

class QuoteBlockViewModelMapper @Inject constructor() {
    /**
     * Each item's text becomes one line, so texts A and B give "A\nB". An empty list yields an
     * empty quote string. All lines share one 24 dp black style.
     */
    fun map(contentObject: List<ArticleContent>): QuoteBlockCard {
        val text =
            PreFormattedText(
                contentObject.joinToString(
                    separator = "\n",
                    transform = ArticleContent::text,
                ),
                tazBlack.conf(colors.black100, 24.dp, 25.dp, 0.44f.dp),
            )
        return QuoteBlockCard(
            QuoteBlock.ViewModel(
                sideIcon = R.drawable.ic_quote,
                quote = text,
            ),
            null,
        )
    }
}
