/*
 * Immutable login input whose equality covers credentials, password and LoginType.
 */
package com.welvenor.reinvent24sata.authorization.login.entity

import com.welvenor.reinvent24sata.authorization.login.view.LoginType

data class UserLoginData(
    val credentials: String,
    val password: String,
    val type: LoginType,
)
