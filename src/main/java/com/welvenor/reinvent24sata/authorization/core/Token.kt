/*
 * Pairs access and refresh tokens with the time they became active.
 */
package com.welvenor.reinvent24sata.authorization.core

data class Token(val access: String, val refresh: String, val activationDate: Long)
