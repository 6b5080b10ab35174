/*
 * Describes the horoscope screen for analytics as a fixed set of key-value pairs handed to
 * Trackable.Screen, sent as both a Gemius and a Google event. The sign is put into the screen
 * name, the channel and the title, and every other field holds the literal text "null".
 */
package com.welvenor.uicomponents.trackables.feed

import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

/**
 * The title uses capitalize on the sign, so "leo" yields "Dnevni horoskop Leo | 24sata".
 */
data class HoroscopeScreen(val horoscopeSign: String) : Trackable.Screen(
    name = "horoscope",
    "screenName" to "horoskop - $horoscopeSign",
    "canonicalUrl" to "null",
    "channel" to "horoskop - $horoscopeSign",
    "contentAuthor" to "null",
    "contentId" to "null",
    "contentTitle" to "Dnevni horoskop ${horoscopeSign.capitalize()} | 24sata",
    "contentType" to "null",
    "contentPublishingDate" to "null",
    "fullChannel" to "horoscope",
    "pageTags" to "null",
    "pageType" to "horoscope"
), GemiusEvent, GoogleEvent
