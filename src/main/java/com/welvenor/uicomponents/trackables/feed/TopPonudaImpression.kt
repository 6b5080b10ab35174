/*
 * Builds a Google impression event for a Top ponuda slot, labelled with the brand shown.
 */
package com.welvenor.uicomponents.trackables.feed

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

/**
 * The category joins position and parent values: SECOND on ARTICLE gives "Top ponuda 2 / Article",
 * and UNKNOWN leaves a double space.
 */
data class TopPonudaImpression(
    val trackableTopPonudaParent: TrackableTopPonudaParent,
    val trackableTopPonudaPosition: TrackableTopPonudaPosition,
    var brandName: String
) : Trackable.Impression(
    "Top ponuda",
    "eventCategory" to "Top ponuda ${trackableTopPonudaPosition.value} / ${trackableTopPonudaParent.value}",
    "eventAction" to "impression",
    "eventLabel" to brandName
), GoogleEvent
