/*
 * Builds native video view models for feed cards. Both public methods take the video of the first
 * VIDEO gallery item, falling back to the card's gallery video. They then derive the ratio,
 * thumbnail and play-button text. For a missing or non-native video, map still returns a
 * placeholder model, while mapNoPlaceholder returns null. The disableJWPlayer value decides
 * whether thumbnails are produced at all.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.Ratio
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.articledetails.entities.ItemType
import com.welvenor.reinvent24sata.articledetails.entities.Video
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.VideoPlayButtonTextMapper
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.entities.ImageVariants
import com.welvenor.reinvent24sata.video.mappers.PrerollTagMapper
import com.welvenor.uicomponents.cards.buildingblocks.NativeVideo
import javax.inject.Inject

@PerFragment
class VideoViewModelMapper @Inject constructor(
    private val videoPlayButtonTextMapper: VideoPlayButtonTextMapper,
    private val prerollTagMapper: PrerollTagMapper,
    dictionary: Dictionary,
) {
    /**
     * Read once at construction from a dictionary string, and toInt throws NumberFormatException
     * if that string is not an integer. Only 0 allows thumbnails; any other value gives
     * Image.Empty. As a public var it can be reassigned, and later calls use the new value.
     */
    var disableJWPlayer = dictionary.getString("disable_mobile_JWPlayer").toInt()

    fun map(
        card: FeedCard,
        watchFeed: Boolean,
    ): NativeVideo.ViewModel {
        val videoData = card.galleryItems.firstOrNull { it.type == ItemType.VIDEO }?.video
            ?: card.galleryVideo?.video

        // Mutates the Video object held by the card: a native video's adTagUrl is overwritten with
        // the preroll tag for "video" before the model reads it, so the card's data keeps the new
        // tag. mapNoPlaceholder does no such overwrite and uses whatever tag the video already
        // holds.
        videoData?.let {
            if (it is Video.Native) {
                it.adTagUrl = prerollTagMapper.map("video")
            }
        }

        // The elvis fallback covers both branches. Watch-feed cards use watchFeedRatio() of the
        // video ratio, other cards use the ratio directly, and a missing video or ratio (or a null
        // watch-feed ratio) becomes 1:1.
        val ratio = if (watchFeed) {
            videoData?.ratio?.watchFeedRatio()
        } else {
            videoData?.ratio
        } ?: Ratio.RATIO_1_1

        // Premium cards get the non-playable layout and all other native videos get the basic one.
        // For any other video type or no video, the model has an empty URL, a placeholder
        // thumbnail, default play text and ads excluded.
        return when (videoData) {
            is Video.Native -> NativeVideo.ViewModel(
                videoUrl = videoData.url,
                videoThumbnail = (if (disableJWPlayer == 0) {
                    extractImageUrl(videoData, card.imageVariants)
                } else {
                    Image.Empty
                }),
                playButtonText = videoPlayButtonTextMapper.map(videoData.duration),
                ratio = ratio,
                adTagUrl = videoData.adTagUrl,
                excludeAd = videoData.excludeAds,
                layoutType = if (card.isPremium) {
                    NativeVideo.ViewModel.LayoutType.NON_PLAYABLE
                } else {
                    NativeVideo.ViewModel.LayoutType.BASIC
                },
            )

            else -> NativeVideo.ViewModel(
                videoUrl = "",
                videoThumbnail = (if (disableJWPlayer == 0) {
                    Image.Local(
                        imageId = R.drawable.ic_default_placeholder,
                    )
                } else {
                    Image.Empty
                }),
                playButtonText = videoPlayButtonTextMapper.map(null),
                ratio = ratio,
                adTagUrl = null,
                excludeAd = true,
            )
        }
    }

    @Suppress("ReturnCount")
    fun mapNoPlaceholder(
        card: FeedCard,
    ): NativeVideo.ViewModel? {
        val videoData = card.galleryItems.firstOrNull { it.type == ItemType.VIDEO }?.video
            ?: card.galleryVideo?.video

        val ratio = videoData?.ratio ?: Ratio.RATIO_1_1

        return when (videoData) {
            is Video.Native -> {

                // A native video with an empty URL counts as no video. The ratio here never uses
                // the watch-feed variant, and the layout type is not set.
                if (videoData.url.isNotEmpty()) {
                    NativeVideo.ViewModel(
                        videoUrl = videoData.url,
                        videoThumbnail = (if (disableJWPlayer == 0) {
                            extractImageUrl(videoData, card.imageVariants)
                        } else {
                            Image.Empty
                        }),
                        playButtonText = videoPlayButtonTextMapper.map(videoData.duration),
                        ratio = ratio,
                        adTagUrl = videoData.adTagUrl,
                        excludeAd = videoData.excludeAds,
                    )
                } else {
                    null
                }
            }

            else -> null
        }
    }

    /**
     * The thumbnail comes from the video cover's original URL first, then the card image's
     * original URL, then a local placeholder. Example: a cover whose ratioOriginal is null with a
     * null card image gives the local placeholder.
     */
    private fun extractImageUrl(video: Video, cardImage: ImageVariants?): Image =
        if (video.coverImage?.ratioOriginal != null) {
            Image.Remote(
                imageUrl = video.coverImage!!.ratioOriginal,
                placeHolderId = R.drawable.ic_default_placeholder,
            )
        } else if (cardImage != null) {
            Image.Remote(
                imageUrl = cardImage.ratioOriginal,
                placeHolderId = R.drawable.ic_default_placeholder,
            )
        } else {
            Image.Local(
                imageId = R.drawable.ic_default_placeholder,
            )
        }
}
