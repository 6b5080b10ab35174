/*
 * Carries one dated forecast entry: current readings, min and max temperatures, wind, humidity,
 * pressure and precipitation, with nearly every reading nullable.
 */
package com.welvenor.reinvent24sata.feed.entities

import com.welvenor.android.common.utils.models.Date

data class WeatherForecast(
    val id: String,
    val date: Date,
    val allDay: Int?,
    val allDayText: String?,
    val currentTemperature: Int?,
    val currentWeather: Int?,
    val currentWeatherText: String?,
    val currentHour: Int?,
    val minTemperature: Int?,
    val maxTemperature: Int?,
    val wind: Int?,
    val windDirection: String?,
    val humidity: Int?,
    val pressure: Int?,
    val precipitation: String?,
    val modified: Date?,
) {
    companion object {
        /**
         * Builds a placeholder with an empty id, a Date made from an empty string and all other
         * fields null.
         */
        fun invalid(): WeatherForecast = WeatherForecast(
            "", Date(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        )
    }
}
