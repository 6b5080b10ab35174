/*
 * Contract for exchanging a Facebook or Google token for a TokenResponse, one call per provider.
 */
package com.welvenor.reinvent24sata.authorization.authorizationoptions.repository

import com.welvenor.reinvent24sata.authorization.core.TokenResponse

interface SocialLoginRepository {
    fun loginWithFacebook(token: String): TokenResponse
    fun loginWithGoogle(token: String): TokenResponse
}
