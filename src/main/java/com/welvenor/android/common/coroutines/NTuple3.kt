package com.welvenor.android.common.coroutines

/**
 * Like NTuple2, resultN holds the value of the Nth block and destructures in that order.
 */
data class NTuple3<T1, T2, T3>(
    val result1: T1,
    val result2: T2,
    val result3: T3
)
