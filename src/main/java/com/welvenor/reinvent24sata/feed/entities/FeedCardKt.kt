/*
 * Copies a user's own reactions from a loaded article list onto feed cards in place. The extension
 * returns the same list, and leaves it unchanged when the result is not a success.
 */
@file:JvmName("FeedCardKt")

package com.welvenor.reinvent24sata.feed.entities

import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.articledetails.entities.Article

public fun MutableList<FeedCard>.appendWithUserReactions(result: Result<List<Article>>) =
    apply {
        if (result is Result.Success) {
            combineWithReactions(feedCards = this, articles = result.data)
        }
    }

private fun combineWithReactions(
    feedCards: MutableList<FeedCard>,
    articles: List<Article>
) {
    articles.forEach { article ->
        feedCards.find { it.articleId == article.id }?.let { feedCard ->
            feedCard.ownReaction = article.ownReaction
            feedCard.reactions?.forEach {
                it.ownReaction = article.ownReaction
            }
        }
    }
}
