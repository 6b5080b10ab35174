/*
 * Shows an empty feed: switches to the content state, not the error state, then sets an empty card
 * list.
 */
package com.welvenor.reinvent24sata.feed.view

import com.welvenor.android.common.view.ScreenState

internal object ShowEmptyAction : (FeedContract.View) -> Unit {
    override fun invoke(onView: FeedContract.View) {
        onView.switchState(ScreenState.CONTENT)
        onView.showFeed(emptyList())
    }
}
