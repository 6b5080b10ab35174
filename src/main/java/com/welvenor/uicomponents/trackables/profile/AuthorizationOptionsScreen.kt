/*
 * Defines the screen-view event for the authorization options page from fixed key-value pairs that
 * take no runtime input. It implements GemiusEvent and GoogleEvent, while the interaction classes
 * implement only GoogleEvent.
 */
package com.welvenor.uicomponents.trackables.profile

import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

/**
 * Missing fields are sent as the text "null", not Kotlin null, and fullChannel is an empty string,
 * so every value here is a non-null String.
 */
object AuthorizationOptionsScreen :
  Trackable.Screen(
    name = "Authorization options",
    "screenName" to "null",
    "canonicalUrl" to "null",
    "channel" to "authorization pages",
    "contentAuthor" to "null",
    "contentId" to "null",
    "contentTitle" to "Authorization options",
    "contentType" to "authorization pages",
    "contentPublishingDate" to "null",
    "fullChannel" to "",
    "pageTags" to "null",
    "pageType" to "authorization pages"
  ),
  GemiusEvent,
  GoogleEvent
