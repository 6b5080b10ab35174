/*
 * Describes the daily Nik Titanik screen for analytics, sent as both a Gemius and a Google event,
 * as pairs handed to Trackable.Screen.
 */
package com.welvenor.uicomponents.trackables.feed

import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.uicomponents.trackables.toCanonicalUrl

data class NikTitanikRegularScreen(
    val apiDate: String,
    val date: String
) : Trackable.Screen(
    name = "nik-dnevni",
    "screenName" to "nik dnevni - $apiDate",
    "canonicalUrl" to "zabava/regular/$apiDate".toCanonicalUrl(),
    "channel" to "nik-dnevni",
    "contentAuthor" to "null",
    "contentId" to "null",
    "contentTitle" to "Nik Titanik Dnevni - ${date.removeSuffix(".")} | 24sata",
    "contentType" to "null",
    "contentPublishingDate" to apiDate,
    "fullChannel" to "null",
    "pageTags" to "null",
    "pageType" to "pieces"
), GemiusEvent, GoogleEvent
