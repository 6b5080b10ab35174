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

/**
 * Builds the comment input field view model. Only conversationId varies between calls; fonts,
 * colours, strings and the limit are fixed.
 */
class CommentInputFieldViewModelMapper @Inject constructor(
    private val dictionary: Dictionary
) {
    /**
     * Passed as maxInputCharactersCount, so changing it changes how many characters the field
     * allows per comment.
     */
    private val maxCharactersInComment = 1500
    /**
     * Hint and counter share the grey black38 colour while typed text is black100. The button line
     * height equals its size, 14.
     */
    fun map(conversationId: String) =
        CommentInputField.ViewModel(
            inputFieldTextConfig = conf(
                fontFamily = labGrotesque,
                color = colors.black100,
                sizeDp = 14.getDp(),
                lineHeightDp = 20.getDp(),
            ),
            inputFieldHint = PreFormattedText(
                text = dictionary.getString(R.string.comment_list_input_hint_text),
                config = conf(
                    fontFamily = labGrotesque,
                    color = colors.black38,
                    sizeDp = 14.getDp(),
                    lineHeightDp = 20.getDp(),
                )
            ),
            buttonText = PreFormattedText(
                text = dictionary.getString(R.string.comment_list_send_comment_button),
                config = conf(
                    fontFamily = labGrotesque,
                    color = colors.white100,
                    sizeDp = 14.getDp(),
                    lineHeightDp = 14.getDp(),
                    weight = 1,
                )
            ),
            textCounterText = dictionary.getString(R.string.comment_list_counter_prefix),
            textCounterTextConfig = conf(
                fontFamily = labGrotesque,
                color = colors.black38,
                sizeDp = 13.getDp(),
                lineHeightDp = 16.getDp(),
            ),
            maxInputCharactersCount = maxCharactersInComment,
            conversationId = conversationId,
        )
}
