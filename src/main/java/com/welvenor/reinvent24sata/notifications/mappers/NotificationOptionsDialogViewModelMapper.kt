/*
 * Builds the single-select dialog model for a notification's options. It holds one action row
 * chosen by notification type, a title from the dictionary, a null third argument and a separate
 * cancel row. createOptions picks the row's label and DialogInteraction for Subscription, Reply or
 * Mention. It relies on two helpers that return null and log through Timber when the needed id is
 * missing. A row is still built when no interaction could be made.
 */
package com.welvenor.reinvent24sata.notifications.mappers

import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.notifications.DialogInteraction
import com.welvenor.reinvent24sata.notifications.NotificationsViewModel
import com.welvenor.reinvent24sata.notifications.entities.Notification
import com.welvenor.reinvent24sata.notifications.entities.Notification.Type.Mention
import com.welvenor.reinvent24sata.notifications.entities.Notification.Type.Reply
import com.welvenor.reinvent24sata.notifications.entities.Notification.Type.Subscription
import com.welvenor.uicomponents.selectitemdialog.SingleSelectViewModels
import javax.inject.Inject
import timber.log.Timber

class NotificationOptionsDialogViewModelMapper @Inject constructor(
    val dictionary: Dictionary
) {
    fun map(notification: Notification): SingleSelectViewModels<NotificationsViewModel.DialogItem> =
        SingleSelectViewModels(
            createOptions(notification),
            dictionary.getString(R.string.notifications_screen_notification_options_dialog_title),
            null,
            createCancelOption()
        )

    private fun createOptions(notification: Notification): List<NotificationsViewModel.DialogItem> {
        // Both start empty so that an unmatched type, where the else branch only logs, still
        // yields one row. For example, a Broadcast notification produces row "1" with blank text
        // and a null interaction.
        var interaction: DialogInteraction? = null
        var text = ""
        val type = notification.type
        when (type) {
            is Subscription -> {
                text =
                    dictionary.getString(R.string.notifications_screen_notification_options_dialog_option_unsubscribe_keyword)
                interaction = createSubscriptionInteraction(type)
            }

            is Reply -> {
                text =
                    dictionary.getString(R.string.notifications_screen_notification_options_dialog_option_unsubscribe_thread)
                interaction = createReplyInteraction(type)
            }

            is Mention -> {
                text =
                    dictionary.getString(R.string.notifications_screen_notification_options_dialog_option_block_user)
                // A null commentUserId becomes an empty string here. Unlike the other two
                // branches, nothing is logged.
                interaction = DialogInteraction.BlockUser(notification.commentUserId ?: "")
            }

            else -> Timber.e("Notification options created for unknown notification type ${notification.type}")
        }

        // The action row always has id "1". It differs from the cancel row ("2") only in its
        // fourth flag, which is true here and false there; the third flag is false in both.
        val options = listOf(
            NotificationsViewModel.DialogItem(
                "1",
                text,
                false,
                true,
                interaction
            )
        )
        return options
    }

    private fun createCancelOption() = NotificationsViewModel.DialogItem(
        "2",
        dictionary.getString(R.string.notifications_screen_notification_options_dialog_option_cancel),
        false,
        false,
        null
    )

    /**
     * The let block ends in an assignment, so it yields Unit and is never null. That means the
     * elvis log runs only when keywordId itself is null, and in that case null is returned.
     */
    private fun createSubscriptionInteraction(subscriptionType: Subscription): DialogInteraction? {
        var interaction: DialogInteraction? = null
        subscriptionType.keywordId?.let { id ->
            interaction = DialogInteraction.UnsubscribeFromKeyword(id)
        } ?: Timber.e("Subscription notification keywordId is null, can't setup interaction!")
        return interaction
    }

    /**
     * Follows the same pattern as createSubscriptionInteraction, but keyed on rootCommentId. It
     * produces UnsubscribeFromThread, or logs and returns null when the id is missing.
     */
    private fun createReplyInteraction(replyType: Reply): DialogInteraction? {
        var interaction: DialogInteraction? = null
        replyType.rootCommentId?.let { id ->
            interaction = DialogInteraction.UnsubscribeFromThread(id)
        } ?: Timber.e("Reply notification rootCommentId is null, can't setup interaction!")
        return interaction
    }
}
