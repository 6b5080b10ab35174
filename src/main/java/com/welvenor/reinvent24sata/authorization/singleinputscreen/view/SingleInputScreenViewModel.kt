/*
 * Holds the description text and the email input field that the single input screen shows.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.view

import com.welvenor.uicomponents.AppInputField
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

class SingleInputScreenViewModel(
    val descriptionText: PreFormattedText,
    val emailInputViewModel: AppInputField.ViewModel
)
