package com.welvenor.uicomponents.trackables.articledetails

import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.uicomponents.trackables.toCanonicalUrl

/**
 * The canonical URL appends "/galerija-<id>" to galleryUrl before toCanonicalUrl. For example,
 * "/sport" with id "42" gives "/sport/galerija-42". Fields without data are sent as the string
 * "null". The page type is article, and the content type gallery.
 */
data class GalleriesScreen(
    val galleryId: String,
    val galleryUrl: String,
    val galleryTitle: String,
    val sectionSlug: String,
    val subsectionSlug: String? = null,
    val author: String,
    val publishDate: String
) : Trackable.Screen(
    "article",
    "screenName" to "galleries - $galleryId",
    "canonicalUrl" to "$galleryUrl/galerija-$galleryId".toCanonicalUrl(),
    "channel" to sectionSlug,
    "contentAuthor" to author,
    "contentId" to galleryId,
    "contentTitle" to "galleries - $galleryTitle",
    "contentType" to ARTICLE_VALUE_CONTENT_TYPE_GALLERY,
    "contentPublishingDate" to publishDate,
    "fullChannel" to articleFullChannel(subsectionSlug, sectionSlug),
    "pageTags" to "null",
    "pageType" to ARTICLE_VALUE_PAGE_TYPE
),
    GemiusEvent,
    GoogleEvent
