/*
 * Holds one landing page piece with its neighbouring dates, reaction and comment tallies, and
 * share link; previousDate and nextDate may be null, while currentDate is always set.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.entities

import com.welvenor.android.common.utils.models.Date
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import com.welvenor.reinvent24sata.commonfeatures.entities.Reaction
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.feed.entities.ImageVariants

/**
 * ownReaction is the only var, so it can change on an existing instance, and that changes what
 * equals and hashCode return for it.
 */
data class LandingPagePiece(
    val id: String,
    val title: String? = null,
    val content: String? = null,
    val image: ImageVariants?,
    val type: PieceType,
    val previousDate: Date?,
    val currentDate: Date,
    val nextDate: Date?,
    val reactionCount: Int,
    val commentCount: Int,
    val reactions: List<ReactionCounter>,
    var ownReaction: Reaction?,
    val popularComments: List<Comment>,
    val shareLink: String,
)
