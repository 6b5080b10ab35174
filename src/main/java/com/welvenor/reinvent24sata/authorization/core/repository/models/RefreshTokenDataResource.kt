/*
 * Mutable holder for the refresh token string, null by default.
 */
package com.welvenor.reinvent24sata.authorization.core.repository.models

class RefreshTokenDataResource(
    public var token: String? = null
)
