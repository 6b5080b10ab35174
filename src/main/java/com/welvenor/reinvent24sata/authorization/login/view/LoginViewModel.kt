/*
 * Bundles what the login view renders: username and password field models plus three preformatted
 * texts.
 */
package com.welvenor.reinvent24sata.authorization.login.view

import com.welvenor.uicomponents.AppInputField
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

data class LoginViewModel(
    val usernameInput: AppInputField.ViewModel,
    val passwordInput: AppInputField.ViewModel,
    val usernameLoginText: PreFormattedText,
    val forgotPasswordText: PreFormattedText,
    val activationLinkText: PreFormattedText,
) {
}
