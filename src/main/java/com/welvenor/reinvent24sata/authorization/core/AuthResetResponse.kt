/*
 * Models the three outcomes of a reset-link or resend-link call. AuthResetDeserializer, not the
 * default Jackson mapping, chooses which subclass a body becomes.
 */
package com.welvenor.reinvent24sata.authorization.core

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.welvenor.reinvent24sata.authorization.core.deserializer.AuthResetDeserializer

@JsonDeserialize(using = AuthResetDeserializer::class)
sealed class AuthResetResponse {
    data class Success(val successDetails: AuthResetSuccessDetails): AuthResetResponse()
    /**
     * Reuses the login error shape, so reset errors are read from the same keys.
     */
    data class ValidationError(val details: AuthErrorDetails): AuthResetResponse()
    data class Error(val message: String): AuthResetResponse()
}
