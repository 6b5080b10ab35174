/*
 * Two-result holder; data class gives equality, copy and destructuring.
 */
package com.welvenor.android.common.coroutines

data class NTuple2<T1, T2>(val result1: T1, val result2: T2)
