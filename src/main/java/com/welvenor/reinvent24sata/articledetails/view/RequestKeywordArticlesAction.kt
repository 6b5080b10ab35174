/*
 * Command holding keyword name, id and slug and asking a given view to show a KeywordArticles feed
 * for that keyword.
 */
package com.welvenor.reinvent24sata.articledetails.view

import com.welvenor.reinvent24sata.feed.view.FeedType

internal class RequestKeywordArticlesAction(
    private val articleKeywordName: String,
    private val articleKeywordId: String,
    private val articleKeywordSlug: String,
) : (ArticleDetailsContract.View) -> Unit {
    override fun invoke(view: ArticleDetailsContract.View) {
        // articleKeywordName fills both the first and third arguments, and the slug goes last.
        view.showFeed(FeedType.KeywordArticles(articleKeywordName, articleKeywordId, articleKeywordName, articleKeywordSlug))
    }
}
