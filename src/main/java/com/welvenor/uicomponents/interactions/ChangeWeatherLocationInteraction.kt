/*
 * Describes a chosen weather location and turns it into a tracking event: trackable() builds a
 * WeatherInteraction from the location name plus the origin mapped to its tracking position, while
 * slug and id are not part of that event.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.trackables.feed.TrackableTownSelectionPosition
import com.welvenor.uicomponents.trackables.feed.WeatherInteraction

data class ChangeWeatherLocationInteraction(
    val locationSlug: String,
    val locationId: String,
    val locationName: String,
    val requestedFrom: ChangeWeatherLocationFrom
) : MoleculeInteraction {
    override fun trackable() =
        WeatherInteraction(
            trackableTownSelectionPosition = requestedFrom.convertToTrackablePosition(),
            townName = locationName
        )
}

/**
 * Exhaustive when without else, so adding a ChangeWeatherLocationFrom constant fails compilation
 * until a matching position is mapped here.
 */
private fun ChangeWeatherLocationFrom.convertToTrackablePosition() = when (this) {
    ChangeWeatherLocationFrom.PROFILE -> TrackableTownSelectionPosition.PROFILE
    ChangeWeatherLocationFrom.FEED -> TrackableTownSelectionPosition.FEED
}
