/*
 * Converts network location resources into WeatherLocation entities and turns an entity back into
 * a resource. An entity is marked selected when its slug matches the repository's selected
 * location. The repository is wrapped in dagger Lazy, so it is first obtained on the first
 * single-item map call. After that, every call queries selectedLocation again.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.reinvent24sata.feed.entities.WeatherLocation
import com.welvenor.reinvent24sata.feed.repository.WeatherLocationsRepository
import com.welvenor.reinvent24sata.feed.repository.models.LocationResource
import dagger.Lazy
import javax.inject.Inject

class WeatherLocationMapper @Inject constructor(
    private val weatherLocationsRepository: Lazy<WeatherLocationsRepository>,
    private val weatherForecastMapper: WeatherForecastMapper
) : ResultMapper<LocationResource, WeatherLocation>() {

    override fun map(input: LocationResource): WeatherLocation {
        // id, name and slug are required, and a null in any of them throws NullPointerException;
        // in the list overload that aborts the whole list.
        val id = input.id!!
        val title = input.name!!
        val slug = input.slug!!
        val selected = input.slug == weatherLocationsRepository.get().selectedLocation().slug

        return WeatherLocation(
            id = id,
            title = title,
            slug = slug,
            selected = selected,
            forecasts = if (input.forecast != null) weatherForecastMapper.map(input.forecast!!) else null
        )
    }

    override fun map(input: List<LocationResource>): List<WeatherLocation> {
        return input.map {
            map(it)
        }
    }

    fun toResourceFrom(location: WeatherLocation): LocationResource {
        // Only slug, title and id go back into the resource, and the forecast and selected flag
        // are dropped; id is assigned after construction.
        return LocationResource(location.slug, location.title).also { it.id = location.id }
    }
}
