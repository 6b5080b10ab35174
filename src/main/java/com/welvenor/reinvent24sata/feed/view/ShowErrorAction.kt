/*
 * Switches the feed screen to its error state. Cards already on the view are not touched here.
 */
package com.welvenor.reinvent24sata.feed.view

import com.welvenor.android.common.view.ScreenState

internal object ShowErrorAction : (FeedContract.View) -> Unit {
    override fun invoke(onView: FeedContract.View) {
        onView.switchState(ScreenState.ERROR)
    }
}
