/*
 * Describes the article screen for tracking by turning article metadata into key-value pairs that
 * are passed to Trackable.Screen, and tags it for both Gemius and Google. The channel uses
 * sectionSlug alone, while fullChannel joins section and subsection through articleFullChannel.
 */
package com.welvenor.uicomponents.trackables.articledetails

import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.uicomponents.trackables.toCanonicalUrl

/**
 * For articleId "42" the screenName is "article - 42". With sectionSlug "sport" and subsectionSlug
 * "football", fullChannel is "sport/football"; a null or empty subsection leaves it as "sport".
 */
data class ArticleScreen(
    val articleId: String,
    val articleUrl: String,
    val articleTitle: String,
    val articleType: String,
    val sectionSlug: String,
    val subsectionSlug: String? = null,
    val author: String,
    val publishDate: String,
    val articleTags: String
) : Trackable.Screen(
    name = "article",
    "screenName" to "article - $articleId",
    "canonicalUrl" to articleUrl.toCanonicalUrl(),
    "channel" to sectionSlug,
    "contentAuthor" to author,
    "contentId" to articleId,
    "contentTitle" to articleTitle,
    "contentType" to articleType,
    "contentPublishingDate" to publishDate,
    "fullChannel" to articleFullChannel(subsectionSlug, sectionSlug),
    "pageTags" to articleTags,
    "pageType" to "article"
),
    GemiusEvent,
    GoogleEvent
