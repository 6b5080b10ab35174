/*
 * Models one card of a widget feed as an Izzy resource. JSON attributes give its text, links,
 * cover image, counters, grade, several numeric type ids, native sponsor branding and video data.
 * Relationships attach reaction counts, the user's own reaction and keywords. Every attribute is
 * nullable and defaults to null, so a card that lacks a key still parses, and any code reading a
 * card must handle absent values.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.articledetails.repository.models.KeywordResource
import com.welvenor.reinvent24sata.commonfeatures.repository.models.ReactionCounterResource
import com.welvenor.reinvent24sata.commonfeatures.repository.models.ReactionResource

/**
 * The Type annotation marks this class for resources of type midas-card. JSON attributes that are
 * not mapped here are ignored during parsing.
 */
@Type(type = "midas-card")
@JsonIgnoreProperties(ignoreUnknown = true)
class MidasCardResource(
    @JsonProperty("title")
    var title: String? = null,
    @JsonProperty("link")
    var link: String? = null,
    @JsonProperty("click_url")
    var clickUrl: String? = null,
    @JsonProperty("viewable_impression_url")
    var impressionUrl: String? = null,
    @JsonProperty("cover_image_url")
    var coverImageUrl: String? = null,
    @JsonProperty("label")
    var label: String? = null,
    @JsonProperty("summary")
    var summary: String? = null,
    @JsonProperty("tagline_text")
    var taglineText: String? = null,
    @JsonProperty("pub_article_id")
    var articleId: String? = null,
    @JsonProperty("comment_count")
    var commentCount: Int? = null,
    @JsonProperty("total_reaction_count")
    var totalReactionCount: Int? = null,
    @JsonProperty("grade")
    var grade: String? = null,
    @JsonProperty("card_type_id")
    var cardTypeId: Int? = null,
    @JsonProperty("design_type_id")
    var designTypeId: Int? = null,
    @JsonProperty("content_type_id")
    var contentTypeId: Int? = null,
    @JsonProperty("sub_type_id")
    var subTypeId: Int? = null,
    @JsonProperty("native_logo_url")
    var nativeLogoUrl: String? = null,
    @JsonProperty("native_client_label")
    var nativeClientLabel: String? = null,
    @JsonProperty("native_client_name")
    var nativeClientName: String? = null,
    @JsonProperty("native_logo_image")
    var nativeLogoImage: String? = null,
    @JsonProperty("video_url")
    var videoUrl: String? = null,
    @JsonProperty("embed_video_url")
    var embedVideoUrl: String? = null,
    @JsonProperty("is_for_comment")
    var isForComment: Boolean? = null,
    @JsonProperty("is_reaction_blocked")
    var isReactionBlocked: Boolean? = null,
    @JsonProperty("video_width")
    var videoWidth: Int? = null,
    @JsonProperty("video_height")
    var videoHeight: Int? = null,
    @JsonProperty("duration")
    var duration: String? = null
) : IzzyResource() {

    // Filled from the reactions relationship rather than from attributes. It keeps its null
    // default until that relationship is set.
    @Relationship(name = "reactions")
    var reactions: List<ReactionCounterResource>? = null

    // Holds a single ReactionResource rather than a list, kept apart from the counts in reactions.
    @Relationship(name = "own_reaction")
    var ownReaction: ReactionResource? = null

    // Keywords linked through the keywords relationship, using the KeywordResource type from
    // article details.
    @Relationship(name = "keywords")
    var keywords: List<KeywordResource>? = null
}
