/*
 * Builds the refresh request body from a Token by copying only its refresh field; it holds no
 * state.
 */
package com.welvenor.reinvent24sata.authorization.core.mappers

import com.welvenor.reinvent24sata.authorization.core.Token
import com.welvenor.reinvent24sata.authorization.core.repository.models.RefreshTokenDataResource

import javax.inject.Inject

class RefreshTokenDataResourceMapper @Inject constructor() {
    fun map(token: Token): RefreshTokenDataResource =
        RefreshTokenDataResource(token = token.refresh)
}
