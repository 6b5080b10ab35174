/*
 * Contract for submitting registration data and getting a RegistrationResponse back as a plain
 * return value, with no suspend or callback.
 */
package com.welvenor.reinvent24sata.authorization.userregistration.repository

import com.welvenor.reinvent24sata.authorization.core.RegistrationResponse
import com.welvenor.reinvent24sata.authorization.userregistration.entity.UserRegistrationData

interface UserRegistrationRepository {
    fun registerUser(data: UserRegistrationData): RegistrationResponse
}
