/*
 * Presenter callbacks for the notifications screen. ShowNotifications calls five of them:
 * unauthorized, loading, pagination, list init and error.
 */
package com.welvenor.reinvent24sata.notifications.usecase

import com.welvenor.reinvent24sata.notifications.entities.Notification

interface ShowsNotifications {
    fun initNotificationList(notifications: List<Notification>)

    fun updateNotificationList(notifications: List<Notification>)

    fun showNoticeMarkAllAsReadSuccess()

    fun showNoticeGeneralError()

    fun showNoticeError(errorText: String)

    fun setPagination(hasMore: Boolean)

    fun showUnauthorizedState()

    fun showError()

    fun showLoginScreen()

    fun showLoading()
}
