/*
 * Stores access and refresh tokens under snake_case JSON keys; when expiration_time is absent, the
 * expiry defaults to zero.
 */
package com.welvenor.reinvent24sata.authorization.core

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TokenPreference(
    @param:JsonProperty("access_token") val access: String,
    @param:JsonProperty("refresh_token") val refresh: String,
    @param:JsonProperty("expiration_time") val expirationTimeInMillis: Long = 0
)
