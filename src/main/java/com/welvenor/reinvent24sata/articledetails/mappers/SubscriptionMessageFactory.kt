/*
 * Builds localized app messages about keyword subscriptions through AppMessageViewModelMapper, one
 * for a completed unsubscribe and one for a failure.
 */
package com.welvenor.reinvent24sata.articledetails.mappers

import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import javax.inject.Inject

class SubscriptionMessageFactory @Inject constructor(
    private val appMessageViewModelMapper: AppMessageViewModelMapper,
    private val dictionary: Dictionary,
) {
    /**
     * Builds a success message whose text is the localized prefix, a space and the topic in
     * straight double quotes, with a localized action label.
     */
    fun createUnSubscribedMessage(topic: String, nightMode: Boolean = false): AppMessageViewModel {
        return appMessageViewModelMapper.map(
            message = "${dictionary.getString(R.string.article_details_unsubscription_message_prefix)} \"$topic\"",
            actionLabel = dictionary.getString(R.string.article_details_unsubscription_action_label),
            type = AppMessageViewModel.Type.SUCCESS,
            nightMode = nightMode,
        )
    }

    /**
     * Builds an error message with the generic error text; it passes no action label and does not
     * mention any topic.
     */
    fun createSubscriptionFailedMessage(nightMode: Boolean = false): AppMessageViewModel {
        return appMessageViewModelMapper.map(
            message = dictionary.getString(R.string.generic_error_message),
            type = AppMessageViewModel.Type.ERROR,
            nightMode = nightMode,
        )
    }
}
