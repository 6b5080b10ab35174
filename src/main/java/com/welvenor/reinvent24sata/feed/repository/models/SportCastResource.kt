/*
 * Models a sport cast resource holding home and away team names, scorers and scores. Every value,
 * scores included, is a nullable string, so numeric use needs parsing elsewhere and an absent key
 * reads as null.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "sport-cast")
class SportCastResource(
    @JsonProperty("home_team") var homeTeam: String? = null,
    @JsonProperty("away_team") var awayTeam: String? = null,
    @JsonProperty("home_scorers") var homeScorers: String? = null,
    @JsonProperty("away_scorers") var awayScorers: String? = null,
    @JsonProperty("home_score") var homeScore: String? = null,
    @JsonProperty("away_score") var awayScore: String? = null
) : IzzyResource()
