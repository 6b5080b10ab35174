/*
 * Bundles a nullable comment count with nullable article and thread identifiers.
 */
package com.welvenor.reinvent24sata.commentlist.entities

data class CommentsMeta(
    val commentCount: Int?,
    val articleId: String?,
    val threadId: String?
)
