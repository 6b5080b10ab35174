/*
 * Builds the confirmation dialog for changing the username: every label is looked up in Dictionary
 * from the base string resources, and AppDialogViewModelMapper assembles them with three
 * interactions into an AppDialogViewModel.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.mappers

import com.welvenor.base.R
import com.welvenor.base.core.view.appdialog.AppDialogViewModel
import com.welvenor.base.core.view.appdialog.AppDialogViewModelMapper
import com.welvenor.base.translations.Dictionary
import com.welvenor.uicomponents.interactions.CancelDialogInteraction
import com.welvenor.uicomponents.interactions.SuccessDialogInteraction
import javax.inject.Inject

class ChangeNameDialogViewModelMapper @Inject constructor(
    private val appDialogViewModelMapper: AppDialogViewModelMapper,
    private val dictionary: Dictionary,
) {
    fun map(): AppDialogViewModel {
        // Both the negative button and dismissing the dialog get a CancelDialogInteraction, so
        // they report the same interaction type; only the positive button gets a
        // SuccessDialogInteraction.
        return appDialogViewModelMapper.map(
            title = dictionary.getString(R.string.profile_screen_change_username_dialog_title),
            description = dictionary.getString(R.string.profile_screen_change_username_dialog_description),
            positiveButtonLabel = dictionary.getString(R.string.profile_screen_change_username_dialog_accept_label),
            negativeButtonLabel = dictionary.getString(R.string.profile_screen_change_username_dialog_cancel_label),
            positiveInteraction = SuccessDialogInteraction(),
            negativeInteraction = CancelDialogInteraction(),
            cancelInteraction = CancelDialogInteraction(),
        )
    }
}
