/*
 * Builds an interaction marked as GoogleEvent whose name and category are one fixed string,
 * labelled with the caller's keyword name.
 */
package com.welvenor.uicomponents.trackables.articledetails

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

open class ShowKeywordArticlesInteraction(
    keywordName: String
) : Trackable.Interaction(
    "Odaberi temu",
    "eventCategory" to "Odaberi temu",
    "eventAction" to "vidi clanke",
    "eventLabel" to keywordName
), GoogleEvent
