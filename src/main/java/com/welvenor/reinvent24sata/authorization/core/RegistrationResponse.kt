/*
 * Models the three outcomes of a registration call; the custom deserializer on the sealed class
 * decides which subclass a JSON response becomes.
 */
package com.welvenor.reinvent24sata.authorization.core

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.welvenor.reinvent24sata.authorization.core.deserializer.RegistrationDeserializer

@JsonDeserialize(using = RegistrationDeserializer::class)
sealed class RegistrationResponse {

    data class Success(val details: RegistrationSuccessDetails) : RegistrationResponse()

    data class Error(val message: String) : RegistrationResponse()

    data class ValidationError(val details: AuthErrorDetails) : RegistrationResponse()
}
