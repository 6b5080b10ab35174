/*
 * Describes a news section screen for analytics, sent as both a Gemius and a Google event. The
 * title serves as the screen name and the content title, and the slug gives the channel values.
 */
package com.welvenor.uicomponents.trackables.feed

import java.util.Locale
import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.uicomponents.trackables.toCanonicalUrl

data class SectionScreen(
    val sectionTitle: String,
    val sectionSlug: String
) : Trackable.Screen(
    name = sectionTitle,
    "screenName" to sectionTitle,
    "canonicalUrl" to "/${sectionTitle.lowercase(Locale.getDefault())}".toCanonicalUrl(),
    "channel" to sectionSlug.replace("/", ""),
    "contentAuthor" to "null",
    "contentId" to "null",
    "contentTitle" to sectionTitle,
    "contentType" to "null",
    "contentPublishingDate" to "null",
    "fullChannel" to sectionSlug,
    "pageTags" to "null",
    "pageType" to "section"
), GemiusEvent, GoogleEvent
