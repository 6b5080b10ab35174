/*
 * Builds a success banner from the translated unsubscribe message with the topic appended in curly
 * quotes, plus a translated undo label. It always uses day styling and the overload that carries
 * no action callback.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers

import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import javax.inject.Inject

class UnsubscribeMessageViewModelMapper
@Inject constructor(
    private val dictionary: Dictionary,
    private val appMessageViewModelMapper: AppMessageViewModelMapper,
) {

    fun map(topic: String) = appMessageViewModelMapper.map(
        message = createMessage(topic),
        actionLabel = dictionary.getString(R.string.notification_subscription_screen_undo_action_label),
        type = AppMessageViewModel.Type.SUCCESS,
        nightMode = false,
    )

    // With topic Sport, the text becomes the message, one space, then “Sport” wrapped in left and
    // right double quotation marks.
    private fun createMessage(topic: String) =
        "${dictionary.getString(R.string.notification_subscription_screen_unsubscribe_message)} \u201c$topic\u201d"
}
