/*
 * Defines the screen-view event for the user profile page from fixed key-value pairs. Unlike the
 * authorization and video screens, it sets a real screenName and builds canonicalUrl from the
 * profile path.
 */
package com.welvenor.uicomponents.trackables.profile

import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.uicomponents.trackables.toCanonicalUrl

object ProfileScreen : Trackable.Screen(
  name = "User profile",
  "screenName" to "user pages",
  "canonicalUrl" to "/korisnici/profil".toCanonicalUrl(),
  "channel" to "user pages",
  "contentAuthor" to "null",
  "contentId" to "null",
  "contentTitle" to "User profile",
  "contentType" to "user pages",
  "contentPublishingDate" to "null",
  "fullChannel" to "/korisnici/profil",
  "pageTags" to "null",
  "pageType" to "user pages"
), GemiusEvent, GoogleEvent
