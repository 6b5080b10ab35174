/*
 * Holds a URL and passes it to the view's openChromeTab when invoked.
 */
package com.welvenor.reinvent24sata.feed.view

internal class RequestForChromeTabAction(private val url: String) : (FeedContract.View) -> Unit {
    override fun invoke(onView: FeedContract.View) {
        onView.openChromeTab(url)
    }
}
