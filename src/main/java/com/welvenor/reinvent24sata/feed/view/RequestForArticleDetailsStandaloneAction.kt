/*
 * Holds an article id and passes it to the view's openArticleDetailsStandalone, the standalone
 * variant of opening article details.
 */
package com.welvenor.reinvent24sata.feed.view

internal class RequestForArticleDetailsStandaloneAction(
    private val articleId: String,
) : (FeedContract.View) -> Unit {
    override fun invoke(onView: FeedContract.View) {
        onView.openArticleDetailsStandalone(articleId)
    }
}
