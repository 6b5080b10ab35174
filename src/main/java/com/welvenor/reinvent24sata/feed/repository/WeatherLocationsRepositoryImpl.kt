/*
 * Serves weather locations from WeatherLocationsService, and fetches forecasts and the location
 * list over the network.
 */
package com.welvenor.reinvent24sata.feed.repository

import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.feed.entities.WeatherLocation
import com.welvenor.reinvent24sata.feed.mappers.WeatherLocationMapper
import com.welvenor.reinvent24sata.feed.service.WeatherLocationsService
import javax.inject.Inject

class WeatherLocationsRepositoryImpl @Inject constructor(
    private val weatherLocationsService: WeatherLocationsService,
    private val networkService: NetworkService,
    private val weatherLocationMapper: WeatherLocationMapper
) : WeatherLocationsRepository {

    override fun selectedLocation(): WeatherLocation {
        return weatherLocationsService.selectedLocation()
    }

    override fun updateLocation(location: WeatherLocation) {
        weatherLocationsService.updateSelectedLocation(location)
    }

    /**
     * The forecast is requested by the slug of the location currently stored as selected, so
     * updateLocation must run first for a new choice to take effect.
     */
    override fun loadForecastForSelectedLocation(): Result<WeatherLocation> {
        val todaysForecast = weatherLocationsService.selectedLocation().slug
        val requestIzzyResource = networkService.forecastByLocation(todaysForecast)

        return weatherLocationMapper.resourceToResult(requestIzzyResource)
    }

    /**
     * A stored non-empty list wins; otherwise the network list is mapped and returned without
     * being stored. This class fills the service only through updateAvailableLocations.
     */
    override fun availableLocations(): Result<List<WeatherLocation>> {
        if (weatherLocationsService.availableLocations().isNotEmpty()) {
            return Result.Success(weatherLocationsService.availableLocations())
        }

        val requestIzzyResource = networkService.forecastLocations()

        return weatherLocationMapper.resourceListToResult(requestIzzyResource)
    }

    override fun updateAvailableLocations(locations: List<WeatherLocation>) {
        weatherLocationsService.updateAvailableLocations(locations)
    }
}
