/*
 * Produces the success banner shown after login by passing message text and the SUCCESS type to
 * the shared app message mapper. The no-argument overload uses a fixed dictionary message, while
 * the string overload appends the given value to a different one.
 */
package com.welvenor.reinvent24sata.authorization.login.mappers

import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import javax.inject.Inject

class SuccessLoginMessageViewModelMapper @Inject constructor(
    private val dictionary: Dictionary,
    private val appMessageViewModelMapper: AppMessageViewModelMapper
) {
    fun map(email: String): AppMessageViewModel {
        return appMessageViewModelMapper.map(
            createMessage(email),
            AppMessageViewModel.Type.SUCCESS
        )
    }

    fun map(): AppMessageViewModel {
        return appMessageViewModelMapper.map(
            createMessage(null),
            AppMessageViewModel.Type.SUCCESS
        )
    }

    private fun createMessage(email: String?): String =
        if (email == null) {
            dictionary.getString(R.string.login_screen_success_login_with_email_message)
        } else {
            dictionary.getString(R.string.login_screen_success_login_with_username_message) + " $email"
        }
}
