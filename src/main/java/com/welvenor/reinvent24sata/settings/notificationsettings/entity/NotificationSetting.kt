/*
 * One notification setting, with its text and whether it is enabled.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.entity

data class NotificationSetting(
    val id: String,
    val slug: String,
    val title: String,
    val description: String,
    val enabled: Boolean
)
