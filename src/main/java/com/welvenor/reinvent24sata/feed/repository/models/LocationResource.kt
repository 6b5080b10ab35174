/*
 * Describes a location with slug and name attributes plus a forecast relationship holding a list
 * of ForecastResource entries. Every field is nullable and starts as null, and unknown JSON keys
 * are ignored.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "location")
class LocationResource(
    @JsonProperty("slug") var slug: String? = null,
    @JsonProperty("name") var name: String? = null
) : IzzyResource() {
    @Relationship(name = "forecast")
    var forecast: List<ForecastResource>? = null
}
