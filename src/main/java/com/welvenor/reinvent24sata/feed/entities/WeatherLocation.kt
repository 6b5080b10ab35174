/*
 * Names a weather location with a selected flag that can change after creation and optional
 * forecasts; unknown() gives an empty, unselected placeholder.
 */
package com.welvenor.reinvent24sata.feed.entities

data class WeatherLocation(
    val id: String,
    val title: String,
    val slug: String,
    var selected: Boolean,
    val forecasts: List<WeatherForecast>?,
) {
    companion object {
        fun unknown(): WeatherLocation = WeatherLocation("", "", "", false, listOf())
    }
}
