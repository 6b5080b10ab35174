/*
 * Places the mention suggestion overlay relative to the text pointer and builds its view data. The
 * dp constants are converted with toPixelInt on each call. One showBelow decision sets both the
 * top offset and the placeholder gravity.
 */
package com.welvenor.reinvent24sata.commentlist.mappers

import android.view.Gravity
import com.welvenor.android.common.utils.dp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.commentlist.view.suggestions.UserSuggestionOverlay
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.commentlist.UserMentionEditText
import javax.inject.Inject

class SuggestionOverlayViewDataMapper @Inject constructor(
    private val dictionary: Dictionary
) {
    companion object {
        private val defaultOffset = 90.dp
        /**
         * Room needed above the pointer: the default gap plus the overlay's own layout height.
         */
        private val belowOffset = defaultOffset + UserSuggestionOverlay.layoutHeight
        private val elevation = 6.dp
    }

    fun map(pointerPosition: UserMentionEditText.PointerPosition): UserSuggestionOverlay.ViewData {
        // Not enough room above the pointer, so the overlay goes below it
        val showBelow = pointerPosition.y - belowOffset.toPixelInt() < 0
        val offset = when {
            // Division runs before subtraction, so this is y minus half the default offset,
            // truncated to whole pixels. Say defaultOffset is 270 px and belowOffset is 870 px.
            // Then y = 500 gives 500 − 870 < 0, so showBelow holds and the offset is 500 − 135 =
            // 365, while y = 1000 gives an offset of 1000 − 870 = 130.
            showBelow -> pointerPosition.y - defaultOffset.toPixelInt() / 2
            else -> pointerPosition.y - belowOffset.toPixelInt()
        }
        return UserSuggestionOverlay.ViewData(
            topOffset = offset,
            placeholderText = getPlaceholderText(),
            etPlaceholder = PreFormattedText(
                text = "@",
                styleConfig = labGrotesque.conf(
                    textColor = colors.userActionBlue,
                    textSize = 36.dp,
                    lineHeight = 66.dp
                )
            ),
            placeholderGravity = when {
                // Top gravity when the overlay lies below the pointer and bottom when above, so
                // the placeholder sits on the edge nearer the pointer.
                showBelow -> Gravity.TOP
                else -> Gravity.BOTTOM
            },
            elevation = elevation
        )
    }

    /**
     * Joins the prefix, middle and postfix dictionary strings in that order. All three share size
     * and line height, and only the middle part sets textStyle 1.
     */
    private fun getPlaceholderText() =
        PreFormattedText(
            text = dictionary.getString(R.string.comment_list_mention_placeholder_prefix),
            styleConfig = labGrotesque.conf(
                textColor = colors.black100,
                textSize = 14.dp,
                lineHeight = 18.dp
            )
        ).plus(
            PreFormattedText(
                text = dictionary.getString(R.string.comment_list_mention_placeholder),
                styleConfig = labGrotesque.conf(
                    textStyle = 1,
                    textColor = colors.black100,
                    textSize = 14.dp,
                    lineHeight = 18.dp
                )
            )
        ).plus(
            PreFormattedText(
                text = dictionary.getString(R.string.comment_list_mention_placeholder_postfix),
                styleConfig = labGrotesque.conf(
                    textColor = colors.black100,
                    textSize = 14.dp,
                    lineHeight = 18.dp
                )
            )
        )
}
