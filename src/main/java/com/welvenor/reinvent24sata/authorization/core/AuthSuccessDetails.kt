package com.welvenor.reinvent24sata.authorization.core

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Body of a successful login, social login or refresh: only "token" is read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AuthSuccessDetails(
    @param:JsonProperty(LOGIN_TOKEN_KEY) val token: String
)
