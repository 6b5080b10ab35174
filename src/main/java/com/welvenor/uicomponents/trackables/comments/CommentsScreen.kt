/*
 * Describes an article's comments screen as a screen tracked by Gemius and Google. Its parameter
 * pairs are built once, from the article data passed to the constructor.
 */
package com.welvenor.uicomponents.trackables.comments

import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.uicomponents.trackables.toCanonicalUrl

data class CommentsScreen(
  val articleId: String,
  val articleUrl: String,
  val articleTitle: String,
  val sectionSlug: String,
  val subsectionSlug: String? = null,
  val author: String,
  val publishDate: String
) : Trackable.Screen(
  name = "forum",
  "screenName" to "comments - $articleId",
  "canonicalUrl" to articleUrl.toCanonicalUrl(),
  "channel" to "forum",
  "contentAuthor" to author,
  "contentId" to articleId.toString(),
  "contentTitle" to "comments - $articleTitle",
  "contentType" to "null",
  "contentPublishingDate" to publishDate,
  "fullChannel" to if (subsectionSlug.isNullOrEmpty()) {
    /**
     * A null or empty subsection leaves only the section. For example, section "sport" with
     * subsection "football" gives "sport/football", and without the subsection it gives "sport".
     */
    sectionSlug
  } else {
    "$sectionSlug/$subsectionSlug"
  },
  "pageTags" to "null",
  "pageType" to "generic"
), GemiusEvent, GoogleEvent
