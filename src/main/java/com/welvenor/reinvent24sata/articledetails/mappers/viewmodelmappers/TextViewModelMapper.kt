/*
 * Maps one block of article text to a paragraph card whose font depends on the content type, or to
 * an EmptyContentCard when there is nothing to show. The public map chooses between the two cards,
 * and the private fontBy picks the style.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers

import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.StyleTextSpan
import com.welvenor.reinvent24sata.articledetails.entities.ContentType
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.EmptyContentCard
import com.welvenor.uicomponents.cards.articledetails.ParagraphCard
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

class TextViewModelMapper @Inject constructor() {
    fun map(
        text: String,
        type: ContentType,
    ): LayoutComponent {
        // isNotBlank treats whitespace-only text like empty text, so "  " yields EmptyContentCard
        // rather than an empty paragraph.
        return if (text.isNotBlank()) {
            ParagraphCard(
                TextRow.ViewModel(
                    text = PreFormattedText(text, fontBy(type)),
                ),
            )
        } else {
            EmptyContentCard
        }
    }

    /**
     * The three headline levels step down in font size and line height: 21/22, 18/19 and 16/17 dp.
     * Every other ContentType value falls to the else branch, which uses a 17 dp font on a 26 dp
     * line.
     */
    private fun fontBy(type: ContentType): StyleTextSpan.Config =
        when (type) {
            ContentType.HEADLINE1 -> tazBlack.conf(colors.black100, 21.dp, 22.dp, 0.38f.dp)
            ContentType.HEADLINE2 -> tazBlack.conf(colors.black100, 18.dp, 19.dp, 0.33f.dp)
            ContentType.HEADLINE3 -> tazBlack.conf(colors.black100, 16.dp, 17.dp, 0.29f.dp)
            else -> labGrotesque.conf(colors.black100, 17.dp, 26.dp)
        }
}
