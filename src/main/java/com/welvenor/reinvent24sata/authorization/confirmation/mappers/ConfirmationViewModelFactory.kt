/*
 * Builds the confirmation screen's view model from the screen Type. The description text is picked
 * per type and styled black at 16 dp size and 22 dp line height. An activation-link label, styled
 * blue at 14 dp and 36 dp, is added only for REGISTRATION. All text is looked up by resource id
 * through the injected Dictionary.
 */
package com.welvenor.reinvent24sata.authorization.confirmation.mappers

import androidx.annotation.StringRes
import com.welvenor.android.common.utils.getDp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationFragment
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationFragment.Type.ACTIVATION_LINK
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationFragment.Type.FORGOT_PASSWORD
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationFragment.Type.REGISTRATION
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

class ConfirmationViewModelFactory @Inject constructor(
    private val dictionary: Dictionary
) {

    /**
     * For example, create(FORGOT_PASSWORD) yields the forgot-password description and a null link
     * text, while create(REGISTRATION) yields both texts.
     */
    fun create(type: ConfirmationFragment.Type): ConfirmationViewModel {
        return ConfirmationViewModel(
            PreFormattedText(
                descriptionBy(type),
                labGrotesque.conf(colors.black100, 16.getDp(), 22.getDp())
            ),
            activationLinkText(type)
        )
    }

    private fun descriptionBy(type: ConfirmationFragment.Type): String {
        // The when covers every Type with no else branch, so adding a new Type value stops
        // compilation here until it gets a description.
        return when (type) {
            REGISTRATION -> stringBy(R.string.registration_confirmation_screen_description_text)
            FORGOT_PASSWORD -> stringBy(R.string.single_input_screen_forgot_password_confirmation_description_text)
            ACTIVATION_LINK -> stringBy(R.string.single_input_screen_activation_link_confirmation_description_text)
        }
    }

    private fun activationLinkText(type: ConfirmationFragment.Type): PreFormattedText? {
        // Only REGISTRATION gets a link label; FORGOT_PASSWORD and ACTIVATION_LINK both return
        // null.
        return if (REGISTRATION == type) {
            PreFormattedText(
                stringBy(R.string.authorization_options_screen_activation_link_label),
                labGrotesque.conf(colors.userActionBlue, 14.getDp(), 36.getDp())
            )
        } else null
    }

    /**
     * Single lookup point, so every string in the view model comes from dictionary.getString
     * rather than from resources read directly.
     */
    private fun stringBy(
        @StringRes id: Int
    ): String = dictionary.getString(id)
}
