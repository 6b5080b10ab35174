/*
 * Builds the analytics screen payloads for the sudoku landing page and for one sudoku puzzle of a
 * given date, matching the crossword trackables key for key. Both screens carry both tracking
 * event interfaces. Keys without data are filled with the string "null".
 */
package com.welvenor.uicomponents.trackables.brainteasers

import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.uicomponents.trackables.toCanonicalUrl

private const val SUDOKU_VALUE_CHANNEL = "zabava"
private const val SUDOKU_VALUE_SCREEN_NAME = "sudoku"
private const val SUDOKU_VALUE_PAGE_TYPE = "service"
private const val SUDOKU_VALUE_CONTENT_TYPE = "sudoku"
private const val SUDOKU_VALUE_FULL_CHANNEL = "zabava/sudoku"
private const val SUDOKU_VALUE_CONTENT_TITLE = "Sudoku %s| 24sata"
private const val SUDOKU_URL = "zabava/sudoku"

/**
 * The screen name becomes "sudoku - <apiDate>" and the path becomes "zabava/sudoku/<apiDate>"
 * before canonicalisation. The display date loses only one trailing dot, so "5.1.2024." yields a
 * title starting "Sudoku - 5.1.2024 |".
 */
@Suppress("ConstructorParameterNaming")
data class SudokuGameScreen(val apiDate: String, val date: String) :
    Trackable.Screen(
        name = SUDOKU_VALUE_CHANNEL,
        "screenName" to "$SUDOKU_VALUE_SCREEN_NAME - $apiDate",
        "canonicalUrl" to "$SUDOKU_URL/$apiDate".toCanonicalUrl(),
        "channel" to SUDOKU_VALUE_CHANNEL,
        "contentAuthor" to "null",
        "contentId" to "null",
        "contentTitle" to SUDOKU_VALUE_CONTENT_TITLE.format(
            "- ${date.removeSuffix(".")} "
        ),
        "contentType" to SUDOKU_VALUE_CONTENT_TYPE,
        "contentPublishingDate" to "null",
        "fullChannel" to SUDOKU_VALUE_FULL_CHANNEL,
        "pageTags" to "null",
        "pageType" to SUDOKU_VALUE_PAGE_TYPE,
    ),
    GemiusEvent,
    GoogleEvent

/**
 * A singleton, because none of its values vary. Formatting the title with an empty string leaves
 * only one space between the word Sudoku and the bar.
 */
object SudokuLandingPageScreen :
    Trackable.Screen(
        name = SUDOKU_VALUE_CHANNEL,
        "screenName" to SUDOKU_VALUE_SCREEN_NAME,
        "canonicalUrl" to SUDOKU_URL.toCanonicalUrl(),
        "channel" to SUDOKU_VALUE_CHANNEL,
        "contentAuthor" to "null",
        "contentId" to "null",
        "contentTitle" to SUDOKU_VALUE_CONTENT_TITLE.format(""),
        "contentType" to SUDOKU_VALUE_CONTENT_TYPE,
        "contentPublishingDate" to "null",
        "fullChannel" to SUDOKU_VALUE_FULL_CHANNEL,
        "pageTags" to "null",
        "pageType" to SUDOKU_VALUE_PAGE_TYPE,
    ),
    GemiusEvent,
    GoogleEvent
