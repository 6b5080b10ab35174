/*
 * Preference that stores the chosen weather location as a JSON string. Its default is a full
 * object with id, slug and name, trimmed of indentation.
 */
package com.welvenor.reinvent24sata.feed.service

import com.welvenor.android.common.preferences.Preference

object SelectedWeatherLocation : Preference<String>(
    "selected_weather_location_json",
    """{
                "id": "44",
                "slug": "zagreb",
                "name": "Zagreb"
            }""".trimIndent()
)
