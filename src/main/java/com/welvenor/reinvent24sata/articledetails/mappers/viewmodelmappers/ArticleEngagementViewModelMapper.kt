/*
 * Builds the engagement bar for an article detail screen by passing the article's counts,
 * reactions and share link to the shared engagement mapper and wrapping the result in an
 * ArticleEngagementCard. Whether the article is a video decides three flags at once. The comment
 * action carries enough of the article's fields to open its comments.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers

import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.uicomponents.cards.ParentType
import com.welvenor.uicomponents.cards.articledetails.ArticleEngagementCard
import com.welvenor.uicomponents.interactions.OpenArticleCommentsInteraction
import javax.inject.Inject

class ArticleEngagementViewModelMapper @Inject constructor(
    private val engagementViewModelMapper: EngagementViewModelMapper,
) {
    fun map(article: Article): ArticleEngagementCard {
        // For video articles isFooter and canReact are false and nightMode is true; every other
        // article type gets the reverse.
        val engagement = engagementViewModelMapper.map(
            parentId = article.id,
            parentType = ParentType.ARTICLE,
            commentCount = article.commentCount,
            ownReaction = article.ownReaction,
            reactionCount = article.reactionCount,
            reactions = article.reactions,
            shareLink = article.shareLink,
            isFooter = article.articleType != CardType.VIDEO,
            canReact = article.articleType != CardType.VIDEO,
            isForComment = article.isForComment,
            isForReaction = article.isForReaction,
            nightMode = article.articleType == CardType.VIDEO,
            commentInteraction = articleCommentsInteraction(article),
        )

        return ArticleEngagementCard(engagement)
    }

    /**
     * Authors are joined with joinToString's default ", " separator, so an article without authors
     * sends an empty string. The comments screen opens with showKeyboard set to false.
     */
    private fun articleCommentsInteraction(article: Article) =
        OpenArticleCommentsInteraction(
            articleId = article.id,
            articleTitle = article.title,
            sectionSlug = article.sectionSlug,
            subsectionSlug = article.subSectionSlug,
            author = article.authors.joinToString { it.name },
            publishDate = article.publishDate,
            showKeyboard = false,
            articleLink = article.link,
        )
}
