/*
 * Page number, page count and item total from response pagination metadata, each nullable.
 */
package com.welvenor.base.core.networking

data class PaginationMeta(
    val page: Int?,
    val pagesCount: Int?,
    val totalItemsCount: Int?
)
