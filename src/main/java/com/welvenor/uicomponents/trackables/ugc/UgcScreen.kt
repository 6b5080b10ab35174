/*
 * Defines the screen-view event for the UGC form page from fixed key-value pairs. Its screenName,
 * channel and contentTitle are three different values, and canonicalUrl is computed from the same
 * path that fullChannel holds raw.
 */
package com.welvenor.uicomponents.trackables.ugc

import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.uicomponents.trackables.toCanonicalUrl

object UgcScreen : Trackable.Screen(
  name = "Ugc | 24sata",
  "screenName" to "forma - ugc",
  "canonicalUrl" to "/forma/ugc".toCanonicalUrl(),
  "channel" to "ugc",
  "contentAuthor" to "null",
  "contentId" to "null",
  "contentTitle" to "Ugc | 24sata",
  "contentType" to "ugc",
  "contentPublishingDate" to "null",
  "fullChannel" to "/forma/ugc",
  "pageTags" to "null",
  "pageType" to "ugc"
), GemiusEvent, GoogleEvent
