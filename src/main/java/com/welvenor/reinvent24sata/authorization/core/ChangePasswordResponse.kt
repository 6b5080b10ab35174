/*
 * Models the outcomes of a password change: success, field validation errors or a plain message.
 * ChangePasswordDeserializer decides which one a body becomes.
 */
package com.welvenor.reinvent24sata.authorization.core

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.welvenor.reinvent24sata.authorization.core.deserializer.ChangePasswordDeserializer

@JsonDeserialize(using = ChangePasswordDeserializer::class)
sealed class ChangePasswordResponse {
    data class Success(val successDetails: ChangePasswordSuccessDetails): ChangePasswordResponse()
    /**
     * The field lists here come from ChangePasswordErrorDetails.
     */
    data class ValidationError(val details: ChangePasswordErrorDetails) :
        ChangePasswordResponse()

    data class Error(val message: String) : ChangePasswordResponse()
}
