/*
 * Builds a special-section screen marked as GemiusEvent and GoogleEvent, passing sectionTitle as
 * its first argument and in contentTitle.
 */
package com.welvenor.uicomponents.trackables.articledetails

import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.uicomponents.trackables.toCanonicalUrl

/**
 * The canonical URL puts a slash before subSectionSlug ahead of toCanonicalUrl, so "sport" gives
 * "/sport". Channel and fullChannel both take subSectionSlug, and fields without data are sent as
 * the string "null".
 */
data class SpecialScreen(
    val sectionTitle: String,
    val sectionSlug: String,
    val subSectionSlug: String
) : Trackable.Screen(
    sectionTitle,
    "screenName" to "special - $sectionTitle",
    "canonicalUrl" to "/$subSectionSlug".toCanonicalUrl(),
    "channel" to subSectionSlug,
    "contentAuthor" to "null",
    "contentId" to "null",
    "contentTitle" to sectionTitle,
    "contentType" to "null",
    "contentPublishingDate" to "null",
    "fullChannel" to subSectionSlug,
    "pageTags" to "null",
    "pageType" to "special"
), GemiusEvent, GoogleEvent
