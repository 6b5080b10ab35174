/*
 * Holds like and dislike totals for one comment's reaction, plus an undo flag.
 */
package com.welvenor.reinvent24sata.commonfeatures.entities

data class Reactions(
    val commentId: String,
    val reactionId: String,
    val likes: Int,
    val dislikes: Int,
    val undo: Boolean
)
