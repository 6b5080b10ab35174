/*
 * Holds the data a feed shows for one card: its text, classification, images, authors, live state,
 * gallery, comments, related articles and reaction counts. Each card points to its article through
 * articleId, and the reaction helpers in FeedCardKt use that link to update it later.
 */
package com.welvenor.reinvent24sata.feed.entities

import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.articledetails.entities.GalleryItem
import com.welvenor.reinvent24sata.articledetails.entities.Keyword
import com.welvenor.reinvent24sata.articledetails.entities.NativeArticle
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import com.welvenor.reinvent24sata.commonfeatures.entities.Reaction
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.feed.repository.models.CardClass
import com.welvenor.reinvent24sata.feed.repository.models.CardType

/**
 * ownReaction is the only var, so a card can take the user's reaction after it is built without
 * being copied. Because it is a data class constructor property, changing it also changes the
 * card's equals and hashCode. galleryVideo, tesInfo and snakeUrl default to null and canReact
 * defaults to true.
 */
data class FeedCard(
    val id: String,
    val articleId: String,
    val label: String,
    val title: String,
    val description: String?,
    val cardClass: CardClass,
    val cardContentType: CardType,
    val commentCount: Int,
    val grade: Grade,
    val labelSettings: LabelSettings,
    val imageVariants: ImageVariants?,
    val authors: List<Author>,
    val live: LiveCast?,
    val totalReactionCount: Int,
    var ownReaction: Reaction?,
    val reactions: List<ReactionCounter>?,
    val popularComments: List<Comment>,
    val relatedArticles: List<Article>,
    val specialArticles: List<Article>,
    val specialSection: SpecialSection?,
    val galleryItems: List<GalleryItem>,
    val galleryVideo: GalleryItem? = null,
    val totalGalleryItemCount: Int,
    val canReact: Boolean = true,
    val nativeArticle: NativeArticle?,
    val flashExternalLink: String,
    val shareLink: String,
    val tesInfo: TesInfo? = null,
    val snakeUrl: String? = null,
    val isForComment: Boolean,
    val isForReaction: Boolean,
    val isPremium: Boolean,
    val keywords: List<Keyword>
)
