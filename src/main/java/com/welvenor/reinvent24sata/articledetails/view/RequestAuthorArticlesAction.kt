package com.welvenor.reinvent24sata.articledetails.view

import com.welvenor.reinvent24sata.feed.view.FeedType

/**
 * Command holding author name, id and slug and asking a given view to show a Columns feed built
 * from them.
 */
internal class RequestAuthorArticlesAction(
    private val authorName: String,
    private val authorId: String,
    private val authorSlug: String,
) : (ArticleDetailsContract.View) -> Unit {
    override fun invoke(view: ArticleDetailsContract.View) {
        // authorName fills both the first and third Columns arguments, and authorSlug goes last.
        view.showFeed(FeedType.Columns(authorName, authorId, authorName, authorSlug))
    }
}
