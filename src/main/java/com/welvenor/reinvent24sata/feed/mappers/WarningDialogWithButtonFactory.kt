/*
 * Wraps a message and button text in a bottom warning dialog view model, always pairing them with
 * the ic_remove drawable.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.uicomponents.bottomDialogWithButton.BottomWarningDialogWithButton

import javax.inject.Inject

class WarningDialogWithButtonFactory @Inject constructor(
    private val dictionary: Dictionary
) {

    fun create(message: String, buttonText: String) =
        BottomWarningDialogWithButton.ViewModel(message, buttonText, R.drawable.ic_remove)
}
