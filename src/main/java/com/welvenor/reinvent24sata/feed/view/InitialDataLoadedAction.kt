/*
 * Puts a loaded list of layout components on the feed view, then switches the screen to its
 * content state. The list is handed over before the state changes.
 */
package com.welvenor.reinvent24sata.feed.view

import com.welvenor.android.common.view.ScreenState
import com.welvenor.uicomponents.cards.LayoutComponent

internal class InitialDataLoadedAction(val layoutComponents: List<LayoutComponent>) :
    (FeedContract.View) -> Unit {
    override fun invoke(onView: FeedContract.View) {
        onView.showFeed(layoutComponents)
        onView.switchState(ScreenState.CONTENT)
    }
}
