/*
 * Plain JSON holder for one ad slot, read from an element of a view's slots list. It carries a
 * single targeting key and value pair, and any missing key leaves its field null.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SlotResource(
    @JsonProperty("size") var size: String? = null,
    @JsonProperty("slot") var slot: String? = null,
    @JsonProperty("collapse") var collapse: Boolean? = null,
    @JsonProperty("div") var div: String? = null,
    @JsonProperty("is_out_of_page") var isOutOfPage: Boolean? = null,
    @JsonProperty("targeting_key") var targetingKey: String? = null,
    @JsonProperty("targeting_value") var targetingValue: String? = null
)
