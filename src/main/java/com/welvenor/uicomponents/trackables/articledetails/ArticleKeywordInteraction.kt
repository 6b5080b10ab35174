/*
 * Builds a Google-tagged interaction for following or unfollowing a keyword, with the keyword name
 * as the label.
 */
package com.welvenor.uicomponents.trackables.articledetails

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

/**
 * `following` picks the action string: true gives the SUBSCRIBE value and false gives the
 * UNSUBSCRIBE value.
 */
open class ArticleKeywordInteraction(
    following: Boolean,
    keywordName: String
) : Trackable.Interaction(
    name = "Odaberi temu",
    "eventCategory" to "Odaberi temu",
    "eventAction" to if (following) { "prati" } else { "prestani pratiti" },
    "eventLabel" to keywordName
),
    GoogleEvent
