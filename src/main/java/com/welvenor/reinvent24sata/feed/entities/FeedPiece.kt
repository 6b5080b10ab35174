/*
 * One feed article; only id, counters, reactions, ownReaction and dateUrl lack defaults, so the
 * rest may be omitted.
 */
package com.welvenor.reinvent24sata.feed.entities

import com.welvenor.reinvent24sata.commonfeatures.entities.Reaction
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter

data class FeedPiece(
    val id: String,
    val title: String? = null,
    val slug: String? = null,
    val publishFrom: String? = null,
    val leadText: String? = null,
    val label: String? = null,
    val content: String? = null,
    val redirectUrl: String? = null,
    val publishTo: String? = null,
    val totalReactionCount: Int,
    val commentCount: Int,
    val reactions: List<ReactionCounter>,
    var ownReaction: Reaction?,
    val image: ImageVariants? = null,
    val dateUrl: String,
)
