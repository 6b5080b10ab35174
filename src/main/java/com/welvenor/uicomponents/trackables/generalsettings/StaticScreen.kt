/*
 * Builds a screen-tracking event for any static page from its display name alone.
 */
package com.welvenor.uicomponents.trackables.generalsettings

import java.util.Locale
import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.uicomponents.trackables.toCanonicalUrl

/**
 * As a data class, equality follows screenName; StaticScreen("About") sends "static - About" and
 * passes "/about" to toCanonicalUrl, lowercased with the device's default locale.
 */
data class StaticScreen(val screenName: String) : Trackable.Screen(
    screenName,
    "screenName" to "static - $screenName",
    "canonicalUrl" to "/${screenName.lowercase(Locale.getDefault())}".toCanonicalUrl(),
    "channel" to "static",
    "contentAuthor" to "null",
    "contentId" to "null",
    "contentTitle" to screenName,
    "contentType" to "null",
    "contentPublishingDate" to "null",
    "fullChannel" to "null",
    "pageTags" to "null",
    "pageType" to "static"
), GemiusEvent, GoogleEvent
