/*
 * Holds the ad-targeting screen's display data: three pre-formatted texts, plus input-field models
 * for date of birth and gender.
 */
package com.welvenor.reinvent24sata.profile.adtargetinginfo.view

import com.welvenor.uicomponents.AppInputField
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

data class AdTargetingInfoViewModel(
    val description: PreFormattedText,
    val dateOfBirth: AppInputField.ViewModel,
    val gender: AppInputField.ViewModel,
    val consentText: PreFormattedText,
    val disclaimerText: PreFormattedText,
)
