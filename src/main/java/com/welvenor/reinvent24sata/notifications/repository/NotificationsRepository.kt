package com.welvenor.reinvent24sata.notifications.repository

import com.welvenor.android.common.utils.Observable
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.notifications.entities.NotificationsPage
import com.welvenor.reinvent24sata.notifications.entities.NotificationsUpdate

interface NotificationsRepository {

    suspend fun notificationPage(pageNumber: Int): Result<NotificationsPage>

    fun notificationsUpdateStream(): Observable<NotificationsUpdate>

    suspend fun markAllAsRead(): Result<NotificationsPage>

    fun markAsRead(id: String)

    suspend fun refresh()
}
