package com.welvenor.android.common.coroutines

/**
 * Like NTuple2, resultN holds the value of the Nth block and destructures in that order.
 */
data class NTuple8<T1, T2, T3, T4, T5, T6, T7, T8>(
    val result1: T1,
    val result2: T2,
    val result3: T3,
    val result4: T4,
    val result5: T5,
    val result6: T6,
    val result7: T7,
    val result8: T8
)
