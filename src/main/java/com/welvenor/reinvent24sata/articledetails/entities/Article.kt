/*
 * Holds one article's detail data: text, section, media, authors, keywords, engagement counts and
 * nested Article lists for inline, related and most-read items. The var properties let reactions,
 * comments, most-read lists and user keywords be replaced on an existing instance.
 */
package com.welvenor.reinvent24sata.articledetails.entities

import com.welvenor.android.common.utils.models.Date
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import com.welvenor.reinvent24sata.commonfeatures.entities.Reaction
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.feed.entities.Author
import com.welvenor.reinvent24sata.feed.entities.ImageVariants
import com.welvenor.reinvent24sata.feed.entities.LiveCast
import com.welvenor.reinvent24sata.feed.repository.models.CardClass
import com.welvenor.reinvent24sata.feed.repository.models.CardType

/**
 * Generated equals, hashCode and toString recurse through the nested Article lists. Reassigning a
 * var property changes the hash, which matters if an instance is used as a key in a hash-based map
 * or set.
 */
data class Article(
    val id: String,
    val title: String,
    val leadText: String,
    val slug: String,
    val label: String,
    val publishDate: Date?,
    val articleType: CardType,
    val cardClass: CardClass,
    val content: List<ArticleContent>,
    val reactionCount: Int,
    val commentCount: Int,
    val sectionName: String,
    val sectionSlug: String,
    val subSectionSlug: String,
    val subSectionId: String,
    val coverImage: ImageVariants?,
    val authors: List<Author>,
    val keywords: List<Keyword>,
    val native: NativeArticle?,
    val galleries: List<Gallery>,
    val videos: List<Video>,
    val images: List<ImageVariants>,
    val live: LiveCast?,
    val inlineArticles: List<Article>,
    var reactions: List<ReactionCounter>,
    var ownReaction: Reaction?,
    var popularComments: List<Comment>,
    val flashExternalLink: String,
    val relatedArticles: List<Article>,
    val shareLink: String,
    val link: String,
    val ads: Boolean,
    val isSpecial: Boolean,
    val isForComment: Boolean,
    val isForReaction: Boolean,
    val isPianoLocked: Boolean,
    val isPremium: Boolean,
    val pianoTag: String,
    var mostReadArticles: List<Article>,
    val mostReadContent: List<ArticleContent>
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy; a copy
     * starts again with an empty list.
     */
    var userKeywords = emptyList<Keyword>()
}
