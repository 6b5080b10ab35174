/*
 * Content for show; a null activationLinkText hides the resend button.
 */
package com.welvenor.reinvent24sata.authorization.confirmation.view

import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

data class ConfirmationViewModel(
    val descriptionText: PreFormattedText,
    val activationLinkText: PreFormattedText?,
)
