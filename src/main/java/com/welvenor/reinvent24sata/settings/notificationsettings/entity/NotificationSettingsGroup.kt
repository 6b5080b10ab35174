/*
 * Groups notification settings under a title; the settings list can be reassigned.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.entity

data class NotificationSettingsGroup(
    val id: String,
    val title: String,
    var settings: List<NotificationSetting>
)
