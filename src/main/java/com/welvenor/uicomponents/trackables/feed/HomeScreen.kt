/*
 * Describes the homepage as a screen for Gemius and Google. Its values match the feed refresh
 * event except for the name and screen name, and each construction creates a new instance.
 */
package com.welvenor.uicomponents.trackables.feed

import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

class HomeScreen : Trackable.Screen(
  name = "homepage",
  "screenName" to "homepage",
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
