/*
 * A single shared swipe interaction with a fixed category and action and an empty label, so every
 * swipe reports identical values.
 */
package com.welvenor.uicomponents.trackables.articledetails

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

object ArticleSwipeInteraction : Trackable.Interaction(
    name = "Swipe",
    "eventCategory" to "swipe",
    "eventAction" to "clanak",
    "eventLabel" to ""
),
    GoogleEvent
