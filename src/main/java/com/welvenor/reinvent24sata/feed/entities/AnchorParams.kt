/*
 * Paging request data: list type, slug, page number and page size.
 */
package com.welvenor.reinvent24sata.feed.entities

data class AnchorParams(
    val listType: String,
    val slug: String,
    val page: Int,
    val pageSize: Int,
)
