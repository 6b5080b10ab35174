/*
 * Pairs one loaded page of comments with an optional ad and that page's number.
 */
package com.welvenor.reinvent24sata.commentlist.entities

import com.welvenor.reinvent24sata.feed.entities.ScreenAd

data class CommentListPage(
        var ads: ScreenAd? = null,
        var comments: List<Comment> = listOf(),
        var currentPage: Int
)
