/*
 * Holds a topic's name, slug and id, each nullable and defaulting to null.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.repository.models

data class NotificationTopic(
    val topic: String? = null,
    val slug: String? = null,
    val topicId: String? = null
)
