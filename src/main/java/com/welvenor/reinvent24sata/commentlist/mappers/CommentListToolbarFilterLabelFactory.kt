/*
 * Turns a sort type string into styled text for the toolbar filter label, in labGrotesque at 14dp
 * with a 20dp line height and the user action blue colour.
 */
package com.welvenor.reinvent24sata.commentlist.mappers

import com.welvenor.android.common.utils.getDp
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

import javax.inject.Inject

class CommentListToolbarFilterLabelFactory @Inject constructor() {

    /**
     * The string is shown as given, with no dictionary lookup, unlike the title factory;
     * formattedValue is what the toolbar receives as its filter label.
     */
    fun map(sortType: String): CharSequence {
        return PreFormattedText(
            text = sortType,
            styleConfig = conf(
                font = labGrotesque,
                textColor = colors.userActionBlue,
                textSize = 14.getDp(),
                lineHeight = 20.getDp()
            )
        ).formattedValue
    }
}
