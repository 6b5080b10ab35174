/*
 * Keeps the weather location list in memory and persists the chosen location as JSON in
 * preferences under SelectedWeatherLocation. availableLocations marks an entry as selected by
 * matching the stored slug, so the mark follows the saved preference.
 */
package com.welvenor.reinvent24sata.feed.service

import com.fasterxml.jackson.databind.ObjectMapper
import com.welvenor.base.core.preferences.PreferenceProvider
import com.welvenor.reinvent24sata.feed.entities.WeatherLocation
import javax.inject.Inject

class WeatherLocationsServiceImpl @Inject constructor(
    private val objectMapper: ObjectMapper,
    private val preferenceProvider: PreferenceProvider
) : WeatherLocationsService {

    /**
     * Starts empty until updateAvailableLocations replaces it.
     */
    private var availableLocations: List<WeatherLocation> = emptyList()

    override fun availableLocations(): List<WeatherLocation> {
        // Only the list is copied, so the flag changes below act on the same WeatherLocation
        // objects.
        val locations = availableLocations.toMutableList()
        locations.find { location -> location.selected }?.selected = false

        // The stored preference is parsed again for each entry checked, and if no slug matches, no
        // entry is selected.
        locations.find { location -> location.slug == selectedLocation().slug }?.selected = true

        return locations
    }

    override fun updateAvailableLocations(locations: List<WeatherLocation>) {
        availableLocations = locations
    }

    override fun selectedLocation(): WeatherLocation {
        // Falls back to WeatherLocation.unknown() when nothing has been stored.
        return readPreference()?.let { preference ->
            toLocation(preference)
        } ?: WeatherLocation.unknown()
    }

    override fun updateSelectedLocation(location: WeatherLocation) {
        writePreference(toLocationPreference(location))
    }

    private fun writePreference(locationPreference: SelectedLocationPreference) {
        preferenceProvider.set(SelectedWeatherLocation,
            objectMapper.writeValueAsString(locationPreference))
    }

    /**
     * Jackson's readValue throws if the stored string is not valid JSON for this type.
     */
    private fun readPreference(): SelectedLocationPreference? =
        preferenceProvider.get<String>(SelectedWeatherLocation)?.let {
            objectMapper.readValue(it, SelectedLocationPreference::class.java)
        }

    /**
     * Rebuilt locations are always marked as selected.
     */
    private fun toLocation(preference: SelectedLocationPreference): WeatherLocation =
        WeatherLocation(preference.locationId, preference.name, preference.slug, true, emptyList())

    private fun toLocationPreference(location: WeatherLocation) =
        SelectedLocationPreference(location.id, location.slug, location.title)
}
