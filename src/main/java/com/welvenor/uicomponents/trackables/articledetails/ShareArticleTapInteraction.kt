/*
 * Builds a fixed share interaction. With no constructor parameters, every instance carries the
 * same category, action and label.
 */
package com.welvenor.uicomponents.trackables.articledetails

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

open class ShareArticleTapInteraction : Trackable.Interaction(
    "Share",
    "eventCategory" to "Pošalji vijest",
    "eventAction" to "forma / ugc",
    "eventLabel" to ""
), GoogleEvent
