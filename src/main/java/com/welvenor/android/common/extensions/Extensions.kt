package com.welvenor.android.common.extensions

/**
 * Reading this after a `when` makes the `when` an expression, so the compiler requires every
 * branch of a sealed type.
 */
val <T> T.exhaustive: T
    get() = this

/**
 * Null counts as false.
 */
fun Boolean?.falseIfNull(): Boolean = this ?: false
