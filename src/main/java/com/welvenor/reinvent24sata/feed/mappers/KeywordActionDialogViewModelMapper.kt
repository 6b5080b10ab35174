/*
 * Builds the dialog content for a followed keyword: a one-item single-select list offering to stop
 * following it, a title quoting the keyword name, a close icon and a cancel entry. All visible
 * text is looked up in the injected Dictionary, so it follows the app's translations.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.view.models.KeywordSelectionViewModel
import com.welvenor.reinvent24sata.notifications.NotificationsViewModel
import com.welvenor.uicomponents.selectitemdialog.SingleSelectViewModels
import javax.inject.Inject

class KeywordActionDialogViewModelMapper @Inject constructor(private val dictionary: Dictionary) {

    /**
     * The single item carries the keyword id, name and slug with its text, and the keyword id also
     * serves as the item id. The item starts unselected and disabled. The title is the prefix text
     * followed by the name in curly quotes, e.g. prefix + “Sport”.
     */
    fun map(keywordId: String, keywordName: String, keywordSlug: String): SingleSelectViewModels<KeywordSelectionViewModel> {
        return SingleSelectViewModels(
            list = listOf(
                KeywordSelectionViewModel(
                    id = keywordId,
                    text = dictionary.getString(R.string.keyword_screen_stop_folowing_topic),
                    selected = false,
                    disabled = true,
                    keywordId = keywordId,
                    keywordName = keywordName,
                    keywordSlug = keywordSlug
                )
            ),
            title = dictionary.getString(R.string.keyword_screen_folowing_keyword_prefix) + " “$keywordName”",
            closeButtonResource = R.drawable.ic_close,
            cancelItem = createCancelOption()
        )
    }

    /**
     * The cancel entry is enabled and unselected and has no interaction attached.
     */
    private fun createCancelOption(): NotificationsViewModel.DialogItem {
        return NotificationsViewModel.DialogItem(
            id = "",
            text = dictionary.getString(
                R.string.notifications_screen_notification_options_dialog_option_cancel
            ),
            disabled = false,
            selected = false,
            interaction = null
        )
    }
}
