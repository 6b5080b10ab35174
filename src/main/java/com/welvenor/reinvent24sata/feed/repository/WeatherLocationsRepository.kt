/*
 * Declares weather location access: the selected location, the list of available locations and a
 * forecast load for the selected one, with setters for both.
 */
package com.welvenor.reinvent24sata.feed.repository

import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.feed.entities.WeatherLocation

interface WeatherLocationsRepository {

    fun selectedLocation(): WeatherLocation

    fun updateLocation(location: WeatherLocation)

    fun loadForecastForSelectedLocation(): Result<WeatherLocation>

    fun availableLocations(): Result<List<WeatherLocation>>

    fun updateAvailableLocations(locations: List<WeatherLocation>)
}
