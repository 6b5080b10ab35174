/*
 * Models the possible outcomes of a token request as a closed set of response types.
 */
package com.welvenor.reinvent24sata.authorization.core

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.welvenor.reinvent24sata.authorization.core.deserializer.LoginDeserializer

/**
 * Jackson builds the matching subtype through LoginDeserializer, and TokenRenewalService treats
 * every subtype but Success as a failed attempt.
 */
@JsonDeserialize(using = LoginDeserializer::class)
sealed class TokenResponse {
    data class Error(val message: String) : TokenResponse()

    data class Success(val details: AuthSuccessDetails) : TokenResponse()

    data class LegacyExpiration(val details: LegacyAuthExpirationDetails) : TokenResponse()

    data class LegacySuccess(val details: LegacyAuthSuccessDetails) : TokenResponse()

    data class ValidationError(val details: AuthErrorDetails) : TokenResponse()
}
