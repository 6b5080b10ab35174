/*
 * Loads the next notification page when the service reports more, runs it through the mapper
 * together with the blocked-users list, and appends the result to the cache held by the shared
 * service. The page and blocked-users requests run together; only the page result decides success
 * or error. On success the page counter and total are updated before the presenter receives the
 * pagination flag and the whole cached list.
 */
package com.welvenor.reinvent24sata.notifications.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.base.core.utils.getOrNull
import com.welvenor.reinvent24sata.notifications.mappers.AllowUserBlockedMapper
import com.welvenor.reinvent24sata.notifications.repository.NotificationsRepository
import com.welvenor.reinvent24sata.notifications.service.NotificationsService
import com.welvenor.reinvent24sata.profile.repository.BlockedUsersRepository
import javax.inject.Inject

class ShowMoreNotifications @Inject constructor(
    backgroundContext: BackgroundContext,
    private val repository: NotificationsRepository,
    private val service: NotificationsService,
    private val blockedUsersRepository: BlockedUsersRepository,
    private val allowUserBlockedMapper: AllowUserBlockedMapper
) : CoroutineRunner by BackgroundRunner(backgroundContext) {
    suspend operator fun invoke(presenter: ShowsNotifications) {
        launch({
            // With no pages left, the call returns without touching the presenter.
            if (!service.hasMore()) return@launch
            // Next page and blocked users are loaded side by side in the background
            val results = runInBackground({
                // Each call asks for the page after the last one loaded; the counter advances only
                // once that page arrives.
                repository.notificationPage(service.currentPage + 1)
            }, {
                blockedUsersRepository.blockedUsers()
            })
            val blockedUsersList = results.result2.getOrNull()
            when (val notificationsPageResult = results.result1) {
                is Result.Success -> {
                    // If the page fails, the counter stays put: with the counter at 2, page 3 is
                    // requested again on the next call.
                    ++service.currentPage
                    val mappedNotification = allowUserBlockedMapper.map(
                        notificationsPageResult.data.notifications,
                        blockedUsersList
                    )
                    service.notificationsCache.addAll(mappedNotification)
                    // This is stored before the hasMore check so the pagination flag reflects this
                    // page's total.
                    service.totalPagesCount = notificationsPageResult.data.totalPagesCount
                    presenter.setPagination(service.hasMore())
                    // The presenter gets the whole accumulated cache, not only the new page.
                    presenter.updateNotificationList(service.notificationsCache)
                }
                is Result.Failure -> presenter.showError()
            }
        }, { presenter.showError() })
    }
}
