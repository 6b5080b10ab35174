/*
 * Holds a link and passes it to the view's share call when invoked.
 */
package com.welvenor.reinvent24sata.feed.view

internal class RequestedArticleShareAction(private val link: String) : (FeedContract.View) -> Unit {
    override fun invoke(onView: FeedContract.View) {
        onView.share(link)
    }
}
