/*
 * Body holding a single message read from the detail key. Other properties are ignored.
 */
package com.welvenor.reinvent24sata.authorization.core

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LegacyAuthExpirationDetails(
    @JsonProperty(LEGACY_EXPIRATION_DETAILS_KEY)
    val detail: String,
)
