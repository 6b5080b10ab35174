package com.welvenor.reinvent24sata.authorization.login.repository.models

/**
 * Body of accounts/token/obtain.
 */
class EmailLoginDataResource(
    var email: String? = null,
    var password: String? = null
)
