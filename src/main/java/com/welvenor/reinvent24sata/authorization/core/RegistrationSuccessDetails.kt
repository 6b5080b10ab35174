/*
 * Wraps the success message read from the JSON "detail" field and ignores any other fields.
 */
package com.welvenor.reinvent24sata.authorization.core

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class RegistrationSuccessDetails(@param:JsonProperty("detail") val details: String)
