/*
 * Mutable holder for registration fields: email, password and two consent flags, all nullable and
 * defaulting to null.
 */
package com.welvenor.reinvent24sata.authorization.userregistration.repository.models

class UserRegistrationDataResource(
    var email: String? = null,
    var password: String? = null,
    var privacy_policy: Boolean? = null,
    var daily_digest_newsletter_consent: Boolean? = null
)
