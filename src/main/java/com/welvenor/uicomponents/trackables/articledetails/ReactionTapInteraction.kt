/*
 * Builds a "Profile" interaction in category "reaction", marked as GoogleEvent, using the caller's
 * action and URL as label.
 */
package com.welvenor.uicomponents.trackables.articledetails

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

open class ReactionTapInteraction(action: String, url: String) : Trackable.Interaction(
    "Profile",
    "eventCategory" to "reaction",
    "eventAction" to action,
    "eventLabel" to url
), GoogleEvent
