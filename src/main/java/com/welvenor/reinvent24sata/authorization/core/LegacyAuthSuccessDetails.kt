/*
 * Holds a token and email read from JSON, skipping any extra JSON fields during deserialization.
 */
package com.welvenor.reinvent24sata.authorization.core

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LegacyAuthSuccessDetails(
    @param:JsonProperty("token") val token: String,
    @param:JsonProperty("email") val email: String
)
