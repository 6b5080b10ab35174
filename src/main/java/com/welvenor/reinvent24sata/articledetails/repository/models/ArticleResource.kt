/*
 * Declares the article model that a JSON response is bound into: Jackson fills the constructor
 * properties from the named keys, and the annotated properties in the body hold linked resources
 * tagged by relationship name. Every value is nullable with a null default, so an absent key or
 * relationship leaves null and callers must check before use. The model is recursive, since inline
 * and related articles are themselves ArticleResource values with their own relationships.
 */
package com.welvenor.reinvent24sata.articledetails.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.commentlist.repository.models.CommentResource
import com.welvenor.reinvent24sata.commonfeatures.repository.models.ReactionCounterResource
import com.welvenor.reinvent24sata.commonfeatures.repository.models.ReactionResource
import com.welvenor.reinvent24sata.feed.repository.models.AuthorResource
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.reinvent24sata.feed.repository.models.ImageResource
import com.welvenor.reinvent24sata.feed.repository.models.LiveCastResource

/**
 * Unknown JSON keys are skipped instead of failing the parse, and since every parameter has a
 * default, Kotlin also emits a no-argument constructor. Some names differ from their keys, such as
 * reactionCount from total_reaction_count and isPianoLocked from is_locked, so renaming a property
 * keeps the wire key and only the annotation string changes what is read. A null Boolean such as
 * isPremium is distinct from false.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "article")
class ArticleResource(
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("lead_text") var leadText: String? = null,
    @JsonProperty("slug") var slug: String? = null,
    @JsonProperty("label") var label: String? = null,
    @JsonProperty("publish_date") var publishDate: String? = null,
    @JsonProperty("article_type") var articleType: CardType? = null,
    @JsonProperty("grade") var grade: String? = null,
    @JsonProperty("content") var content: List<ArticleContentResource>? = null,
    @JsonProperty("total_reaction_count") var reactionCount: Int? = null,
    @JsonProperty("comment_count") var commentCount: Int? = null,
    @JsonProperty("flash_external_link") var flashExternalLink: String? = null,
    @JsonProperty("link") var link: String? = null,
    @JsonProperty("ads") var ads: Boolean? = null,
    @JsonProperty("is_for_comment") var isForComment: Boolean? = null,
    @JsonProperty("is_reaction_blocked") var isReactionBlocked: Boolean? = null,
    @JsonProperty("is_locked") var isPianoLocked: Boolean? = null,
    @JsonProperty("is_premium") var isPremium: Boolean? = null,
    @JsonProperty("premium_content_type") var premiumContentType: String? = null,
    @JsonProperty("most_read_articles") var mostReadArticles: List<ArticleContentResource>? = null
) : IzzyResource() {

    /**
     * Relationship fields sit outside the constructor, so they are null right after construction
     * and can only be filled later through their setters.
     */
    @Relationship(name = "cover_image")
    var image: ImageResource? = null

    @Relationship(name = "authors")
    var authors: List<AuthorResource>? = null

    @Relationship(name = "keywords")
    var keywords: List<KeywordResource>? = null

    @Relationship(name = "native")
    var native: NativeArticleResource? = null

    /**
     * Singular name, but it holds the whole list from the videos relationship.
     */
    @Relationship(name = "videos")
    var video: List<VideoResource>? = null

    @Relationship(name = "galleries")
    var galleries: List<GalleryResource>? = null

    @Relationship(name = "images")
    var images: List<ImageResource>? = null

    @Relationship(name = "live")
    var live: LiveCastResource? = null

    @Relationship(name = "section")
    var section: SectionResource? = null

    @Relationship(name = "subsection")
    var subSection: SectionResource? = null

    /**
     * Reads related_xinline_articles, kept apart from relatedArticles below although both hold
     * nested ArticleResource values.
     */
    @Relationship(name = "related_xinline_articles")
    var inlineArticles: List<ArticleResource>? = null

    @Relationship(name = "reactions")
    var reactions: List<ReactionCounterResource>? = null

    @Relationship(name = "own_reaction")
    var ownReaction: ReactionResource? = null

    @Relationship(name = "popular_comments")
    var popularComments: List<CommentResource>? = null

    @Relationship(name = "related_articles")
    var relatedArticles: List<ArticleResource>? = null

    @Relationship(name = "extra_contents")
    var extraContents: List<ExtraContentResource>? = null
}
