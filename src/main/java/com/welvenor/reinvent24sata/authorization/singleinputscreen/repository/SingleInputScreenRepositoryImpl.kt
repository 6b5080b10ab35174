/*
 * Implements SingleInputScreenRepository by wrapping the email in a ResetPasswordDataResource and
 * passing it to AuthenticationService. Both methods return the service's AuthResetResponse
 * unchanged.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.repository

import com.welvenor.reinvent24sata.authorization.core.AuthResetResponse
import com.welvenor.reinvent24sata.authorization.core.AuthenticationService
import com.welvenor.reinvent24sata.authorization.forgotpassword.repository.models.ResetPasswordDataResource
import javax.inject.Inject

class SingleInputScreenRepositoryImpl @Inject constructor(private val authenticationService: AuthenticationService) : SingleInputScreenRepository {

    override fun passwordResetLink(email: String): AuthResetResponse {
        return authenticationService.resetPasswordLink(
            resetPasswordDataResource = ResetPasswordDataResource(email = email),
        )
    }

    /**
     * The verification-link request reuses the password-reset request model, because the service
     * method takes the same ResetPasswordDataResource.
     */
    override fun resendVerificationLink(email: String): AuthResetResponse {
        return authenticationService.resendVerificationLink(
            resetPasswordDataResource = ResetPasswordDataResource(email = email),
        )
    }
}
