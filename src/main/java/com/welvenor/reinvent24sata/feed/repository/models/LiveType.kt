/*
 * Enumerates live kinds; Jackson maps each constant to the matching lowercase string.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class LiveType {
    @JsonProperty("sport")
    sport,
    @JsonProperty("regular")
    regular
}
