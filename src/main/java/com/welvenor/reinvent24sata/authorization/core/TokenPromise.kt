/*
 * Result of obtaining a token: either a Token or an error carrying no payload.
 */
package com.welvenor.reinvent24sata.authorization.core

sealed class TokenPromise {

    data class Success(val token: Token) : TokenPromise()

    class Error : TokenPromise()
}
