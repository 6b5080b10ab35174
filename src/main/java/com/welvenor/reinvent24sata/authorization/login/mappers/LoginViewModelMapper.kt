/*
 * Builds the login screen's view model for a login type, resolving every visible string through
 * the injected dictionary at mapping time. The type only changes the first input's hint and the
 * label of the text pointing to the other login method. The password input and the remaining two
 * links stay the same, and all three link texts share one blue text style.
 */
package com.welvenor.reinvent24sata.authorization.login.mappers

import com.welvenor.android.common.utils.dp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.login.view.LoginType
import com.welvenor.reinvent24sata.authorization.login.view.LoginViewModel
import com.welvenor.uicomponents.AppInputField
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

class LoginViewModelMapper @Inject constructor(
    private val dictionary: Dictionary
) {

    fun map(loginType: LoginType): LoginViewModel {
        val textFieldHint =
            when (loginType) {
                LoginType.EMAIL -> R.string.login_screen_email_hint_text
                LoginType.USERNAME -> R.string.login_screen_username_hint_text
            }

        return LoginViewModel(
            usernameInput = inputViewModel(textFieldHint),
            passwordInput = inputViewModel(R.string.login_screen_password_hint_text),
            usernameLoginText = PreFormattedText(
                stringBy(
                    when (loginType) {
                        // The labels are crossed: EMAIL gets the username label and USERNAME gets
                        // the email label, so the text names the type that is not currently
                        // selected.
                        LoginType.EMAIL -> R.string.login_screen_username_login_label
                        LoginType.USERNAME -> R.string.login_screen_email_login_label
                    }
                ),
                mediumBlueConfig
            ),
            forgotPasswordText = PreFormattedText(
                stringBy(R.string.login_screen_forgot_password_label),
                mediumBlueConfig
            ),
            activationLinkText = PreFormattedText(
                stringBy(R.string.authorization_options_screen_activation_link_label),
                mediumBlueConfig
            )
        )
    }

    /**
     * This is a getter, so each read builds a fresh conf, with 14.dp text on a 36.dp line height.
     */
    private val mediumBlueConfig
        get() = conf(
            font = labGrotesque,
            textColor = colors.userActionBlue,
            textSize = 14.dp,
            lineHeight = 36.dp
        )

    /**
     * Every input is single-line; only the hint varies.
     */
    private fun inputViewModel(hintId: Int) =
        AppInputField.ViewModel(
            hint = stringBy(hintId),
            singleLine = true
        )

    private fun stringBy(id: Int) = dictionary.getString(id)
}
