/*
 * Builds the single-select dialog model for choosing a gender from three localized options. The
 * dialog is titled with the gender field hint and closed through an ic_close button.
 */
package com.welvenor.reinvent24sata.profile.adtargetinginfo.mappers

import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.profile.adtargetinginfo.view.GenderSelectionViewModel
import com.welvenor.uicomponents.selectitemdialog.SingleSelectViewModels
import javax.inject.Inject

class GenderSelectionViewModelMapper @Inject constructor(
    private val dictionary: Dictionary
) {

    fun map(): SingleSelectViewModels<GenderSelectionViewModel> = SingleSelectViewModels(
        list = options.map {
            // Title and value are the same translated label, so the chosen value depends on the
            // language. Every option starts not expanded and not enabled.
            GenderSelectionViewModel(
                title = it,
                value = it,
                isExpanded = false,
                isEnabled = false
            )
        },
        title = dictionary.getString(R.string.ad_targeting_update_screen_gender_hint),
        closeButtonResource = R.drawable.ic_close
    )

    /**
     * Resolved once when the mapper is constructed, in male, female, unknown order; each map()
     * call reuses these strings.
     */
    private val options: List<String> = listOf(
        dictionary.getString(R.string.profile_screen_ad_targeting_gender_male),
        dictionary.getString(R.string.profile_screen_ad_targeting_gender_female),
        dictionary.getString(R.string.profile_screen_ad_targeting_gender_unknown)
    )
}
