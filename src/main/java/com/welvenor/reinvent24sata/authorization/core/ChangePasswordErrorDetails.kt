/*
 * Field errors from a failed password change, read from the old_password and new_password keys. A
 * missing key gives null.
 */
package com.welvenor.reinvent24sata.authorization.core

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ChangePasswordErrorDetails(
    @JsonProperty(CHANGE_PASSWORD_ERROR_OLD_PASSWORD_KEY)
    val oldPassword: List<String>?,
    @JsonProperty(CHANGE_PASSWORD_ERROR_NEW_PASSWORD_KEY)
    val newPassword: List<String>?,
)
