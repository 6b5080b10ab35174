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
    /**
     * Video articles get the like button turned off and isForVideo set. Sharing is always enabled.
     */
    fun map(article: Article): ArticleEngagementCard {
        val engagement = engagementViewModelMapper.map(
            id = article.id,
            parentType = ParentType.ARTICLE,
            commentCount = article.commentCount,
            ownReaction = article.ownReaction,
            reactionCount = article.reactionCount,
            reactions = article.reactions,
            shareLink = article.shareLink,
            isLikeButtonEnabled = article.articleType != CardType.VIDEO,
            isShareButtonEnabled = true,
            isForComment = article.isForComment,
            isForReaction = article.isForReaction,
            isForVideo = article.articleType == CardType.VIDEO,
            articleInteraction = articleCommentsInteraction(article),
        )

        return ArticleEngagementCard(engagement)
    }

    /**
     * Section slug goes to flightName and sub-section slug to sectionName.
     */
    private fun articleCommentsInteraction(article: Article) =
        OpenArticleCommentsInteraction(
            articleId = article.id,
            title = article.title,
            flightName = article.sectionSlug,
            sectionName = article.subSectionSlug,
            authors = article.authors.map { it.name }.toString(),
            publishDate = article.publishDate,
            smartShare = false,
            link = article.link,
        )
}
