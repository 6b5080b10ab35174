package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

/**
 * Maps the Izzy resource of type "forecast". Unknown attributes are ignored, so new server fields
 * don't break parsing. Every field is nullable with a null default, so a missing attribute leaves
 * it null instead of failing. allday is an Int flag, not a Boolean.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "forecast")
class ForecastResource
(
  /** weather forecast date*/
  @JsonProperty("date") var date: String? = null,

  /** Indicator showing if its all day forecast */
  @JsonProperty("allday") var allday: Int? = null,

  /** weather forecast description */
  @JsonProperty("allday_text") var alldayText: String? = null,

  /** current day temperature value */
  @JsonProperty("current_temperature") var currentTemperature: Int? = null,

  /** current weather ID
  * */
  @JsonProperty("current_weather") var currentWeather: Int? = null,

  /** weather description */
  @JsonProperty("current_weather_text") var currentWeatherText: String? = null,

  /** hour of the day for which the data is returned  */
  @JsonProperty("current_hour") var currentHour: Int? = null,

  /** day minimum temperature value */
  @JsonProperty("min_temperature") var minTemperature: Int? = null,

  /** day maximum temperature value */
  @JsonProperty("max_temperature") var maxTemperature: Int? = null,

  /** wind speed */
  @JsonProperty("wind") var wind: Int? = null,

  /** wind direction */
  @JsonProperty("wind_direction") var windDirection: String? = null,

  /** air humidity  */
  @JsonProperty("humidity") var humidity: Int? = null,

  /** air pressure */
  @JsonProperty("pressure") var pressure: Int? = null,

  /** precipitation */
  @JsonProperty("precipitation") var precipitation: String? = null,

  /** date when data was modified */
  @JsonProperty("modified") var modified: String? = null

) : IzzyResource()
