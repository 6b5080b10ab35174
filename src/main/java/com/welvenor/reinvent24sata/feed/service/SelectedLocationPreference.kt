/*
 * Jackson maps the id, slug and name keys of a saved weather location to these fields and skips
 * any other keys, matching the SelectedWeatherLocation default.
 */
package com.welvenor.reinvent24sata.feed.service

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SelectedLocationPreference(
    @JsonProperty("id")
    val locationId: String,
    @JsonProperty("slug")
    val slug: String,
    @JsonProperty("name")
    val name: String
)
