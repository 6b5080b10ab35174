/*
 * Describes one feed card as a model read from JSON. Plain attributes such as title, counts and
 * flags are constructor properties, with their JSON keys set on the getters. Linked objects such
 * as images, authors, reactions and comments are body properties tagged with @Relationship names.
 * Every property is nullable and starts as null, so any key missing from the input leaves its
 * property null.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.articledetails.repository.models.ArticleResource
import com.welvenor.reinvent24sata.articledetails.repository.models.GalleryItemResource
import com.welvenor.reinvent24sata.articledetails.repository.models.KeywordResource
import com.welvenor.reinvent24sata.articledetails.repository.models.NativeArticleResource
import com.welvenor.reinvent24sata.commentlist.repository.models.CommentResource
import com.welvenor.reinvent24sata.commonfeatures.repository.models.ReactionCounterResource
import com.welvenor.reinvent24sata.commonfeatures.repository.models.ReactionResource

/**
 * Unknown keys are skipped instead of failing the read. Every constructor parameter has a default,
 * so Kotlin also emits a no-argument constructor. Counts are Int? rather than Int, so a missing
 * count stays null and is not read as zero. A missing card_content_type also leaves null, which is
 * distinct from CardType.NOT_DEFINED.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class CardResource(
    @get:JsonProperty("label")
    var label: String? = null,

    @get:JsonProperty("title")
    var title: String? = null,

    @get:JsonProperty("description")
    var description: String? = null,

    @get:JsonProperty("card_class")
    var cardClass: String? = null,

    @get:JsonProperty("card_content_type")
    var cardContentType: CardType? = null,

    @get:JsonProperty("comment_count")
    var commentCount: Int? = null,

    @get:JsonProperty("grade")
    var grade: String? = null,

    @get:JsonProperty("label_placement")
    var labelPlacement: LabelPlacement? = null,

    @get:JsonProperty("total_reaction_count")
    var totalReactionCounter: Int? = null,

    @get:JsonProperty("total_gallery_items_count")
    var totalGalleryItemsCount: Int? = null,

    @get:JsonProperty("flash_external_link")
    var flashExternalLink: String? = null,

    @get:JsonProperty("link")
    var link: String? = null,

    @get:JsonProperty("is_for_comment")
    var isForComment: Boolean? = null,

    @get:JsonProperty("is_reaction_blocked")
    var isReactionBlocked: Boolean? = null,

    @get:JsonProperty("is_premium")
    var isPremium: Boolean? = null
) : IzzyResource() {

    @Relationship(name = "cover_image")
    var coverImage: ImageResource? = null

    @Relationship(name = "gallery_items")
    var galleryItems: List<GalleryItemResource>? = null

    @Relationship(name = "gallery_video")
    var galleryVideo: GalleryItemResource? = null

    @Relationship(name = "image")
    var image: ImageResource? = null

    @Relationship(name = "authors")
    var authors: List<AuthorResource>? = null

    @Relationship(name = "native")
    var native: NativeArticleResource? = null

    @Relationship(name = "live")
    var live: LiveCastResource? = null

    @Relationship(name = "keywords")
    var keywords: List<KeywordResource>? = null

    /**
     * Reactions come as a list of per-reaction counters, apart from the scalar
     * total_reaction_count in the constructor, and nothing in this class keeps the two in step.
     */
    @Relationship(name = "reactions")
    var reactions: List<ReactionCounterResource>? = null

    @Relationship(name = "own_reaction")
    var ownReaction: ReactionResource? = null

    @Relationship(name = "special_section")
    var specialSection: SpecialSectionResource? = null

    @Relationship(name = "related_articles")
    var relatedArticles: List<ArticleResource>? = null

    @Relationship(name = "special_articles")
    var specialArticles: List<ArticleResource>? = null

    @Relationship(name = "popular_comments")
    var popularComments: List<CommentResource>? = null
}
