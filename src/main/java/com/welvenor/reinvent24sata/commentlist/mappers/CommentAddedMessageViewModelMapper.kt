/*
 * Builds the SUCCESS-type app message for a newly added comment, with its localized text taken
 * from Dictionary and the view model built by AppMessageViewModelMapper.
 */
package com.welvenor.reinvent24sata.commentlist.mappers

import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import javax.inject.Inject

class CommentAddedMessageViewModelMapper @Inject constructor(
    private val dictionary: Dictionary,
    private val appMessageViewModelMapper: AppMessageViewModelMapper
) {
    /**
     * With a null action, the message carries only its text and SUCCESS type; a non-null action
     * also adds the localized scroll action label.
     */
    fun map(action: (() -> Unit)? = null): AppMessageViewModel {
        return if (action == null) {
            appMessageViewModelMapper.map(
                message = dictionary.getString(R.string.comment_list_messsage_comment_added),
                type = AppMessageViewModel.Type.SUCCESS
            )
        } else {
            // This branch uses the same message text and type as the other, and also sets
            // actionLabel and action.
            appMessageViewModelMapper.map(
                message = dictionary.getString(R.string.comment_list_messsage_comment_added),
                actionLabel = dictionary.getString(R.string.comment_list_scroll_action_label),
                action = action,
                type = AppMessageViewModel.Type.SUCCESS
            )
        }
    }
}
