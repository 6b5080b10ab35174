/*
 * Builds the body for a login by email and password, copying both values into a new resource as
 * given.
 */
package com.welvenor.reinvent24sata.authorization.login.mappers

import com.welvenor.reinvent24sata.authorization.login.repository.models.EmailLoginDataResource
import javax.inject.Inject

/**
 * One-shot mapper with no state.
 */
class EmailLoginResourceMapper @Inject constructor() {
    fun map(email: String, password: String): EmailLoginDataResource =
        EmailLoginDataResource(email = email, password = password)
}
