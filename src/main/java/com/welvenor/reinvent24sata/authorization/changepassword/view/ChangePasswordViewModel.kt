/*
 * Holds the change-password screen content: the old and new password input fields plus a styled
 * description text.
 */
package com.welvenor.reinvent24sata.authorization.changepassword.view

import com.welvenor.uicomponents.AppInputField
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

data class ChangePasswordViewModel(
    val oldPasswordInput: AppInputField.ViewModel,
    val newPasswordInput: AppInputField.ViewModel,
    val description: PreFormattedText
)
