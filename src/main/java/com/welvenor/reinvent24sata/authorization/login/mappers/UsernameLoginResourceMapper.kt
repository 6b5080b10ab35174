/*
 * Builds the body for a login by username and password, copying both strings unchanged into a new
 * resource.
 */
package com.welvenor.reinvent24sata.authorization.login.mappers

import com.welvenor.reinvent24sata.authorization.login.repository.models.UsernameLoginDataResource
import javax.inject.Inject

class UsernameLoginResourceMapper @Inject constructor() {
    fun map(username: String, password: String): UsernameLoginDataResource =
        UsernameLoginDataResource(username = username, password = password)
}
