/*
 * Describes a horoscope sign with its display fields and date span, and links to its horoscope
 * through a relationship field declared outside the constructor.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

/**
 * Start and end dates are kept as separate day and month numbers; nothing here checks that they
 * form a real date.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "sign")
class HoroscopeSignResource
(

  /** Horoscope name */
  @JsonProperty("name") var name: String? = null,

  @JsonProperty("slug") var slug: String? = null,

  @JsonProperty("order") var order: Int? = null,

  @JsonProperty("iso_code") var isoCode: String? = null,

  @JsonProperty("start_day") var startDay: Int? = null,

  @JsonProperty("start_month") var startMonth: Int? = null,

  @JsonProperty("end_day") var endDay: Int? = null,

  @JsonProperty("end_month") var endMonth: Int? = null

) : IzzyResource() {


  @Relationship(name = "horoscope")
  var horoscope: HoroscopeResource? = null
}
