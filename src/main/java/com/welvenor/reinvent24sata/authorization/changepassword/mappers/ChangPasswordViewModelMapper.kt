/*
 * Builds the starting view model for the change-password screen from translated strings. It holds
 * two single-line input fields with hints and a styled description. All text comes from the
 * injected Dictionary by resource id, so the mapper keeps no state and each map call builds a new
 * model.
 */
package com.welvenor.reinvent24sata.authorization.changepassword.mappers

import androidx.annotation.StringRes
import com.welvenor.android.common.utils.getDp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.changepassword.view.ChangePasswordViewModel
import com.welvenor.uicomponents.AppInputField
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

class ChangPasswordViewModelMapper @Inject constructor(
    private val dictionary: Dictionary,
) {
    fun map(): ChangePasswordViewModel {
        return ChangePasswordViewModel(
            oldPasswordInput = inputViewModel(R.string.chang_password_screen_old_password_hint_text),
            newPasswordInput = inputViewModel(R.string.chang_password_screen_new_password_hint_text),
            description = PreFormattedText(
                text = stringBy(R.string.chang_password_screen_description_text),
                styleConfig = conf(
                    labGrotesque,
                    colors.black100,
                    16.getDp(),
                    22.getDp(),
                ),
            ),
        )
    }

    /**
     * Both password inputs share this shape and differ only in their hint. singleLine keeps each
     * field to one line.
     */
    private fun inputViewModel(@StringRes hintId: Int) = AppInputField.ViewModel(
        stringBy(hintId),
        singleLine = true,
    )

    /**
     * Text is looked up through the injected Dictionary rather than read from resources directly.
     */
    private fun stringBy(@StringRes id: Int) = dictionary.getString(id)
}
