/*
 * Builds the feedback input field's view model with only its hint set from Dictionary; every other
 * field keeps the AppInputField.ViewModel defaults.
 */
package com.welvenor.reinvent24sata.settings.feedback.mappers

import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.uicomponents.AppInputField
import javax.inject.Inject

class FeedbackInputFieldViewModelMapper @Inject constructor(private val dictionary: Dictionary) {

    fun map() =
        AppInputField.ViewModel(
            hint = dictionary.getString(R.string.feedback_screen_inpunt_hint_label),
        )
}
