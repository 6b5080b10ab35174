package com.welvenor.reinvent24sata.notifications.service

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.notifications.entities.Notification
import javax.inject.Inject

/**
 * Service that holds current page and total pages count of remote endpoints where data is paged.
 */
@PerFragment
class NotificationsService @Inject constructor() {

    /**
     * Stays 0 until a response sets it, so hasMore() is false before any load.
     */
    var totalPagesCount: Int = 0

    val notificationsCache: MutableList<Notification> = mutableListOf()

    var currentPage: Int = 1
        set(value) {
            field = value
        }

    /**
     * Returns true if there's more data to be loaded, otherwise false.
     */
    fun hasMore() = currentPage < totalPagesCount

    fun notification(id: String): Notification? {
        return notificationsCache.firstOrNull { it.id == id }
    }

    /**
     * Unknown ids are ignored. The read copy goes back at the same index, so list order is kept.
     */
    fun markAsRead(id: String) {
        val notification = notificationsCache.firstOrNull { it.id == id }
        notification?.let {
            val index = notificationsCache.indexOf(it)
            val markAsReadNotification = it.copy(status = Notification.Status.Read)
            notificationsCache.removeAt(index)
            notificationsCache.add(index, markAsReadNotification)
        }
    }
}
