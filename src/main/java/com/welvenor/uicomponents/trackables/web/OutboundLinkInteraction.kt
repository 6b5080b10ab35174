/*
 * Builds a Google interaction event for an outbound link. The file-private constant supplies both
 * name and eventCategory, domainName becomes eventAction, and linkUrl becomes eventLabel.
 */
package com.welvenor.uicomponents.trackables.web

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

private const val OUTBOUND_LINK_INTERACTION_NAME = "Outbound"

open class OutboundLinkInteraction(
  val domainName: String,
  val linkUrl: String
) : Trackable.Interaction(
  name = OUTBOUND_LINK_INTERACTION_NAME,
  "eventCategory" to OUTBOUND_LINK_INTERACTION_NAME,
  "eventAction" to domainName,
  "eventLabel" to linkUrl
), GoogleEvent
