/*
 * Reports a feed card impression to Google. The personalization value goes into the category and
 * the card's position into the action.
 */
package com.welvenor.uicomponents.trackables.feed

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

data class CardImpression(
  val trackableCardPersonalizedValue: TrackableCardPersonalizedValue,
  val cardPositionInFeed: Int,
  val articleUrl: String
) : Trackable.Impression(
  name = "Card",
  "eventCategory" to "${trackableCardPersonalizedValue.value}-cards-impression",
  "eventAction" to "card-position-${cardPositionInFeed + 1}",
  "eventLabel" to articleUrl
), GoogleEvent
