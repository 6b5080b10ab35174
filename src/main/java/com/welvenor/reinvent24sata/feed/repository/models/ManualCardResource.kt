/*
 * Models a feed card: Jackson fills the constructor attributes, such as titles, counters, flags
 * and the nested Marks object, while the izzy relationship fields declared in the body, from image
 * through live, are assigned afterward. Image, ownReaction and live each hold one resource, and
 * the other relationships hold lists. Every field is nullable with a null default, so callers must
 * handle absent data.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.articledetails.repository.models.ArticleResource
import com.welvenor.reinvent24sata.articledetails.repository.models.GalleryItemResource
import com.welvenor.reinvent24sata.articledetails.repository.models.KeywordResource
import com.welvenor.reinvent24sata.commentlist.repository.models.CommentResource
import com.welvenor.reinvent24sata.commonfeatures.repository.models.ReactionCounterResource
import com.welvenor.reinvent24sata.commonfeatures.repository.models.ReactionResource

/**
 * Extra JSON keys are ignored, so new server attributes do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "card")
open class ManualCardResource(
    @get:JsonProperty("label") var label: String? = null,
    @get:JsonProperty("title") var title: String? = null,
    @get:JsonProperty("description") var description: String? = null,
    @get:JsonProperty("card_class") var cardClass: String? = null,
    @get:JsonProperty("card_content_type") var cardContentType: CardType? = null,
    @get:JsonProperty("comment_count") var commentCount: Int? = null,
    @get:JsonProperty("label_placement") var labelPlacement: LabelPlacement? = null,
    @get:JsonProperty("total_reaction_count") var totalReactionCounter: Int? = null,
    @get:JsonProperty("total_gallery_items_count") var totalGalleryItemsCount: Int? = null,
    @get:JsonProperty("flash_external_link") var flashExternalLink: String? = null,
    @get:JsonProperty("link") var link: String? = null,
    @get:JsonProperty("marks") var marks: Marks? = null,
    @get:JsonProperty("object_id") var objectId: String? = null,
    @get:JsonProperty("is_for_comment") var isForComment: Boolean? = null,
    @get:JsonProperty("is_reaction_blocked") var isReactionBlocked: Boolean? = null,
    @get:JsonProperty("is_premium") var isPremium: Boolean? = null
) : IzzyResource() {
    @Relationship(name = "image")
    var image: ImageResource? = null

    @Relationship(name = "gallery_items")
    var galleryItems: List<GalleryItemResource>? = null

    @Relationship(name = "special_articles")
    var specialArticles: List<ArticleResource>? = null

    @Relationship(name = "keywords")
    var keywords: List<KeywordResource>? = null

    @Relationship(name = "related_articles")
    var relatedArticles: List<ArticleResource>? = null

    @Relationship(name = "popular_comments")
    var popularComments: List<CommentResource>? = null

    /**
     * Holds ReactionCounterResource entries, while totalReactionCounter is a separate plain
     * attribute; nothing here keeps the two in agreement.
     */
    @Relationship(name = "reactions")
    var reactions: List<ReactionCounterResource>? = null

    @Relationship(name = "own_reaction")
    var ownReaction: ReactionResource? = null

    @Relationship(name = "live")
    var live: LiveCastResource? = null
}
