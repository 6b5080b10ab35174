/*
 * Pairs one page's Comment list with its Links value.
 */
package com.welvenor.reinvent24sata.commentlist.entities

import com.welvenor.izzy.models.Links

data class CommentsPaginationPage(
    val comments: List<Comment>,
    val links: Links
)
