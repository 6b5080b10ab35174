package com.welvenor.reinvent24sata.notifications.entities

/**
 * Null unreadCount means no count was supplied, unlike zero.
 */
class NotificationsUpdate(val unreadCount: Int?)
