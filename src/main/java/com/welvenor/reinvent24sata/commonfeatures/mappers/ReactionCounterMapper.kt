/*
 * Converts reaction counter resources into ReactionCounter entities, and builds a resource
 * carrying only a slug from a reaction identifier. The single-item map hands reaction and
 * ownReaction to ReactionMapper and sends nested reactions through the list overload, so nested
 * counters without a count are dropped as well.
 */
package com.welvenor.reinvent24sata.commonfeatures.mappers

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionType
import com.welvenor.reinvent24sata.commonfeatures.repository.models.ReactionCounterResource
import javax.inject.Inject

class ReactionCounterMapper @Inject constructor(
    private val reactionMapper: ReactionMapper,
) : ResultMapper<ReactionCounterResource, ReactionCounter>() {
    /**
     * Unchecked cast: an IzzyResource of any other type throws ClassCastException.
     */
    fun map(resource: IzzyResource): ReactionCounter {
        return map(resource as ReactionCounterResource)
    }

    /**
     * A null id throws NullPointerException, a missing count becomes 0, and missing nested
     * reactions become an empty list.
     */
    override fun map(input: ReactionCounterResource): ReactionCounter {
        return ReactionCounter(
            id = input.id!!,
            count = input.count ?: 0,
            reaction = input.reaction?.let(reactionMapper::map),
            ownReaction = input.ownReaction?.let(reactionMapper::map),
            reactions = input.reactions?.let { map(it) } ?: emptyList(),
        )
    }

    // Counters without a count are skipped.
    override fun map(input: List<ReactionCounterResource>): List<ReactionCounter> {
        return input.filter { it.count != null }
            .map { map(it) }
    }

    fun toResourceFrom(reactionId: String): ReactionCounterResource {
        // Identifier to slug, e.g. ReactionType.LIKE.identifier gives ReactionType.LIKE.slug; an
        // unrecognised identifier leaves the slug null instead of failing.
        val slug = when (reactionId) {
            ReactionType.LIKE.identifier -> ReactionType.LIKE.slug
            ReactionType.DISLIKE.identifier -> ReactionType.DISLIKE.slug
            ReactionType.LOVE.identifier -> ReactionType.LOVE.slug
            ReactionType.HAHA.identifier -> ReactionType.HAHA.slug
            ReactionType.WOW.identifier -> ReactionType.WOW.slug
            ReactionType.SAD.identifier -> ReactionType.SAD.slug
            ReactionType.ANGRY.identifier -> ReactionType.ANGRY.slug
            else -> null
        }

        return ReactionCounterResource(
            slug = slug,
        )
    }
}
