/*
 * Defines the one call that submits old and new passwords and returns the service's response.
 */
package com.welvenor.reinvent24sata.authorization.changepassword.repository

import com.welvenor.reinvent24sata.authorization.core.ChangePasswordResponse

interface ChangePasswordRepository {
    fun changPassword(
        oldPassword: String,
        newPassword: String,
    ): ChangePasswordResponse
}
