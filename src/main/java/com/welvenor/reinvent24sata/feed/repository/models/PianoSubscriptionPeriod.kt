/*
 * Enumerates subscription periods, read from the JSON strings month and year.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class PianoSubscriptionPeriod {
    @JsonProperty("month")
    MONTH,
    @JsonProperty("year")
    YEAR
}
