/*
 * A generic interaction named "Tap" whose category, action and label all come from the caller; the
 * url argument becomes eventLabel.
 */
package com.welvenor.uicomponents.trackables.articledetails

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

open class CommentTapInteraction(
    category: String,
    action: String,
    url: String
) : Trackable.Interaction(
    name = "Tap",
    "eventCategory" to category,
    "eventAction" to action,
    "eventLabel" to url
),
    GoogleEvent
