/*
 * Holds a YouTube video id and passes it to the view's openYouTubeVideoPlayer.
 */
package com.welvenor.reinvent24sata.feed.view

internal class RequestYoutubeVideoAction(private val videoId: String) : (FeedContract.View) -> Unit {
    override fun invoke(onView: FeedContract.View) {
        onView.openYouTubeVideoPlayer(videoId)
    }
}
