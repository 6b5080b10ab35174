/*
 * Describes a sub-section screen view as a Trackable.Screen titled with the section title and
 * carrying a fixed set of key/value attributes. It is tagged as both a GemiusEvent and a
 * GoogleEvent.
 */
package com.welvenor.uicomponents.trackables.feed

import java.util.Locale
import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.uicomponents.trackables.toCanonicalUrl

/**
 * Because + binds tighter than to, fullChannel strips slashes from the parent slug only and
 * appends the raw sub-section slug: "/sport/" and "/nogomet" give "sport/nogomet". Fields with no
 * content send the literal text "null".
 */
data class SubSectionScreen(
    val sectionTitle: String,
    val parentSectionSlug: String,
    val subSectionSlug: String
) : Trackable.Screen(
    sectionTitle,
    "screenName" to sectionTitle,
    "canonicalUrl" to "/${sectionTitle.lowercase(Locale.getDefault())}".toCanonicalUrl(),
    "channel" to subSectionSlug.replace("/", ""),
    "contentAuthor" to "null",
    "contentId" to "null",
    "contentTitle" to sectionTitle,
    "contentType" to "null",
    "contentPublishingDate" to "null",
    "fullChannel" to parentSectionSlug.replace("/", "") + subSectionSlug,
    "pageTags" to "null",
    "pageType" to "section"
), GemiusEvent, GoogleEvent
