/*
 * Describes the sport Nik Titanik screen as analytics pairs, with the same layout as the daily one
 * but with "sport" paths, names and title.
 */
package com.welvenor.uicomponents.trackables.feed

import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.uicomponents.trackables.toCanonicalUrl

data class NikTitanikSportScreen(
    val apiDate: String,
    val date: String
) : Trackable.Screen(
    name = "nik-sportski",
    "screenName" to "nik sportski - $apiDate",
    "canonicalUrl" to "zabava/sport/$apiDate".toCanonicalUrl(),
    "channel" to "nik-sportski",
    "contentAuthor" to "null",
    "contentId" to "null",
    "contentTitle" to "Nik Titanik Sport - ${date.removeSuffix(".")} | 24sata",
    "contentType" to "null",
    "contentPublishingDate" to apiDate,
    "fullChannel" to "null",
    "pageTags" to "null",
    "pageType" to "pieces"
), GemiusEvent, GoogleEvent
