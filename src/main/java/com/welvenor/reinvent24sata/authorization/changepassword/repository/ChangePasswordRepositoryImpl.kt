/*
 * Maps the two passwords into a ChangePasswordResource and sends it to the authentication service.
 * Any thrown exception is turned into an Error response instead.
 */
package com.welvenor.reinvent24sata.authorization.changepassword.repository

import com.welvenor.reinvent24sata.authorization.changepassword.mappers.ChangePasswordResourceMapper
import com.welvenor.reinvent24sata.authorization.core.AuthenticationService
import com.welvenor.reinvent24sata.authorization.core.ChangePasswordResponse
import javax.inject.Inject
import timber.log.Timber

class ChangePasswordRepositoryImpl @Inject constructor(
    private val authenticationService: AuthenticationService,
    private val mapper: ChangePasswordResourceMapper,
) : ChangePasswordRepository {

    override fun changPassword(
        oldPassword: String,
        newPassword: String,
    ): ChangePasswordResponse = try {
        authenticationService.changePassword(mapper.map(oldPassword, newPassword))
    } catch (e: Exception) {
        // Callers never receive the exception, which is only logged at debug level. The use case
        // treats the resulting Error as a generic failure.
        Timber.d(e)
        ChangePasswordResponse.Error("")
    }
}
