/*
 * Converts reaction resources into Reaction entities, singly or as a list; a null id throws, while
 * a missing label or slug becomes an empty string.
 */
package com.welvenor.reinvent24sata.commonfeatures.mappers

import com.welvenor.reinvent24sata.commonfeatures.entities.Reaction
import com.welvenor.reinvent24sata.commonfeatures.repository.models.ReactionResource
import javax.inject.Inject

class ReactionMapper @Inject constructor() {
    fun map(input: ReactionResource): Reaction {
        return Reaction(input.id!!, input.label ?: "", input.slug ?: "")
    }

    fun map(input: List<ReactionResource>): List<Reaction> {
        return input.map { map(it) }
    }
}
