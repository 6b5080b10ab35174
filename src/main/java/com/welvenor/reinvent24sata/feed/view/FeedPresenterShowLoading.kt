/*
 * Puts the feed view into its loading state when the view is passed in.
 */
package com.welvenor.reinvent24sata.feed.view

import com.welvenor.android.common.view.ScreenState

internal object FeedPresenterShowLoading : (FeedContract.View) -> Unit {
    override fun invoke(view: FeedContract.View) {
        view.switchState(ScreenState.LOADING)
    }
}
