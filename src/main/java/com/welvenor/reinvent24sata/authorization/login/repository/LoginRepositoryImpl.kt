/*
 * Performs login against the authentication service, first turning the identifier and password
 * into a request resource with the matching mapper. Any exception is caught, logged at debug level
 * and returned as TokenResponse.Error, so callers receive a result instead of an exception.
 */
package com.welvenor.reinvent24sata.authorization.login.repository

import com.welvenor.reinvent24sata.authorization.core.AuthenticationService
import com.welvenor.reinvent24sata.authorization.core.TokenResponse
import com.welvenor.reinvent24sata.authorization.login.mappers.EmailLoginResourceMapper
import com.welvenor.reinvent24sata.authorization.login.mappers.UsernameLoginResourceMapper
import javax.inject.Inject
import timber.log.Timber

class LoginRepositoryImpl @Inject constructor(
    private val authenticationService: AuthenticationService,
    private val usernameResourceMapper: UsernameLoginResourceMapper,
    private val emailResourceMapper: EmailLoginResourceMapper
) : LoginRepository {
    override fun loginWithEmail(
        email: String,
        password: String
    ): TokenResponse =
        try {
            // Both the mapping and the service call sit inside the try, so a failure in either one
            // ends in the catch.
            authenticationService.loginWithEmail(
                emailResourceMapper.map(email, password)
            )
        } catch (e: Exception) {
            Timber.d(e)
            TokenResponse.Error("")
        }

    override fun loginWithUsername(
        username: String,
        password: String
    ): TokenResponse =
        try {
            authenticationService.loginWithUsername(
                usernameResourceMapper.map(username, password)
            )
        } catch (e: Exception) {
            Timber.d(e)
            TokenResponse.Error("")
        }
}
