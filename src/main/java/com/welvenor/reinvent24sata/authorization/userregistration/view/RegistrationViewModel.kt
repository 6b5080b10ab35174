/*
 * Holds everything the registration screen renders: models for the email and password input fields
 * plus four preformatted text blocks. As a data class, its equality and copy cover all six
 * properties.
 */
package com.welvenor.reinvent24sata.authorization.userregistration.view

import com.welvenor.uicomponents.AppInputField
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

data class RegistrationViewModel(
    val emailInput: AppInputField.ViewModel,
    val passwordInput: AppInputField.ViewModel,
    val description: PreFormattedText,
    val consentText: PreFormattedText,
    val termsOfUseText: PreFormattedText,
    val newsletterText: PreFormattedText,
)
