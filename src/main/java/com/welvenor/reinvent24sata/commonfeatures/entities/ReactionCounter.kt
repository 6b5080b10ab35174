/*
 * Counts one reaction and nests child counters; ownReaction and reactions stay mutable.
 */
package com.welvenor.reinvent24sata.commonfeatures.entities

data class ReactionCounter(
    val id: String,
    val count: Int,
    val reaction: Reaction?,
    var ownReaction: Reaction?,
    var reactions: List<ReactionCounter>
)
