/*
 * Loads the first page of notifications for the signed-in user and pushes it to a
 * ShowsNotifications presenter. A logged-out user gets only the unauthorized state. Otherwise, the
 * paging state shared in service is reset, then the page and the blocked-user list are both
 * requested through runInBackground. On success, the mapper combines them, and the cache, total
 * page count and pagination flag are updated.
 */
package com.welvenor.reinvent24sata.notifications.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.base.core.utils.getOrNull
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.notifications.mappers.AllowUserBlockedMapper
import com.welvenor.reinvent24sata.notifications.repository.NotificationsRepository
import com.welvenor.reinvent24sata.notifications.service.NotificationsService
import com.welvenor.reinvent24sata.profile.repository.BlockedUsersRepository
import javax.inject.Inject

class ShowNotifications @Inject constructor(
    backgroundContext: BackgroundContext,
    private val user: UserSessionManager,
    internal val repository: NotificationsRepository,
    internal val service: NotificationsService,
    internal val blockedUsersRepository: BlockedUsersRepository,
    private val allowUserBlockedMapper: AllowUserBlockedMapper,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend operator fun invoke(presenter: ShowsNotifications) {
        launch(
            {
                if (!user.isUserLoggedIn()) {
                    presenter.showUnauthorizedState()
                    return@launch
                }

                // Clearing the cache and resetting currentPage to 1 makes this load start the list
                // over rather than add to earlier pages. Pagination stays off until the new page
                // total is known.
                service.notificationsCache.clear()
                service.currentPage = 1
                presenter.setPagination(false)
                presenter.showLoading()

                val notificationsResult =
                    runInBackground(
                        { repository.notificationPage(service.currentPage) },
                        { blockedUsersRepository.blockedUsers() },
                    )

                // If the blocked-users request fails, this is null rather than an error, and the
                // notifications are still shown.
                val blockedPeople = notificationsResult.result2.getOrNull()

                when (val result = notificationsResult.result1) {
                    is Result.Success -> {
                        val notifications = allowUserBlockedMapper.map(result.data.notifications, blockedPeople)
                        service.notificationsCache.addAll(notifications)
                        // totalPagesCount is stored before hasMore() is called below, so the
                        // pagination flag uses this response's total.
                        service.totalPagesCount = result.data.totalPagesCount
                        presenter.initNotificationList(notifications)
                        presenter.setPagination(service.hasMore())
                    }
                    is Result.Failure -> presenter.showError()
                }
            },
            {
                presenter.showError()
            },
        )
    }
}
