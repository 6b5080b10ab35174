/*
 * Holds an author and content; content stays mutable after construction.
 */
package com.welvenor.reinvent24sata.commentlist.entities

data class ZeroComment(
    val author: String,
    var content: String
)
