/*
 * Turns video data into card view models for article detail and watch-feed screens. The Video
 * overload fills a VideoCard with a native player or a YouTube player, depending on the Video
 * subtype. It also adds description, author and content rows from the helper, styled by the same
 * night-mode flag. The ArticleContent overload first looks for a video with a matching id, then
 * falls back to a YouTube embed parsed from the content URL, and otherwise returns
 * EmptyContentCard.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers

import android.net.Uri
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.Ratio
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.articledetails.entities.ArticleContent
import com.welvenor.reinvent24sata.articledetails.entities.Video
import com.welvenor.reinvent24sata.articledetails.entities.VideoType
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleVideoViewModelMapperHelper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.YoutubeApiKeyFactory
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.EmptyContentCard
import com.welvenor.uicomponents.cards.articledetails.VideoCard
import com.welvenor.uicomponents.cards.buildingblocks.NativeVideo
import com.welvenor.uicomponents.cards.buildingblocks.YoutubeVideo
import javax.inject.Inject

/**
 * The disable_mobile_JWPlayer dictionary value is read and converted to an Int once, when the
 * instance is created. Later dictionary changes are not picked up unless the var is reassigned.
 */
class ArticleVideoViewModelMapper @Inject constructor(
    private val videoPlayButtonTextMapper: VideoPlayButtonTextMapper,
    private val youtubeApiKeyFactory: YoutubeApiKeyFactory,
    private val helper: ArticleVideoViewModelMapperHelper,
    dictionary: Dictionary,
) {
    // Any value other than 0 shows native videos without a cover image
    var disableJWPlayer = dictionary.getString("disable_mobile_JWPlayer").toInt()

    /**
     * watchFeed acts as the night mode for the card and every text row, and it also makes native
     * videos use the watch-feed ratio. Only a Native video fills nativeVideo and only a Youtube
     * video fills youtubeVideo.
     */
    fun map(
        video: Video,
        watchFeed: Boolean = false,
        interaction: MoleculeInteraction? = null,
        content: String? = null,
    ): VideoCard =
        VideoCard(
            nativeVideo = extractNativeVideo(video, watchFeed),
            youtubeVideo = extractYoutubeVideo(video),
            description = helper.videoDescription(
                description = video.description,
                nightMode = watchFeed,
            ),
            author = helper.videoAuthor(
                author = video.author,
                nightMode = watchFeed,
            ),
            content = helper.content(
                value = content,
                nightMode = watchFeed,
            ),
            nightMode = watchFeed,
            layoutInteraction = interaction,
        )

    private fun extractYoutubeVideo(video: Video): YoutubeVideo.ViewModel? =
        if (video is Video.Youtube) {
            createYoutube(video)
        } else {
            null
        }

    private fun extractNativeVideo(
        video: Video,
        showRelatedFeed: Boolean,
    ): NativeVideo.ViewModel? =
        if (video is Video.Native) {
            createNative(video, showRelatedFeed)
        } else {
            null
        }

    /**
     * Ratio choice: with showRelatedFeed true, watchFeedRatio() of the video's ratio is used, and
     * otherwise the ratio as stored. A null result in either case falls back to 1:1.
     */
    private fun createNative(
        video: Video.Native,
        showRelatedFeed: Boolean,
    ): NativeVideo.ViewModel =
        NativeVideo.ViewModel(
            videoUrl = video.url,
            videoThumbnail = if (disableJWPlayer == 0) extractImageUrl(video) else Image.Empty,
            playButtonText = videoPlayButtonTextMapper.map(video.duration),
            ratio =
                (
                    if (showRelatedFeed) {
                        video.ratio?.watchFeedRatio()
                    } else {
                        video.ratio
                    }
                ) ?: Ratio.RATIO_1_1,
            useDefaultHorizontalMargin = false,
            adTagUrl = video.adTagUrl,
            excludeAd = video.excludeAds,
        )

    /**
     * Uses the cover image URL with the placeholder when a URL is present, and otherwise only the
     * local placeholder.
     */
    private fun extractImageUrl(video: Video): Image =
        if (video.coverImage?.ratioOriginal != null) {
            Image.Remote(video.coverImage!!.ratioOriginal, R.drawable.ic_default_placeholder)
        } else {
            Image.Local(R.drawable.ic_default_placeholder)
        }

    /**
     * The YouTube ratio defaults to 6:5 when the video carries none. The API key is requested from
     * the factory for every model built.
     */
    private fun createYoutube(video: Video.Youtube) =
        YoutubeVideo.ViewModel(
            videoId = video.videoId,
            youtubeApiKey = youtubeApiKeyFactory.getApiKey(),
            ratio = video.ratio ?: Ratio.RATIO_6_5,
            playButtonText = videoPlayButtonTextMapper.map(video.duration),
            useDefaultHorizontalMargin = false,
        )

    /**
     * A video in the list with the same id takes precedence over the content's own embed data; if
     * several share the id, the first one wins. Such a match is always rendered in day mode with
     * no interaction and no content text.
     */
    fun map(
        content: ArticleContent,
        videos: List<Video>,
    ): LayoutComponent {
        val articleContentVideo = videos.find { it.id == content.id }
        return when {
            articleContentVideo != null -> {
                map(
                    video = articleContentVideo,
                    watchFeed = false,
                    interaction = null,
                    content = null,
                )
            }
            // Only the YouTube provider is embedded from the raw source. Any other provider with
            // no matching video yields EmptyContentCard.
            content.contentObject?.provider == VideoType.YOUTUBE.provider -> {
                VideoCard(
                    youtubeVideo = createYoutubeFromUrl(content.contentObject.source),
                )
            }
            else -> EmptyContentCard
        }
    }

    /**
     * The video id is the last path segment of the source URL, so a source ending in /embed/abc123
     * gives abc123, and a URL without a path gives an empty id. No duration is known here, so null
     * is passed to the play button text mapper.
     */
    private fun createYoutubeFromUrl(source: String) =
        YoutubeVideo.ViewModel(
            videoId = Uri.parse(source).lastPathSegment.orEmpty(),
            youtubeApiKey = youtubeApiKeyFactory.getApiKey(),
            ratio = Ratio.RATIO_6_5,
            useDefaultHorizontalMargin = false,
            playButtonText = videoPlayButtonTextMapper.map(null),
        )
}
