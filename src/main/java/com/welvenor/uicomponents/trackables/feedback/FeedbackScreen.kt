/*
 * Declares the feedback page's one screen-tracking event, marked as both GemiusEvent and
 * GoogleEvent.
 */
package com.welvenor.uicomponents.trackables.feedback

import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

/**
 * An object, so one shared instance serves every use; unset fields hold the text "null", not a
 * Kotlin null.
 */
object FeedbackScreen : Trackable.Screen(
    "Feedback",
    "screenName" to "static - Feedback",
    "canonicalUrl" to "null",
    "channel" to "static",
    "contentAuthor" to "null",
    "contentId" to "null",
    "contentTitle" to "Feedback",
    "contentType" to "null",
    "contentPublishingDate" to "null",
    "fullChannel" to "null",
    "pageTags" to "null",
    "pageType" to "static"
), GemiusEvent, GoogleEvent
