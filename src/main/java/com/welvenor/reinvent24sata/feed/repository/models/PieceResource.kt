/*
 * Models a single piece resource. Scalar fields come from snake_case JSON attributes, while the
 * image, own reaction, popular comments and reaction counters are held in named relationship
 * fields.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.commentlist.repository.models.CommentResource
import com.welvenor.reinvent24sata.commonfeatures.repository.models.ReactionCounterResource
import com.welvenor.reinvent24sata.commonfeatures.repository.models.ReactionResource

/**
 * Unknown keys are skipped instead of failing the parse. Every constructor parameter defaults to
 * null, so a missing key leaves its field null rather than zero or empty.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "piece")
class PieceResource(
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("slug") var slug: String? = null,
    @JsonProperty("publish_from") var publishFrom: String? = null,
    @JsonProperty("lead_text") var leadText: String? = null,
    @JsonProperty("label") var label: String? = null,
    @JsonProperty("content") var content: String? = null,
    @JsonProperty("redirect_url") var redirectUrl: String? = null,
    @JsonProperty("publish_to") var publishTo: String? = null,
    @JsonProperty("total_reaction_count") var totalReactionCount: Int? = null,
    @JsonProperty("comment_count") var commentCount: Int? = null,
    @JsonProperty("date_url") var dateUrl: String? = null,
    @JsonProperty("previous_url") var previousUrl: String? = null,
    @JsonProperty("next_url") var nextUrl: String? = null
) : IzzyResource() {

    /**
     * Relationship fields sit outside the constructor, so they start null and are set only when
     * the named relationship is filled in.
     */
    @Relationship(name = "image")
    var image: ImageResource? = null
    @Relationship(name = "own_reaction")
    var ownReaction: ReactionResource? = null
    @Relationship(name = "popular_comments")
    var popularComments: List<CommentResource>? = null
    /**
     * A list of counter resources, distinct from the single ReactionResource in ownReaction; it is
     * null, not empty, when unset.
     */
    @Relationship(name = "reactions")
    var reactions: List<ReactionCounterResource>? = null
}
