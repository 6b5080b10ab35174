/*
 * Enumerates the login identifier kinds, each paired with a string value.
 */
package com.welvenor.reinvent24sata.authorization.login.view

enum class LoginType(val value: String) {
    EMAIL("email"),
    USERNAME("username"),
}
