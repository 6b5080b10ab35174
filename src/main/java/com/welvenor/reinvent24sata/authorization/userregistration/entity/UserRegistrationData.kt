/*
 * Form input gathered at registration, including both consent flags.
 */
package com.welvenor.reinvent24sata.authorization.userregistration.entity

data class UserRegistrationData(
    val email: String,
    val password: String,
    val privacyPolicy: Boolean,
    val newsletter: Boolean,
)
