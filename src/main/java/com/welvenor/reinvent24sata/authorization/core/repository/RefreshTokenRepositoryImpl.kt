/*
 * Refreshes a token by mapping the Token to a RefreshTokenDataResource and passing it to
 * AuthenticationService. Any Exception from the mapping or the call is logged and becomes
 * TokenResponse.Error, so callers get a result rather than an exception.
 */
package com.welvenor.reinvent24sata.authorization.core.repository

import com.welvenor.reinvent24sata.authorization.core.AuthenticationService
import com.welvenor.reinvent24sata.authorization.core.Token
import com.welvenor.reinvent24sata.authorization.core.TokenResponse
import com.welvenor.reinvent24sata.authorization.core.mappers.RefreshTokenDataResourceMapper

import javax.inject.Inject

import timber.log.Timber

class RefreshTokenRepositoryImpl @Inject constructor(
    private val authenticationService: AuthenticationService,
    private val refreshTokenMapper: RefreshTokenDataResourceMapper
) : RefreshTokenRepository {
    override fun refreshToken(refreshToken: Token): TokenResponse = try {
        authenticationService.refreshToken(refreshTokenMapper.map(refreshToken))
    } catch (e: Exception) {
        // Logged at debug level only; the returned error carries none of the exception's details.
        Timber.d(e)
        TokenResponse.Error("Not able to refresh token")
    }
}
