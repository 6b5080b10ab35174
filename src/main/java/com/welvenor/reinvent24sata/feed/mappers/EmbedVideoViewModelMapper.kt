/*
 * Turns an embed video link into an EmbedVideoCard that wraps a YouTube view model.
 * mapInBackground runs map through runInBackground, which comes from the delegated
 * BackgroundRunner. map parses the link, takes its last path segment as the video id, and adds an
 * API key and play-button text from the injected collaborators, a fixed 6:5 ratio and the margin
 * flag.
 */
package com.welvenor.reinvent24sata.feed.mappers

import android.net.Uri
import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.view.Ratio
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.VideoPlayButtonTextMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.YoutubeApiKeyFactory
import com.welvenor.uicomponents.cards.EmbedVideoCard
import com.welvenor.uicomponents.cards.buildingblocks.EmbedYoutubeVideo
import javax.inject.Inject

class EmbedVideoViewModelMapper @Inject constructor(
    private val videoPlayButtonTextMapper: VideoPlayButtonTextMapper,
    private val youtubeApiKeyFactory: YoutubeApiKeyFactory,
    backgroundContext: BackgroundContext
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    /**
     * Same result as map with the default horizontalMargin of false, but computed on the injected
     * background context.
     */
    suspend fun mapInBackground(embedVideoLink: String): EmbedVideoCard {
        return runInBackground {
            map(embedVideoLink)
        }
    }

    fun map(embedVideoLink: String, horizontalMargin: Boolean? = false): EmbedVideoCard {
        // Callers may omit the argument, which gives false, but must not pass null, since the !!
        // would then throw.
        val horizontalMarginBool = horizontalMargin!!
        val model = createYoutubeFromUrl(embedVideoLink, horizontalMarginBool)
        return EmbedVideoCard(model)
    }

    private fun createYoutubeFromUrl(
        source: String,
        horizontalMargin: Boolean
    ): EmbedYoutubeVideo.ViewModel {
        val uri = Uri.parse(source)
        val videoId = uri.lastPathSegment.orEmpty()
        return EmbedYoutubeVideo.ViewModel(
            videoId,
            youtubeApiKeyFactory.getApiKey(),
            videoPlayButtonTextMapper.map(null),
            Ratio.RATIO_6_5,
            horizontalMargin
        )
    }

}
