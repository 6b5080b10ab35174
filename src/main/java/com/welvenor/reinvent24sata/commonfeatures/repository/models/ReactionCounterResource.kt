/*
 * Models a reaction-counter resource whose count and slug come from JSON attributes. The user's
 * own reaction, the reaction itself and nested counters are linked as relationships, and unknown
 * JSON fields are ignored.
 */
package com.welvenor.reinvent24sata.commonfeatures.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@Type("reaction-counter")
@JsonIgnoreProperties(ignoreUnknown = true)
class ReactionCounterResource(
    @JsonProperty("count")
    var count: Int? = null,
    @JsonProperty("slug")
    var slug: String? = null,
) : IzzyResource() {
    @Relationship("own_reaction")
    var ownReaction: ReactionResource? = null

    @Relationship("reaction")
    var reaction: ReactionResource? = null

    @Relationship("reactions")
    var reactions: List<ReactionCounterResource>? = null
}
