/*
 * Success body of a password change, holding the single string stored under the detail key.
 */
package com.welvenor.reinvent24sata.authorization.core

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ChangePasswordSuccessDetails(
    @JsonProperty(CHANGE_PASSWORD_EMAIL_KEY)
    val detail: String,
)
