/*
 * File-private constants repeating the notification settings screen's name, channel, title and
 * page type text.
 */
package com.welvenor.uicomponents.trackables.notifications

private const val NOTIFICATION_SETTINGS_VALUE_SCREEN_NAME = "static - Notifikacije"
private const val NOTIFICATION_SETTINGS_VALUE_CHANNEL = "static"
private const val NOTIFICATION_SETTINGS_VALUE_CONTENT_TITLE = "Notifikacije"
private const val NOTIFICATION_SETTINGS_VALUE_PAGE_TYPE = "static"
