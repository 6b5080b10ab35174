/*
 * Builds the card shown for a zero comment. It has a quote block holding the comment text and its
 * author, and a text row with a closing sentence read from the dictionary. Every part is black
 * text. The quote uses the larger tazBlack style, the author a smaller taz style, and the closing
 * row labGrotesque.
 */
package com.welvenor.reinvent24sata.commentlist.mappers

import com.welvenor.android.common.utils.dp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.commentlist.entities.ZeroComment
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.commentlist.QuoteBlock
import com.welvenor.uicomponents.commentlist.QuoteBlockCard
import javax.inject.Inject

/**
 * The dictionary supplies only the closing sentence; the quote and author come from the
 * ZeroComment passed to map.
 */
class QuoteBlockViewModelMapper @Inject constructor(
    private val dictionary: Dictionary
) {

    /**
     * Content is used exactly as given, so an empty comment gives an empty quote.
     */
    fun map(zeroComment: ZeroComment): QuoteBlockCard {
        // The author line is the author prefixed with an en dash and a space, so an author X reads
        // "– X", and an empty author leaves just "– ".
        return QuoteBlockCard(
            quoteBlock = QuoteBlock.ViewModel(
                sideIcon = R.drawable.ic_quote,
                quote = PreFormattedText(
                    text = zeroComment.content,
                    styleConfig = tazBlack.conf(
                        textColor = colors.black100,
                        textSize = 24.dp,
                        lineHeight = 25.dp,
                        letterSpacing = 0.44f.dp
                    )
                ),
                quoteAuthor = PreFormattedText(
                    text = "– ${zeroComment.author}",
                    styleConfig = taz.conf(
                        textStyle = 1,
                        textColor = colors.black100,
                        textSize = 13.dp,
                        lineHeight = 16.dp
                    )
                )
            ),
            textRow = TextRow.ViewModel(
                gravity = 1,
                text = PreFormattedText(
                    text = dictionary.getString(R.string.comment_list_quote_ending),
                    styleConfig = labGrotesque.conf(
                        textColor = colors.black100,
                        textSize = 17.dp,
                        lineHeight = 26.dp
                    )
                )
            )
        )
    }
}
