/*
 * Implements the social login contract by wrapping the raw provider token in a
 * SocialLoginDataResource and forwarding it to the matching AuthenticationService call. The
 * request keeps its default privacy_policy value of true. The service's TokenResponse is returned
 * unchanged, and anything the service throws goes to the caller.
 */
package com.welvenor.reinvent24sata.authorization.authorizationoptions.repository

import com.welvenor.reinvent24sata.authorization.authorizationoptions.repository.models.SocialLoginDataResource
import com.welvenor.reinvent24sata.authorization.core.AuthenticationService
import com.welvenor.reinvent24sata.authorization.core.TokenResponse
import javax.inject.Inject

class SocialLoginRepositoryImpl @Inject constructor(
    private val authenticationService: AuthenticationService,
) : SocialLoginRepository {
    override fun loginWithFacebook(token: String): TokenResponse {
        val loginData = SocialLoginDataResource(access_token = token)
        return authenticationService.loginWithFacebook(loginData)
    }

    override fun loginWithGoogle(token: String): TokenResponse {
        val loginData = SocialLoginDataResource(access_token = token)
        return authenticationService.loginWithGoogle(loginData)
    }
}
