/*
 * Describes the content object a gallery links to: its text and count attributes plus author and
 * popular comment relationships, all nullable and null by default.
 */
package com.welvenor.reinvent24sata.articledetails.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.commentlist.repository.models.CommentResource
import com.welvenor.reinvent24sata.feed.repository.models.AuthorResource
import com.welvenor.reinvent24sata.feed.repository.models.CardType

/**
 * Tagged content_object. Some names differ from their keys: slug reads section_slug and
 * articleType reads content_type, whereas ArticleResource reads slug and article_type into the
 * same CardType field type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "content_object")
class GalleryContentResource(
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("self_url") var selfUrl: String? = null,
    @JsonProperty("lead_text") var leadText: String? = null,
    @JsonProperty("section_slug") var slug: String? = null,
    @JsonProperty("label") var label: String? = null,
    @JsonProperty("content_type") var articleType: CardType? = null,
    @JsonProperty("total_reaction_count") var reactionCount: Int? = null,
    @JsonProperty("comment_count") var commentCount: Int? = null
) : IzzyResource() {

    @Relationship(name = "authors")
    var authors: List<AuthorResource>? = null

    @Relationship(name = "popular_comments")
    var popularComments: List<CommentResource>? = null
}
