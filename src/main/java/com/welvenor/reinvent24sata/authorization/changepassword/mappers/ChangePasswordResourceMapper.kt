/*
 * Wraps the two password strings into a ChangePasswordResource, old first and new second, and
 * keeps no state.
 */
package com.welvenor.reinvent24sata.authorization.changepassword.mappers

import com.welvenor.reinvent24sata.authorization.changepassword.repository.models.ChangePasswordResource
import javax.inject.Inject

class ChangePasswordResourceMapper @Inject constructor() {

    fun map(
        oldPassword: String,
        newPassword: String,
    ): ChangePasswordResource = ChangePasswordResource(
        oldPassword,
        newPassword,
    )
}
