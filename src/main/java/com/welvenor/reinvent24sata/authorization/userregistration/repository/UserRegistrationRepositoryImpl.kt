/*
 * Submits registration by mapping the entity to a resource and calling the authentication service.
 * Any thrown Exception is turned into an error response, so it never reaches the caller.
 */
package com.welvenor.reinvent24sata.authorization.userregistration.repository

import com.welvenor.reinvent24sata.authorization.core.AuthenticationService
import com.welvenor.reinvent24sata.authorization.core.RegistrationResponse
import com.welvenor.reinvent24sata.authorization.userregistration.entity.UserRegistrationData
import com.welvenor.reinvent24sata.authorization.userregistration.mappers.UserRegistrationResourceMapper
import javax.inject.Inject
import timber.log.Timber

internal class UserRegistrationRepositoryImpl @Inject constructor(
    private val authenticationService: AuthenticationService,
    private val mapper: UserRegistrationResourceMapper,
) : UserRegistrationRepository {
    override fun registerUser(data: UserRegistrationData): RegistrationResponse {
        return try {
            // Mapping happens inside the try, so an exception from the mapper is caught as well.
            authenticationService.register(mapper.map(data))
        } catch (e: Exception) {
            // Any failure is reported as an error without a message
            Timber.d(e)
            RegistrationResponse.Error("")
        }
    }
}
