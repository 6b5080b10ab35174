/*
 * Builds a Google interaction event from three caller strings. interactionType is used as both
 * name and eventCategory, reaction becomes eventAction, and eventIndentifier becomes eventLabel.
 */
package com.welvenor.uicomponents.trackables.reactions

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

open class ReactionInteraction(
  interactionType: String,
  reaction: String,
  eventIndentifier: String
) : Trackable.Interaction(
  name = interactionType,
  "eventCategory" to interactionType,
  "eventAction" to reaction,
  "eventLabel" to eventIndentifier
), GoogleEvent
