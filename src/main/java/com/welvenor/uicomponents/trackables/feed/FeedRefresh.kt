/*
 * Defines one shared screen event for refreshing the home feed, sent to Gemius and Google with
 * fixed homepage values. Fields without content hold the literal text "null", not a Kotlin null.
 */
package com.welvenor.uicomponents.trackables.feed

import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

object FeedRefresh : Trackable.Screen(
  name = "Feed refresh",
  "screenName" to "Feed refresh",
  "canonicalUrl" to "https://www.news-portal.example/",
  "channel" to "homepage",
  "contentAuthor" to "null",
  "contentId" to "null",
  "contentTitle" to "null",
  "contentType" to "null",
  "contentPublishingDate" to "null",
  "fullChannel" to "homepage",
  "pageTags" to "null",
  "pageType" to "home"
), GemiusEvent, GoogleEvent
