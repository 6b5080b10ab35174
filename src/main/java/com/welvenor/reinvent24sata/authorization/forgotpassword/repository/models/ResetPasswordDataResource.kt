/*
 * Mutable email holder, null by default; compared by email value.
 */
package com.welvenor.reinvent24sata.authorization.forgotpassword.repository.models

data class ResetPasswordDataResource(
    public var email: String? = null
)
