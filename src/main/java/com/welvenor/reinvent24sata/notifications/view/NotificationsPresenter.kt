/*
 * Translates outcomes from the notifications screen into posts on the NotificationsViewModel: a
 * screen state, one-shot events, dialogs and notice messages. Notification entities pass through
 * itemsViewModelMapper into Items held by State.NotificationList. Later edits (mark as read,
 * unsubscribe, subscribe, block) read the current state value, rewrite that Items list and post it
 * again with the second flag set to false. Each of these edits does nothing unless the current
 * state is a NotificationList. Notices are built from dictionary strings and
 * appMessageViewModelMapper, then posted to showNotificationMessage.
 */
package com.welvenor.reinvent24sata.notifications.view

import com.welvenor.android.common.mvvm.EmptyEvent
import com.welvenor.android.common.mvvm.Event
import com.welvenor.android.common.mvvm.arch.BasePresenter
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.articledetails.entities.Keyword
import com.welvenor.reinvent24sata.notifications.NotificationsViewModel
import com.welvenor.reinvent24sata.notifications.NotificationsViewModel.NotificationMessageViewModel
import com.welvenor.reinvent24sata.notifications.NotificationsViewModel.NotificationMessageViewModel.Basic
import com.welvenor.reinvent24sata.notifications.NotificationsViewModel.NotificationMessageViewModel.KeywordUnsubscribe
import com.welvenor.reinvent24sata.notifications.NotificationsViewModel.State
import com.welvenor.reinvent24sata.notifications.entities.Notification
import com.welvenor.reinvent24sata.notifications.mappers.AuthorizationViewModelMapper
import com.welvenor.reinvent24sata.notifications.mappers.ListOptionsDialogViewModelMapper
import com.welvenor.reinvent24sata.notifications.mappers.NotificationItemsViewModelMapper
import com.welvenor.reinvent24sata.notifications.mappers.NotificationOptionsDialogViewModelMapper
import com.welvenor.reinvent24sata.notifications.service.NotificationsService
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromKeyword
import com.welvenor.reinvent24sata.profile.entities.BlockedUser
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import javax.inject.Inject

/**
 * The viewModel used by every method comes from BasePresenter; the injected mappers build each
 * posted model, so this class only chooses what to post and when.
 */
class NotificationsPresenter @Inject constructor(
    private val itemsViewModelMapper: NotificationItemsViewModelMapper,
    private val authorizationViewModelMapper: AuthorizationViewModelMapper,
    private val listOptionsDialogViewModelMapper: ListOptionsDialogViewModelMapper,
    private val notificationOptionsDialogViewModelMapper: NotificationOptionsDialogViewModelMapper,
    private val notificationsService: NotificationsService,
    private val appMessageViewModelMapper: AppMessageViewModelMapper,
    private val dictionary: Dictionary
) : BasePresenter<NotificationsViewModel>(), NotificationsContract.Presenter {
    override fun showUnauthorizedState() {
        viewModel.state.postValue(
            State.Unauthorized(
                authorizationViewModelMapper.map()
            )
        )
    }

    override fun showLoading() {
        viewModel.state.postValue(
            State.Progress
        )
    }

    /**
     * The only caller of initNotifications, so this is the only path that posts a NotificationList
     * with true as its second argument; every in-place edit below passes false.
     */
    override fun initNotificationList(notifications: List<Notification>) {
        initNotifications(notifications.map { itemsViewModelMapper.invoke(it) })
    }

    override fun updateNotificationList(notifications: List<Notification>) {
        updateNotifications(notifications.map { itemsViewModelMapper(it) })
    }

    private fun initNotifications(mappedNotifications: List<NotificationsViewModel.Item>) {
        viewModel.state.postValue(
            State.NotificationList(
                mappedNotifications,
                true
            )
        )
    }

    private fun updateNotifications(mappedNotifications: List<NotificationsViewModel.Item>) {
        viewModel.state.postValue(
            State.NotificationList(
                mappedNotifications,
                false
            )
        )
    }

    override fun showError() {
        viewModel.state.postValue(
            State.Error
        )
    }

    /**
     * EmptyEvent carries no data; it only signals that the login screen should open.
     */
    override fun showLoginScreen() {
        viewModel.showLogin.postValue(
            EmptyEvent()
        )
    }

    /**
     * Re-maps just this notification and puts it back at the same index, so list order is kept.
     * For example, with items [a, b, c] and b read, b is found at index 1, removed, and the new b
     * is inserted at 1. If the id is absent, or the state is not a list, nothing is posted.
     */
    override fun markAsRead(notification: Notification) {
        (viewModel.state.value as? State.NotificationList)?.let {
            val updatedItem = itemsViewModelMapper.invoke(notification)
            val updatedItems = it.notifications.toMutableList()
            val updatedItemIndex = updatedItems.indexOfFirst { it.id == notification.id }
            if (updatedItemIndex != -1) {
                updatedItems.removeAt(updatedItemIndex)
                updatedItems.add(updatedItemIndex, updatedItem)
                updateNotifications(updatedItems)
            }
        }
    }

    /**
     * A null replyCommentId is passed on as a null focusedComment.
     */
    override fun requestForCommentReplies(commentId: String, replyCommentId: String?) {
        viewModel.showCommentReplies.postValue(
            Event(
                NotificationsViewModel.OpenCommentsEvent(
                    commentId = commentId,
                    focusedComment = replyCommentId
                )
            )
        )
    }

    /**
     * Shows a success notice, then toggles optionsEnabled on Reply items whose rootCommentId
     * equals commentId.
     */
    override fun unsubscribedFromCommentThread(commentId: String) {
        postNotificationMessage(
            dictionary.getString(R.string.notifications_screen_notification_options_dialog_option_unsubscribe_thread),
            AppMessageViewModel.Type.SUCCESS
        )
        updateNotifications(idOrKeyword = commentId)
    }

    override fun unsubscribeFromCommentThreadError() {
        showNoticeGeneralError()
    }

    /**
     * Posts directly rather than through postNotificationMessage, because this message also
     * carries an action label plus the keyword id and slug.
     */
    override fun unsubscribedFromKeyword(keywordParam: UnsubscribeFromKeyword.KeywordParam) {
        val label = dictionary.getString(
            R.string.notifications_screen_notice_keyword_unsubscribe_success
        )
        val action = dictionary.getString(
            R.string.notifications_screen_notice_keyword_unsubscribe_action_label
        )
        val keywordUnsubscribeMessage = appMessageViewModelMapper.map(
            message = label,
            actionLabel = action,
            type = AppMessageViewModel.Type.SUCCESS
        )
        val messageViewModel = KeywordUnsubscribe(
            appMessageViewModel = keywordUnsubscribeMessage,
            keywordId = keywordParam.keywordId,
            keywordSlug = keywordParam.slug
        )
        viewModel.showNotificationMessage.postValue(Event(messageViewModel))
        // Toggles optionsEnabled on Subscription items whose keywordId matches.
        updateNotifications(idOrKeyword = keywordParam.keywordId)
    }

    override fun unsubscribeFromKeywordError() {
        showNoticeGeneralError()
    }

    override fun showListOptions() {
        viewModel.showDialog.postValue(
            Event(
                listOptionsDialogViewModelMapper.map()
            )
        )
    }

    /**
     * If the service returns null for this id, no dialog is posted.
     */
    override fun showNotificationOptions(id: String) {
        notificationsService.notification(id)?.let {
            viewModel.showDialog.postValue(
                Event(
                    notificationOptionsDialogViewModelMapper.map(it)
                )
            )
        }
    }

    override fun showArticleDetails(articleId: String) {
        viewModel.showArticleDetails.postValue(
            Event(
                articleId
            )
        )
    }

    /**
     * Posts to the same showUrl event as openUrl, so both calls reach the view identically.
     */
    override fun requestForChromeTab(url: String) {
        viewModel.showUrl.postValue(
            Event(
                url
            )
        )
    }

    override fun showProfile() {
        viewModel.showProfile.postValue(
            EmptyEvent()
        )
    }

    override fun openUrl(url: String) {
        viewModel.showUrl.postValue(
            Event(
                url
            )
        )
    }

    /**
     * Inverts the flag: hasMore = true posts hasLoadedAllItems = false, and hasMore = false posts
     * true.
     */
    override fun setPagination(hasMore: Boolean) {
        viewModel.pagination.postValue(
            NotificationsViewModel.Pagination(
                hasLoadedAllItems = hasMore.not()
            )
        )
    }

    override fun showNoticeGeneralError() {
        val message = dictionary.getString(R.string.notifications_screen_notice_error_general)
        postNotificationMessage(message, AppMessageViewModel.Type.ERROR)
    }

    /**
     * The caller's text is shown as given, with no dictionary lookup.
     */
    override fun showNoticeError(errorText: String) {
        val text = errorText
        postNotificationMessage(text, AppMessageViewModel.Type.ERROR)
    }

    override fun showNoticeMarkAllAsReadSuccess() {
        val message =
            dictionary.getString(R.string.notifications_screen_notice_mark_all_as_read_success)
        postNotificationMessage(message, AppMessageViewModel.Type.SUCCESS)
    }

    /**
     * Every basic notice flows through here; only the keyword-unsubscribe notice uses its own
     * KeywordUnsubscribe model.
     */
    private fun postNotificationMessage(message: String, noticeType: AppMessageViewModel.Type) {
        viewModel.showNotificationMessage.postValue(
            Event(
                createNotificationMessageBasic(message, noticeType)
            )
        )
    }

    private fun createNotificationMessageBasic(
        message: String,
        noticeType: AppMessageViewModel.Type
    ): NotificationMessageViewModel {
        val appMessage = appMessageViewModelMapper.map(message, noticeType)
        val messageViewModel = Basic(
            appMessageViewModel = appMessage
        )
        return messageViewModel
    }

    /**
     * Callers reach this overload through the named argument idOrKeyword, which separates it from
     * the list overload. It reads state.value and reposts only when that value is a
     * NotificationList.
     */
    private fun updateNotifications(idOrKeyword: String) {
        viewModel.state.value?.let { state ->
            if (state is State.NotificationList) {
                val updatedList = updateNotificationItems(state.notifications, idOrKeyword)
                updateNotifications(updatedList)
            }
        }
    }

    private fun updateNotificationItems(
        list: List<NotificationsViewModel.Item>,
        idOrKeyword: String
    ): List<NotificationsViewModel.Item> {
        // Comment ids and keyword ids are matched against the same string. Reply items are checked
        // by rootCommentId and Subscription items by keywordId; all other items pass through
        // unchanged.
        return list.map { item ->
            var newItem = item
            // This flips optionsEnabled instead of setting it, so two calls with the same id
            // restore the original value. For example, a Reply with rootCommentId "c1" and
            // optionsEnabled true becomes false after one call with "c1" and true after a second.
            if (item.metadata is Notification.Type.Reply && item.metadata.rootCommentId == idOrKeyword) {
                newItem = item.copy(optionsEnabled = !item.optionsEnabled)
            } else if (item.metadata is Notification.Type.Subscription && item.metadata.keywordId == idOrKeyword) {
                newItem = item.copy(optionsEnabled = !item.optionsEnabled)
            }
            newItem
        }
    }

    /**
     * Reuses the same toggle as the unsubscribe paths, so a subscribe after an unsubscribe for the
     * same keyword id flips the items back.
     */
    override fun subscribedFor(keyword: Keyword, showSubscribedFeedback: Boolean) {
        updateNotifications(idOrKeyword = keyword.id)
    }

    override fun keywordSubscriptionError() {
        showNoticeGeneralError()
    }

    /**
     * The success notice is posted before the list is rewritten.
     */
    override fun userBlocked(blockedUser: BlockedUser) {
        val message = dictionary.getString(R.string.user_block_msg)
        postNotificationMessage(message, AppMessageViewModel.Type.SUCCESS)
        removeBlockedUser(blockedUser)
    }

    /**
     * Unlike the toggle above, this sets values outright, so repeating it for the same user
     * changes nothing more. The list is reposted even when no item matched.
     */
    private fun removeBlockedUser(blockedUser: BlockedUser) {
        (viewModel.state.value as? State.NotificationList)?.let { value ->
            val updatedList = value.notifications.map { item ->
                var newItem = item
                // Only Mention items written by the blocked user are affected; their options are
                // disabled and allowUserBlock is cleared in a copied metadata.
                if (item.commentUserId == blockedUser.blockedUserId && item.metadata is Notification.Type.Mention) {
                    val data = item.metadata.copy(allowUserBlock = false)
                    newItem = item.copy(optionsEnabled = false, metadata = data)
                }

                newItem
            }
            updateNotifications(updatedList)
        }
    }

    /**
     * A null or whitespace-only errorText falls back to the general error string; otherwise the
     * given text is shown.
     */
    override fun blockUserError(errorText: String?) {
        if (errorText.isNullOrBlank()) {
            showNoticeGeneralError()
        } else {
            showNoticeError(errorText = errorText)
        }
    }
}
