/*
 * Declares the options page's screen-tracking event, marked as both GemiusEvent and GoogleEvent.
 */
package com.welvenor.uicomponents.trackables.options

import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

/**
 * Unlike the static screens, screenName is the text "null", channel, contentType and pageType read
 * "options page", and fullChannel is an empty string.
 */
object OptionsScreen : Trackable.Screen(
    "Options page",
    "screenName" to "null",
    "canonicalUrl" to "null",
    "channel" to "options page",
    "contentAuthor" to "null",
    "contentId" to "null",
    "contentTitle" to "Options page",
    "contentType" to "options page",
    "contentPublishingDate" to "null",
    "fullChannel" to "",
    "pageTags" to "null",
    "pageType" to "options page"
), GemiusEvent, GoogleEvent
