/*
 * Maps user types: the JSON value member becomes BASIC and subscriber becomes PREMIUM.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class PianoUserType {
    @JsonProperty("member")
    BASIC,
    @JsonProperty("subscriber")
    PREMIUM
}
