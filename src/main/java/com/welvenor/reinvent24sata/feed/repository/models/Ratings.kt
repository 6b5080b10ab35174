/*
 * Plain JSON holder for three optional integer scores, with no type annotation or resource base;
 * absent keys stay null.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Ratings(
    @JsonProperty("health") var health: Int? = null,
    @JsonProperty("business") var business: Int? = null,
    @JsonProperty("love") var love: Int? = null
)
