/*
 * Builds a Google click event for a Top ponuda slot; the class is open, so it can be subclassed.
 */
package com.welvenor.uicomponents.trackables.feed

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

/**
 * Uses the same category and label format as TopPonudaImpression, with "click" as the action:
 * FIRST on HOMEPAGE gives "Top ponuda 1 / Homepage".
 */
open class TopPonudaInteraction(
    val trackableTopPonudaParent: TrackableTopPonudaParent,
    val trackableTopPonudaPosition: TrackableTopPonudaPosition,
    val brandName: String
) : Trackable.Interaction(
    "Top ponuda",
    "eventCategory" to "Top ponuda ${trackableTopPonudaPosition.value} / ${trackableTopPonudaParent.value}",
    "eventAction" to "click",
    "eventLabel" to brandName
), GoogleEvent
