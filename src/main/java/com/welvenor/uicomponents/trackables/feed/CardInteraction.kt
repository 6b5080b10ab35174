/*
 * Describes a click on a feed card as an open interaction. The category joins the personalization
 * value with "-cards-click", and the label is the article URL.
 */
package com.welvenor.uicomponents.trackables.feed

import com.welvenor.android.common.tracking.Trackable

open class CardInteraction(
  val trackableCardPersonalizedValue: TrackableCardPersonalizedValue,
  val cardPositionInFeed: Int,
  val articleUrl: String
) : Trackable.Interaction(
  name = "Card",
  "eventCategory" to "${trackableCardPersonalizedValue.value}-cards-click",
  "eventAction" to "card-position-$cardPositionInFeed",
  "eventLabel" to articleUrl
)
