package com.welvenor.reinvent24sata.authorization.login.repository.models

/**
 * Body of accounts/legacy/login.
 */
class UsernameLoginDataResource(
    var username: String? = null,
    var password: String? = null
)
