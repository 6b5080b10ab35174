/*
 * Converts forecast resources into WeatherForecast entities and turns placeholder text into null
 * through the nullable extension defined below. The description fields become null when they
 * contain the undefined-description marker, and precipitation becomes null when it contains NA;
 * both checks ignore case.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.base.core.utils.mappers.DateMapper
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.feed.entities.WeatherForecast
import com.welvenor.reinvent24sata.feed.repository.models.ForecastResource

import javax.inject.Inject

class WeatherForecastMapper @Inject constructor(
    private val dateMapper: DateMapper
) : ResultMapper<ForecastResource, WeatherForecast>() {

    private val undefinedDescriptionValue = "Nedefinirano"
    private val undefinedPrecipitationValue = "NA"

    fun map(resource: IzzyResource) = map(resource as ForecastResource)

    override fun map(input: ForecastResource) = input.run {
        // Both date and modified are forced with !!, so a resource for which DateMapper returns
        // null throws here.
        WeatherForecast(
            id = id.orEmpty(),
            allDay = allday,
            allDayText = alldayText?.nullable { !it.contains(undefinedDescriptionValue, ignoreCase = true) },
            currentHour = currentHour,
            currentTemperature = currentTemperature,
            currentWeatherText = currentWeatherText?.nullable {
                !it.contains(
                    undefinedDescriptionValue,
                    ignoreCase = true
                )
            },
            currentWeather = currentWeather,
            date = dateMapper.map(date)!!,
            maxTemperature = maxTemperature,
            minTemperature = minTemperature,
            wind = wind,
            windDirection = windDirection.orEmpty(),
            humidity = humidity,
            pressure = pressure,
            precipitation = precipitation?.nullable { !it.contains(undefinedPrecipitationValue, ignoreCase = true) },
            modified = dateMapper.map(modified)!!
        )
    }

    override fun map(input: List<ForecastResource>) = input.map {
        map(it as ForecastResource)
    }
}

/**
 * Returns the receiver when the predicate holds, otherwise null; for example, "NA mm".nullable {
 * !it.contains("NA") } gives null.
 */
fun <T> T.nullable(predicate: (T) -> Boolean): T? = if (predicate(this)) this else null
