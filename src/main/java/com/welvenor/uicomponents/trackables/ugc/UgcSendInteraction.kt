/*
 * A Google interaction event in which only eventLabel varies; it takes the chosen
 * TrackableUgcMedia value. Because this is a data class, two instances with the same medium
 * compare equal.
 */
package com.welvenor.uicomponents.trackables.ugc

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

data class UgcSendInteraction(
  val trackableUgcMedia: TrackableUgcMedia
) : Trackable.Interaction(
  name = "Posalji vijest",
  "eventCategory" to "Posalji vijest",
  "eventAction" to "forma / ugc",
  "eventLabel" to trackableUgcMedia.value
), GoogleEvent
