/*
 * Contract for exchanging a refresh Token for a TokenResponse, implemented by
 * RefreshTokenRepositoryImpl.
 */
package com.welvenor.reinvent24sata.authorization.core.repository

import com.welvenor.reinvent24sata.authorization.core.Token
import com.welvenor.reinvent24sata.authorization.core.TokenResponse

interface RefreshTokenRepository {
    fun refreshToken(refreshToken: Token): TokenResponse
}
