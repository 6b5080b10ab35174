/*
 * Builds the options dialog for the notifications list as a SingleSelectViewModels. It holds a
 * localized title, one option that marks all notifications as read, and a separate cancel item.
 * Each item carries a DialogInteraction for whoever handles the selection; the cancel item carries
 * none.
 */
package com.welvenor.reinvent24sata.notifications.mappers

import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.notifications.DialogInteraction
import com.welvenor.reinvent24sata.notifications.NotificationsViewModel
import com.welvenor.uicomponents.selectitemdialog.SingleSelectViewModels
import javax.inject.Inject

class ListOptionsDialogViewModelMapper @Inject constructor(
    val dictionary: Dictionary,
) {
    fun map(): SingleSelectViewModels<NotificationsViewModel.DialogItem> {
        // The third argument is passed by position as null between named arguments.
        val mappedModel = SingleSelectViewModels<NotificationsViewModel.DialogItem>(
            list = createOptions(),
            title = dictionary.getString(R.string.notifications_screen_list_options_dialog_title),
            null,
            cancelItem = createCancelOption(),
        )
        return mappedModel
    }

    /**
     * The list has only one option, and it is created as already selected; its id "1" differs from
     * the cancel item's "2".
     */
    private fun createOptions(): List<NotificationsViewModel.DialogItem> =
        listOf(
            NotificationsViewModel.DialogItem(
                "1",
                dictionary.getString(R.string.notifications_screen_list_options_dialog_option_mark_all_as_read),
                false,
                selected = true,
                interaction = DialogInteraction.MarkAllAsRead,
            ),
        )

    /**
     * The interaction is null, so choosing cancel maps to no action.
     */
    private fun createCancelOption() =
        NotificationsViewModel.DialogItem(
            "2",
            dictionary.getString(R.string.notifications_screen_list_options_dialog_option_cancel),
            false,
            selected = false,
            interaction = null,
        )
}
