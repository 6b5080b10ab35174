/*
 * Closed set of error kinds: two fixed objects with empty messages, and Custom, which carries its
 * own message.
 */
package com.welvenor.android.common.view

sealed class ErrorDetails {

    abstract val message: String

    object General : ErrorDetails() {
        override val message: String = ""
    }

    object Authorization : ErrorDetails() {
        override val message: String = ""
    }

    class Custom(override val message: String) : ErrorDetails()
}
