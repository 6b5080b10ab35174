/*
 * Defines the analytics screen payloads for the crossword landing page and for one crossword of a
 * given date. Both are built from the shared constants below and carry both tracking event
 * interfaces. Keys that have no real value are sent as the literal text "null", not as a Kotlin
 * null.
 */
package com.welvenor.uicomponents.trackables.brainteasers

import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.uicomponents.trackables.toCanonicalUrl

private const val CROSSWORD_VALUE_CHANNEL = "zabava"
private const val CROSSWORD_VALUE_SCREEN_NAME = "crosswords"
private const val CROSSWORD_VALUE_PAGE_TYPE = "service"
private const val CROSSWORD_VALUE_CONTENT_TYPE = "crosswords"
private const val CROSSWORD_VALUE_FULL_CHANNEL = "zabava/krizaljka"
private const val CROSSWORD_VALUE_CONTENT_TITLE = "Krizaljke %s| 24sata"
private const val CROSSWORD_URL = "zabava/krizaljke"

/**
 * apiDate goes into the screen name and the URL path, while date feeds only the title. For a date
 * of "12.03.2024.", one trailing dot is dropped, so the title starts "Krizaljke - 12.03.2024 |".
 */
@Suppress("ConstructorParameterNaming")
data class CrosswordGameScreen(val apiDate: String, val date: String) :
    Trackable.Screen(
        name = CROSSWORD_VALUE_CHANNEL,
        "screenName" to "$CROSSWORD_VALUE_SCREEN_NAME - $apiDate",
        "canonicalUrl" to "$CROSSWORD_URL/$apiDate".toCanonicalUrl(),
        "channel" to CROSSWORD_VALUE_CHANNEL,
        "contentAuthor" to "null",
        "contentId" to "null",
        "contentTitle" to CROSSWORD_VALUE_CONTENT_TITLE.format(
            "- ${date.removeSuffix(".")} "
        ),
        "contentType" to CROSSWORD_VALUE_CONTENT_TYPE,
        "contentPublishingDate" to "null",
        "fullChannel" to CROSSWORD_VALUE_FULL_CHANNEL,
        "pageTags" to "null",
        "pageType" to CROSSWORD_VALUE_PAGE_TYPE,
    ),
    GemiusEvent,
    GoogleEvent

/**
 * This screen has the same keys as the game screen but no date. The title placeholder gets an
 * empty string, which leaves a single space before the bar, and the URL has no date segment.
 */
object CrosswordLandingPageScreen :
    Trackable.Screen(
        name = CROSSWORD_VALUE_CHANNEL,
        "screenName" to CROSSWORD_VALUE_SCREEN_NAME,
        "canonicalUrl" to CROSSWORD_URL.toCanonicalUrl(),
        "channel" to CROSSWORD_VALUE_CHANNEL,
        "contentAuthor" to "null",
        "contentId" to "null",
        "contentTitle" to CROSSWORD_VALUE_CONTENT_TITLE.format(""),
        "contentType" to CROSSWORD_VALUE_CONTENT_TYPE,
        "contentPublishingDate" to "null",
        "fullChannel" to CROSSWORD_VALUE_FULL_CHANNEL,
        "pageTags" to "null",
        "pageType" to CROSSWORD_VALUE_PAGE_TYPE,
    ),
    GemiusEvent,
    GoogleEvent
