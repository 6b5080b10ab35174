/*
 * Builds a Google click event for choosing a town in the weather forecast.
 */
package com.welvenor.uicomponents.trackables.feed

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

/**
 * The constructor parameters are only passed through, not kept as properties. The position goes
 * into the action and the town into the label: PROFILE with "Split" gives action "odaberi grad -
 * profil" and label "Split".
 */
open class WeatherInteraction(
    trackableTownSelectionPosition: TrackableTownSelectionPosition,
    townName: String
) : Trackable.Interaction(
    "Vremenska prognoza",
    "eventCategory" to "Vremenska prognoza",
    "eventAction" to "odaberi grad - ${trackableTownSelectionPosition.value}",
    "eventLabel" to townName
), GoogleEvent
