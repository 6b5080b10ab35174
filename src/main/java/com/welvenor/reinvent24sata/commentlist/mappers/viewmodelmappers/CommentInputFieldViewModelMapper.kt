/*
 * Builds the view model for the comment input box from one conversation id. It combines the
 * translated hint, send-button and counter-prefix strings with fixed text styles and a character
 * limit. Apart from the dictionary lookups, the conversation id is the only input that varies
 * between calls.
 */
package com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers

import com.welvenor.android.common.utils.getDp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.commentlist.CommentInputField
import javax.inject.Inject

class CommentInputFieldViewModelMapper @Inject constructor(
    private val dictionary: Dictionary
) {
    /**
     * This value reaches the field only as maxCharCount. Nothing in this mapper trims or checks
     * text against it.
     */
    private val maxCharactersInComment = 1500
    /**
     * The conversation id is copied unchanged into the view model. Input text and hint share
     * labGrotesque at 14dp with a 20dp line height. The button differs by white text, a 14dp line
     * height and textStyle 1, and the counter is smaller at 13dp over 16dp.
     */
    fun map(conversationId: String) =
        CommentInputField.ViewModel(
            inputTextStyle = conf(
                font = labGrotesque,
                textColor = colors.black100,
                textSize = 14.getDp(),
                lineHeight = 20.getDp(),
            ),
            hint = PreFormattedText(
                text = dictionary.getString(R.string.comment_list_input_hint_text),
                styleConfig = conf(
                    font = labGrotesque,
                    textColor = colors.black38,
                    textSize = 14.getDp(),
                    lineHeight = 20.getDp(),
                )
            ),
            buttonText = PreFormattedText(
                text = dictionary.getString(R.string.comment_list_send_comment_button),
                styleConfig = conf(
                    font = labGrotesque,
                    textColor = colors.white100,
                    textSize = 14.getDp(),
                    lineHeight = 14.getDp(),
                    textStyle = 1,
                )
            ),
            counterPrefix = dictionary.getString(R.string.comment_list_counter_prefix),
            counterStyle = conf(
                font = labGrotesque,
                textColor = colors.black38,
                textSize = 13.getDp(),
                lineHeight = 16.getDp(),
            ),
            maxCharCount = maxCharactersInComment,
            conversationId = conversationId,
        )
}
