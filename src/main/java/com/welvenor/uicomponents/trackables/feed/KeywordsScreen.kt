/*
 * Describes a keyword (tag) screen for analytics, sent as both a Gemius and a Google event, as
 * key-value pairs handed to Trackable.Screen.
 */
package com.welvenor.uicomponents.trackables.feed

import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.uicomponents.trackables.toCanonicalUrl

data class KeywordsScreen(
    val keyword: String,
    val keywordSlug: String,
    val keywordId: String
) : Trackable.Screen(
    name = "keyword",
    "screenName" to "keyword - $keyword",
    "canonicalUrl" to "tagovi/$keywordSlug-$keywordId".toCanonicalUrl(),
    "channel" to "tags",
    "contentAuthor" to "null",
    "contentId" to "null",
    "contentTitle" to keywordSlug,
    "contentType" to "keyword",
    "contentPublishingDate" to "null",
    "fullChannel" to "tagovi/$keywordSlug-$keywordId",
    "pageTags" to "null",
    "pageType" to "generic"
), GemiusEvent, GoogleEvent
