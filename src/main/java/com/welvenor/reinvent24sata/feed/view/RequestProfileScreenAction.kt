/*
 * Stateless singleton that asks the feed view to open the profile screen.
 */
package com.welvenor.reinvent24sata.feed.view

internal object RequestProfileScreenAction : (FeedContract.View) -> Unit {
    override fun invoke(onView: FeedContract.View) {
        onView.openProfileScreen()
    }
}
