/*
 * Builds a tap interaction marked as GoogleEvent, with a fixed category and action and a
 * caller-supplied label.
 */
package com.welvenor.uicomponents.trackables.articledetails

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

open class NotificationArticleTapInteraction(label: String) : Trackable.Interaction(
    "Tap",
    "eventCategory" to "Obavijesti",
    "eventAction" to "menu",
    "eventLabel" to label
), GoogleEvent
