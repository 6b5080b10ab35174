/*
 * Marks all notifications as read on the repository. On success it replaces the page count and
 * cached list in the shared NotificationsService with the returned data and pushes that list to
 * the presenter. Loading is shown first, and both a failed result and an error given to the second
 * handler end in the general error notice.
 */
package com.welvenor.reinvent24sata.notifications.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.notifications.repository.NotificationsRepository
import com.welvenor.reinvent24sata.notifications.service.NotificationsService
import javax.inject.Inject
import timber.log.Timber

class MarkAllAsRead @Inject constructor(
    backgroundContext: BackgroundContext,
    private val repository: NotificationsRepository,
    private val service: NotificationsService
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend operator fun invoke(presenter: ShowsNotifications) {
        launch(
            {
                presenter.showLoading()
                // The repository call goes through runInBackground from the delegated
                // BackgroundRunner, and its result is checked back in the launched block.
                val result = runInBackground {
                    repository.markAllAsRead()
                }

                if (result is Result.Success) {
                    service.totalPagesCount = result.data.totalPagesCount
                    // Clearing before addAll leaves the cache holding exactly the returned list,
                    // so later notification and markAsRead lookups see the read statuses.
                    service.notificationsCache.clear()
                    service.notificationsCache.addAll(result.data.notifications)
                    presenter.updateNotificationList(service.notificationsCache)
                    presenter.showNoticeMarkAllAsReadSuccess()
                } else {
                    presenter.showNoticeGeneralError()
                    Timber.d("Mark as read result wasn't successful: $result")
                }
            },
            { error ->
                presenter.showNoticeGeneralError()
                Timber.d(error)
            }
        )
    }
}
