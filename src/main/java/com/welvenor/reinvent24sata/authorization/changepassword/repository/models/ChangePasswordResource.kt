/*
 * Holds the old and new password for one change request.
 */
package com.welvenor.reinvent24sata.authorization.changepassword.repository.models

data class ChangePasswordResource(
    var old_password: String,
    var new_password: String,
)
