/*
 * Asks the view to play a video full screen, passing its URL, an ad tag URL that may be null, and
 * the ad-exclusion flag.
 */
package com.welvenor.reinvent24sata.feed.view

internal class RequestVideoAction(private val videoUrl: String, private val adTagUrl: String?, private val excludeAd: Boolean) : (FeedContract.View) -> Unit {
    override fun invoke(onView: FeedContract.View) {
        onView.playVideoFullScreen(videoUrl, adTagUrl, excludeAd)
    }
}
