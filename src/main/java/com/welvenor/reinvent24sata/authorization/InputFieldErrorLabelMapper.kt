/*
 * Turns an input field's error message into styled text for display. A non-empty message is kept
 * as given, and an empty one is replaced by the dictionary's generic error string. The style is
 * always the same: labGrotesque in the userAttention color, 11 dp text size and 16 dp line height.
 */
package com.welvenor.reinvent24sata.authorization

import com.welvenor.android.common.utils.getDp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

import javax.inject.Inject

class InputFieldErrorLabelMapper @Inject constructor(
    private val dictionary: Dictionary
) {
    fun map(message: String): PreFormattedText {
        return PreFormattedText(
            if (message.isEmpty()) {
                dictionary.getString(R.string.generic_error_message)
            } else {
                message
            },
            conf(labGrotesque, colors.userAttention, 11.getDp(), 16.getDp())
        )
    }
}
