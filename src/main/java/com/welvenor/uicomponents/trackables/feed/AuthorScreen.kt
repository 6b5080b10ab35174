/*
 * Describes an author page as a screen tracked by Gemius and Google. The canonical URL and full
 * channel come from the author's slug and id.
 */
package com.welvenor.uicomponents.trackables.feed

import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.uicomponents.trackables.toCanonicalUrl

data class AuthorScreen(
  val authorName: String,
  val authorSlug: String,
  val authorId: String
) : Trackable.Screen(
  name = "authors",
  "screenName" to "author - $authorName",
  "canonicalUrl" to "autori/$authorSlug-$authorId".toCanonicalUrl(),
  "channel" to "authors",
  "contentAuthor" to "null",
  "contentId" to "null",
  "contentTitle" to authorSlug,
  "contentType" to "authors",
  "contentPublishingDate" to "null",
  "fullChannel" to "autori/$authorSlug-$authorId",
  "pageTags" to "null",
  "pageType" to "generic"
), GemiusEvent, GoogleEvent
