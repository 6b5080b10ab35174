/*
 * Converts network PieceResource objects into FeedPiece entities. Images, reactions and the user's
 * own reaction go to injected sub-mappers, and absent optional fields get fixed defaults so the
 * entity has no nulls for counts or reaction lists.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionMapper
import com.welvenor.reinvent24sata.feed.entities.FeedPiece
import com.welvenor.reinvent24sata.feed.repository.models.PieceResource

import javax.inject.Inject

class FeedPieceMapper
    @Inject
    constructor(
        private val imageVariantsMapper: ImageVariantsMapper,
        private val reactionMapper: ReactionMapper,
        private val reactionCounterMapper: ReactionCounterMapper,
    ) : ResultMapper<PieceResource, FeedPiece>() {
        // A resource without an id throws a NullPointerException here. Missing totalReactionCount
        // or commentCount become 0, missing reactions become an empty list, and a missing
        // ownReaction stays null instead of being passed to reactionMapper.
        override fun map(input: PieceResource): FeedPiece =
            FeedPiece(
                id = input.id!!,
                title = input.title,
                slug = input.slug,
                publishFrom = input.publishFrom,
                leadText = input.leadText,
                label = input.label,
                content = input.content,
                redirectUrl = input.redirectUrl,
                publishTo = input.publishTo,
                totalReactionCount = input.totalReactionCount ?: 0,
                commentCount = input.commentCount ?: 0,
                reactions =
                    input.reactions?.let {
                        reactionCounterMapper.map(it)
                    } ?: emptyList(),
                ownReaction =
                    input.ownReaction?.let {
                        reactionMapper.map(it)
                    },
                image = imageVariantsMapper.map(input.image),
                dateUrl = input.dateUrl ?: "",
            )

        // Delegates element by element to the single-item overload, so one resource with a null id
        // fails the whole list instead of being dropped.
        override fun map(input: List<PieceResource>): List<FeedPiece> = input.map { map(it) }
    }
