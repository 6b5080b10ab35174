/*
 * Holds an article id and asks the view to open that article's details.
 */
package com.welvenor.reinvent24sata.feed.view

internal class RequestForArticleDetailsAction(
    private val articleId: String,
) : (FeedContract.View) -> Unit {
    override fun invoke(onView: FeedContract.View) {
        onView.openArticleDetails(articleId)
    }
}
