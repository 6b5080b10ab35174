/*
 * Command holding one video id and asking a given view to open its YouTube player for it.
 */
package com.welvenor.reinvent24sata.articledetails.view

internal class OpenYoutubeVideoAction(
    private val videoId: String,
) : (ArticleDetailsContract.View) -> Unit {
    override fun invoke(view: ArticleDetailsContract.View) {
        view.openYouTubeVideoPlayer(videoId)
    }
}
