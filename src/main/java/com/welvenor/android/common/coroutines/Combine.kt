/*
 * Hands a whole NTuple2 to a function and returns that function's result.
 */
package com.welvenor.android.common.coroutines

infix fun <R1, R2, T> NTuple2<R1, R2>.transform(
    f: (results: NTuple2<R1, R2>) -> T
): T {
    return f(this)
}
