/*
 * One loaded page: its items plus parameters for the next request.
 */
package com.welvenor.android.common.pagination

data class PaginationPage<T : List<Any?>>(
    val pageItems: T,
    val nextPageParams: PaginationParams?
)
