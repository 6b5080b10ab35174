/*
 * Builds AppMessageViewModel banners in three shapes: a message with an action label and callback,
 * a message with an action label but no callback, and a message alone. Every shape uses
 * labGrotesque at 14dp size and 18dp line height. nightMode flips the palette: true gives black100
 * text on whiteSmoke, and false gives white100 text on raisinBlack, with action labels in
 * userActionBlue or userActionAlt. Callers pick the overload matching what the banner needs, and
 * nightMode defaults to false in all three.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers

import com.welvenor.android.common.utils.getDp
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

class AppMessageViewModelMapper
@Inject constructor() {

    // Full form: the action lambda is stored on the model as given, beside the action label styled
    // in the user-action colour.
    fun map(
        message: String,
        actionLabel: String,
        action: () -> Unit,
        type: AppMessageViewModel.Type,
        nightMode: Boolean = false,
    ) = AppMessageViewModel(
        message = PreFormattedText(
            text = message,
            styleConfig = conf(
                font = labGrotesque,
                textColor = if (nightMode) colors.black100 else colors.white100,
                textSize = getDp(14),
                lineHeight = getDp(18),
            ),
        ),
        actionLabel = PreFormattedText(
            text = actionLabel,
            styleConfig = conf(
                font = labGrotesque,
                textColor = if (nightMode) colors.userActionBlue else colors.userActionAlt,
                textSize = getDp(14),
                lineHeight = getDp(18),
            ),
        ),
        action = action,
        type = type,
        backgroundColor = if (nightMode) colors.whiteSmoke else colors.raisinBlack,
    )

    // Same styling as the overload above, but no action lambda is passed, so the model's action
    // stays at AppMessageViewModel's own default.
    fun map(message: String, actionLabel: String, type: AppMessageViewModel.Type, nightMode: Boolean = false) =
        AppMessageViewModel(
            message = PreFormattedText(
                text = message,
                styleConfig = conf(
                    font = labGrotesque,
                    textColor = if (nightMode) colors.black100 else colors.white100,
                    textSize = getDp(14),
                    lineHeight = getDp(18),
                ),
            ),
            actionLabel = PreFormattedText(
                text = actionLabel,
                styleConfig = conf(
                    font = labGrotesque,
                    textColor = if (nightMode) colors.userActionBlue else colors.userActionAlt,
                    textSize = getDp(14),
                    lineHeight = getDp(18),
                ),
            ),
            type = type,
            backgroundColor = if (nightMode) colors.whiteSmoke else colors.raisinBlack,
        )

    // Message-only banner: neither action label nor action is set, and only the message text and
    // background follow nightMode.
    fun map(message: String, type: AppMessageViewModel.Type, nightMode: Boolean = false) = AppMessageViewModel(
        message = PreFormattedText(
            text = message,
            styleConfig = conf(
                font = labGrotesque,
                textColor = if (nightMode) colors.black100 else colors.white100,
                textSize = getDp(14),
                lineHeight = getDp(18),
            ),
        ),
        type = type,
        backgroundColor = if (nightMode) colors.whiteSmoke else colors.raisinBlack,
    )
}
