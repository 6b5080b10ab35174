/*
 * Holds one horoscope entry mapped from JSON: the valid_from string kept unparsed, the prediction
 * text and a nested Ratings object, each left null when absent.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "horoscope")
class HoroscopeResource
(

  @JsonProperty("valid_from") var validFrom: String? = null,

  /** Horoscope prediction */
  @JsonProperty("text") var text: String? = null,

  @JsonProperty("ratings") var ratings: Ratings? = null

) : IzzyResource()
