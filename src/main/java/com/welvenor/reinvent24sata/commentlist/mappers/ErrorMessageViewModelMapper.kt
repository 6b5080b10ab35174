/*
 * Wraps an error text in a warning app message. A blank text is replaced by the dictionary's
 * generic error message, so an empty warning is not shown.
 */
package com.welvenor.reinvent24sata.commentlist.mappers

import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import javax.inject.Inject

class ErrorMessageViewModelMapper @Inject constructor(
    private val appMessageViewModelMapper: AppMessageViewModelMapper,
    private val dictionary: Dictionary
) {

    fun map(message: String): AppMessageViewModel {
        // Text made only of whitespace counts as blank and takes the generic branch.
        return if (message.isNotBlank()) {
            appMessageViewModelMapper.map(
                message = message,
                type = AppMessageViewModel.Type.WARNING
            )
        } else {
            appMessageViewModelMapper.map(
                message = dictionary.getString(R.string.generic_error_message),
                type = AppMessageViewModel.Type.WARNING
            )
        }
    }
}
