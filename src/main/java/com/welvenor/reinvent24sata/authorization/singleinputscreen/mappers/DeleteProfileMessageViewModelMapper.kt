/*
 * Produces the success banner for a deleted profile: the message comes from Dictionary, and
 * AppMessageViewModelMapper wraps it into an AppMessageViewModel of type SUCCESS.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.mappers

import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import javax.inject.Inject

class DeleteProfileMessageViewModelMapper @Inject constructor(
    private val dictionary: Dictionary,
    private val messageViewModelMapper: AppMessageViewModelMapper,
) {
    /**
     * Takes no input, so every call builds an equivalent model from the current dictionary string.
     */
    fun map(): AppMessageViewModel {
        return messageViewModelMapper.map(
            message = dictionary.getString(R.string.single_input_screen_delete_success_message),
            type = AppMessageViewModel.Type.SUCCESS,
        )
    }
}
