/*
 * Turns one token string into a Token, using it for both access and refresh and stamping it with
 * the current time.
 */
package com.welvenor.reinvent24sata.authorization.core

import com.welvenor.base.core.utils.ProvideCurrentTime
import javax.inject.Inject

class TokenMapper @Inject constructor(private val provideCurrentTime: ProvideCurrentTime) {

    fun map(token: String) = Token(
        access = token,
        refresh = token,
        activationDate = provideCurrentTime.invoke()
    )
}
