/*
 * Opens a new feed screen whose type is Special, built from the given name, parent code and code.
 */
package com.welvenor.reinvent24sata.feed.view

internal class RequestedSpecialAction(private val name: String, private val parentCode: String, private val code: String) : (FeedContract.View) -> Unit {
    override fun invoke(onView: FeedContract.View) {
        onView.openNewFeedScreen(FeedType.Special(name, parentCode, code))
    }
}
