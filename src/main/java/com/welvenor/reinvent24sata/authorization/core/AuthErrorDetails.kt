/*
 * Holds the per-field validation messages from a failed authentication call. Each field is a list
 * of messages, or null when the body lacks that key.
 */
package com.welvenor.reinvent24sata.authorization.core

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped, so new server fields do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AuthErrorDetails(
    @JsonProperty(LOGIN_EMAIL_KEY)
    val email: List<String>?,
    @JsonProperty(LOGIN_USERNAME_ERROR_KEY)
    val username: List<String>?,
    @JsonProperty(LOGIN_PASSWORD_ERROR_KEY)
    val password: List<String>?,
    @JsonProperty(NON_FIELD_ERROR_KEY)
    val general: List<String>?
)
