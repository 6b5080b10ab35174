package com.welvenor.reinvent24sata.authorization.authorizationoptions.view

import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

/**
 * Contains all the texts available for authorization. Immutable object.
 */
data class AuthorizationOptionsViewModel(
    val serviceLoginText: PreFormattedText?,
    val serviceIcon: Int?,
    val nativeLoginText: PreFormattedText?,
    val nativeRegistrationText: PreFormattedText?,
    val consentText: PreFormattedText?,
    val activationLinkText: PreFormattedText?,
    val dividerText: PreFormattedText?
)
