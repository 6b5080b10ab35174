/*
 * Declares the screen-tracking event for the general settings page, marked as both GemiusEvent and
 * GoogleEvent.
 */
package com.welvenor.uicomponents.trackables.generalsettings

import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

/**
 * A class, not an object, so each construction makes a new instance with identical fixed values.
 */
class GeneralSettingsScreen : Trackable.Screen(
    "Postavke",
    "screenName" to "static - Postavke",
    "canonicalUrl" to "null",
    "channel" to "static",
    "contentAuthor" to "null",
    "contentId" to "null",
    "contentTitle" to "Postavke",
    "contentType" to "null",
    "contentPublishingDate" to "null",
    "fullChannel" to "null",
    "pageTags" to "null",
    "pageType" to "static"
), GemiusEvent, GoogleEvent
