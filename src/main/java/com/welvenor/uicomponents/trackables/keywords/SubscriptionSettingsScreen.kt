/*
 * Declares the screen-tracking event for the subscription settings page, marked as both
 * GemiusEvent and GoogleEvent.
 */
package com.welvenor.uicomponents.trackables.keywords

import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

/**
 * A single shared object; unset fields carry the text "null" rather than a Kotlin null.
 */
object SubscriptionSettingsScreen : Trackable.Screen(
    "Teme",
    "screenName" to "static - Teme",
    "canonicalUrl" to "null",
    "channel" to "static",
    "contentAuthor" to "null",
    "contentId" to "null",
    "contentTitle" to "Teme",
    "contentType" to "null",
    "contentPublishingDate" to "null",
    "fullChannel" to "null",
    "pageTags" to "null",
    "pageType" to "static"
), GemiusEvent, GoogleEvent
