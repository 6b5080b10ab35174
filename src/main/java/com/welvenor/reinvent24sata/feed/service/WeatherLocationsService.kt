/*
 * Contract for the weather locations on offer and the user's chosen one, with the same read and
 * update pairs as the horoscope service.
 */
package com.welvenor.reinvent24sata.feed.service

import com.welvenor.reinvent24sata.feed.entities.WeatherLocation

interface WeatherLocationsService {
    fun availableLocations(): List<WeatherLocation>
    fun selectedLocation(): WeatherLocation
    fun updateSelectedLocation(location: WeatherLocation)
    fun updateAvailableLocations(locations: List<WeatherLocation>)
}
