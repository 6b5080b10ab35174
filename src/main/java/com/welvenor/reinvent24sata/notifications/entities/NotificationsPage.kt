package com.welvenor.reinvent24sata.notifications.entities

/**
 * totalPagesCount counts pages, not notifications; the list may be empty.
 */
data class NotificationsPage(
    val totalPagesCount: Int,
    val notifications: List<Notification>
)
