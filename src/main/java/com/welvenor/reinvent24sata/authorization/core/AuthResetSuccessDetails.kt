package com.welvenor.reinvent24sata.authorization.core

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Body of a sent reset or activation mail: only the "detail" string is read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AuthResetSuccessDetails(
    @param:JsonProperty(FORGOT_PASSWORD_EMAIL_KEY) val detail: String
)
