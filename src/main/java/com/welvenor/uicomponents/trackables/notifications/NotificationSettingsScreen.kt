/*
 * Declares the screen-tracking event for the notification settings page, marked as both
 * GemiusEvent and GoogleEvent.
 */
package com.welvenor.uicomponents.trackables.notifications

import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

/**
 * One shared object instance; fields without a real value carry the text "null" rather than a
 * Kotlin null.
 */
object NotificationSettingsScreen : Trackable.Screen(
    "Notifikacije",
    "screenName" to "static - Notifikacije",
    "canonicalUrl" to "null",
    "channel" to "static",
    "contentAuthor" to "null",
    "contentId" to "null",
    "contentTitle" to "Notifikacije",
    "contentType" to "null",
    "contentPublishingDate" to "null",
    "fullChannel" to "null",
    "pageTags" to "null",
    "pageType" to "static"
), GemiusEvent, GoogleEvent
