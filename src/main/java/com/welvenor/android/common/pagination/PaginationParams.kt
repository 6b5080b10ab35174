/*
 * Sealed choice between parameters for a first request and later ones.
 */
package com.welvenor.android.common.pagination

sealed class PaginationParams {
    data class Initial<T>(val initialParams: T) : PaginationParams()
    data class Next<T>(val nextParams: T) : PaginationParams()
}
