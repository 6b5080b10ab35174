/*
 * Wraps a plain lead string in a lead-text card with a single text row in a fixed taz, black100
 * style.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers

import com.welvenor.android.common.utils.dp
import com.welvenor.uicomponents.cards.articledetails.LeadTextCard
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

class LeadTextViewModelMapper @Inject constructor() {

    /**
     * The text is passed through unchanged, and every card gets the same style, so only the string
     * differs between calls.
     */
    fun map(text: String): LeadTextCard =
        LeadTextCard(
            leadText = TextRow.ViewModel(
                text = PreFormattedText(
                    text = text,
                    styleConfig = conf(taz, 1, colors.black100, 17.dp, 24.dp)
                )
            )
        )
}
