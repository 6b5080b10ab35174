/*
 * Sealed reaction failures: GenericError and DialogError carry a message, while NoMessageError
 * carries no text.
 */
package com.welvenor.reinvent24sata.commonfeatures.entities

sealed class ReactionError(val message: String) {
    class GenericError(error: String) : ReactionError(error)
    class DialogError(error: String) : ReactionError(error)
    object NoMessageError : ReactionError("")
}
