/*
 * Converts the form entity into the request resource used for registration, renaming fields to the
 * resource's snake_case names.
 */
package com.welvenor.reinvent24sata.authorization.userregistration.mappers

import com.welvenor.reinvent24sata.authorization.userregistration.entity.UserRegistrationData
import com.welvenor.reinvent24sata.authorization.userregistration.repository.models.UserRegistrationDataResource
import javax.inject.Inject

internal class UserRegistrationResourceMapper @Inject constructor() {

    fun map(registrationData: UserRegistrationData): UserRegistrationDataResource =
        registrationData.run {
            UserRegistrationDataResource(
                email = email,
                password = password,
                privacy_policy = privacyPolicy,
                daily_digest_newsletter_consent = newsletter,
            )
        }
}
