/*
 * A Google interaction event with no parameters, so every instance carries identical values. Its
 * name and eventCategory match those of UgcSendInteraction.
 */
package com.welvenor.uicomponents.trackables.ugc

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

open class UgcOpenInteraction : Trackable.Interaction(
  name = "Posalji vijest",
  "eventCategory" to "Posalji vijest",
  "eventAction" to "menu",
  "eventLabel" to "klik"
), GoogleEvent
