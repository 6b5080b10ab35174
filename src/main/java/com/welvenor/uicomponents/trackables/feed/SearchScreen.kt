/*
 * Describes the search screen for analytics as fixed pairs, sent as both a Gemius and a Google
 * event, with only the full channel depending on the query.
 */
package com.welvenor.uicomponents.trackables.feed

import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

/**
 * The pairs are built once, when the object is constructed, so a later change to the var query
 * changes equality but not the fullChannel value already passed.
 */
data class SearchScreen(var query: String) : Trackable.Screen(
    name = "search",
    "screenName" to "search",
    "canonicalUrl" to "null",
    "channel" to "search",
    "contentAuthor" to "null",
    "contentId" to "null",
    "contentTitle" to "Pretraga | 24sata",
    "contentType" to "search page",
    "contentPublishingDate" to "null",
    "fullChannel" to "query=$query",
    "pageTags" to "null",
    "pageType" to "search"
), GemiusEvent, GoogleEvent
