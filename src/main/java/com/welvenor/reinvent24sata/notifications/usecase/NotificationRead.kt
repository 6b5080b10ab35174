/*
 * Opens a notification by id: fetches it from the service, sends the presenter to the screen its
 * type calls for, and marks it read if it was unread. The presenter first gets a Read copy, then
 * the repository and the service are both told inside runInBackground. Anything thrown in the
 * launched block ends in the presenter's general error notice and a debug log.
 */
package com.welvenor.reinvent24sata.notifications.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.reinvent24sata.notifications.entities.Notification
import com.welvenor.reinvent24sata.notifications.repository.NotificationsRepository
import com.welvenor.reinvent24sata.notifications.service.NotificationsService
import javax.inject.Inject
import timber.log.Timber

class NotificationRead @Inject constructor(
    backgroundContext: BackgroundContext,
    private val repository: NotificationsRepository,
    private val service: NotificationsService,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend operator fun invoke(
        id: String,
        presenter: ReadsNotification,
    ) {
        // A null result from the service ends the block quietly, with no navigation, no read
        // marking and no error notice. Navigation runs before the status check, so notifications
        // that are already read still open their target.
        launch(
            block = {
                service.notification(id)?.let { notification ->
                    handleNavigation(notification, presenter)
                    if (notification.status == Notification.Status.Unread) {
                        // The presenter gets the Read copy before either persistence call runs, so
                        // its state has already changed if one of those calls throws.
                        presenter.markAsRead(notification.copy(status = Notification.Status.Read))
                        runInBackground {
                            repository.markAsRead(id)
                            service.markAsRead(id)
                        }
                    }
                }
            },
            onError = {
                presenter.showNoticeGeneralError()
                Timber.d(it)
            },
        )
    }

    private fun handleNavigation(
        notification: Notification,
        presenter: ReadsNotification,
    ) {
        when (val type = notification.type) {
            is Notification.Type.Reply -> {
                // Without a root comment id nothing opens and an error is logged. The reply id
                // passed alongside it may be null.
                type.rootCommentId?.let { id ->
                    presenter.requestForCommentReplies(id, type.replyCommentId)
                } ?: Timber.e("Can't open replies, comment id is null")
            }
            is Notification.Type.Mention -> {
                type.rootCommentId?.let { id ->
                    presenter.requestForCommentReplies(id, type.mentionCommentId)
                } ?: Timber.e("Can't open replies, comment id is null")
            }
            is Notification.Type.Violation,
            is Notification.Type.Ban,
            -> presenter.showProfile()
            is Notification.Type.Subscription -> {
                // The article id is the last dash-separated segment of the url
                val articleId = notification.url?.split("-")?.last()

                // For a url like "some-title-123" the id is "123". A url with no dash yields the
                // whole url. A trailing dash or a missing url gives blank or null, which only logs
                // an error.
                if (articleId.isNullOrBlank()) {
                    Timber.e(
                        "Couldn't extract article id from notification ${notification.id}" +
                            " with url: ${notification.url}",
                    )
                } else {
                    presenter.showArticleDetails(articleId)
                }
            }
            Notification.Type.Broadcast -> notification.url?.let { url ->
                presenter.requestForChromeTab(url)
            } ?: Timber.d("Broadcast does not navigate anywhere because url is not provided")
            Notification.Type.Unknown -> Timber.e("Unknown notification type")
        }
    }
}
