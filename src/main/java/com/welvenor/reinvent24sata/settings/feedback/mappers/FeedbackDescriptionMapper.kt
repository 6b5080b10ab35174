/*
 * Produces the feedback screen's description text from Dictionary, styled with labGrotesque,
 * colors.black100, a 16 text size and a 22 line height, both passed through getDp. Each call
 * builds a new PreFormattedText and reads the string again.
 */
package com.welvenor.reinvent24sata.settings.feedback.mappers

import com.welvenor.android.common.utils.getDp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

class FeedbackDescriptionMapper @Inject constructor(private val dictionary: Dictionary) {

    /**
     * It takes no input, so only the dictionary's string can make results differ between calls.
     */
    fun map() = PreFormattedText(
        text = dictionary.getString(R.string.feedback_screen_description_text),
        styleConfig =
        conf(
            font = labGrotesque,
            textColor = colors.black100,
            textSize = 16.getDp(),
            lineHeight = 22.getDp(),
        ),
    )
}
