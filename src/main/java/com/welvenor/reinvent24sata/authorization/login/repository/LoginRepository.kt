/*
 * Declares the two credential-based login calls, each returning a TokenResponse for the given
 * identifier and password.
 */
package com.welvenor.reinvent24sata.authorization.login.repository

import com.welvenor.reinvent24sata.authorization.core.TokenResponse

interface LoginRepository {
    fun loginWithEmail(email: String, password: String): TokenResponse
    fun loginWithUsername(email: String, password: String): TokenResponse
}
