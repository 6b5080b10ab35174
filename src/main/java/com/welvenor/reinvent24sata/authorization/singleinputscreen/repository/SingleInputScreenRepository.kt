/*
 * Declares the two email-link requests of the one-field screen, each returning an
 * AuthResetResponse directly.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.repository

import com.welvenor.reinvent24sata.authorization.core.AuthResetResponse

interface SingleInputScreenRepository {
    fun passwordResetLink(email: String): AuthResetResponse
    fun resendVerificationLink(email: String): AuthResetResponse
}
