/*
 * Holds a live cast's JSON attributes, with activity and live type parsed to enums, and links to a
 * sport cast and a list of events.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

/**
 * Event locations reads the singular event_location key, and total events stays a String, so any
 * arithmetic must parse it first.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "live-cast")
class LiveCastResource (
  @JsonProperty("last_change") var lastChange: String? = null,
  @JsonProperty("activity") var activity: LiveActivity? = null,
  @JsonProperty("live_type") var liveType: LiveType? = null,
  @JsonProperty("title") var title: String? = null,
  @JsonProperty("event_time") var eventTime: String? = null,
  @JsonProperty("event_title") var eventTitle: String? = null,
  @JsonProperty("event_location") var eventLocations: String? = null,
  @JsonProperty("total_events") var totalEvents: String? = null,
  @JsonProperty("data_source") var dataSource: String? = null
) : IzzyResource() {

  @Relationship(name = "sport")
  var sportCast: SportCastResource? = null

  /**
   * Null here means no events were set, which differs from an empty list.
   */
  @Relationship(name = "events")
  var events: List<LiveEventResource>? = null
}
