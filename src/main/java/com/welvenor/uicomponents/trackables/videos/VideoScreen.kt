/*
 * Defines the screen-view event for the video page from fixed key-value pairs. Like the
 * authorization screen, it sends the text "null" for screenName and canonicalUrl and an empty
 * fullChannel.
 */
package com.welvenor.uicomponents.trackables.videos

import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

object VideoScreen : Trackable.Screen(
  name = "Video",
  "screenName" to "null",
  "canonicalUrl" to "null",
  "channel" to "video page",
  "contentAuthor" to "null",
  "contentId" to "null",
  "contentTitle" to "Video",
  "contentType" to "video page",
  "contentPublishingDate" to "null",
  "fullChannel" to "",
  "pageTags" to "null",
  "pageType" to "video page"
), GemiusEvent, GoogleEvent
