/*
 * Converts a video resource from the repository into one of the Video variants, chosen by the
 * resource's provider string. The provider is matched against the providers declared on VideoType.
 * Only JW_PLAYER has its URL rewritten, through the JW Player URL mapper. The result is then built
 * by either the YouTube builder or the native builder, and unmatched providers yield
 * Video.NoContent. Both builders share the same author, thumbnail and ratio mapping, and the list
 * overload maps each item without a custom description.
 */
package com.welvenor.reinvent24sata.articledetails.mappers

import com.welvenor.android.common.view.Ratio
import com.welvenor.reinvent24sata.articledetails.entities.Video
import com.welvenor.reinvent24sata.articledetails.entities.VideoType
import com.welvenor.reinvent24sata.articledetails.repository.models.VideoResource
import com.welvenor.reinvent24sata.feed.mappers.AuthorMapper
import com.welvenor.reinvent24sata.feed.mappers.ImageVariantsMapper
import com.welvenor.reinvent24sata.video.mappers.JwPlayerUrlMapper
import javax.inject.Inject

class VideoMapper @Inject constructor(
    private val authorMapper: AuthorMapper,
    private val imageVariantsMapper: ImageVariantsMapper,
    private val jwPlayerUrlMapper: JwPlayerUrlMapper
) {

    /**
     * Every branch dereferences input.id with !!, so a resource with a null id throws instead of
     * producing a Video.
     */
    fun map(input: VideoResource, customDescription: String?): Video {
        val videoType = videoTypeBy(input.provider ?: "")
        // YouTube keeps the raw URL here but never uses it, because its variant is built from
        // videoId instead.
        val url = when (videoType) {
            VideoType.JW_PLAYER -> jwPlayerUrlMapper.map(input.url)
            else -> input.url
        }
        return when (videoType) {
            VideoType.YOUTUBE -> createYoutubeVideo(input, customDescription)
            VideoType.JW_PLAYER,
            VideoType.NATIVE -> createNativeVideo(input, customDescription, url)
            VideoType.UNKNOWN -> Video.NoContent(input.id!!)
        }
    }

    private fun createNativeVideo(
        input: VideoResource,
        customDescription: String?,
        url: String?
    ): Video.Native {
        return Video.Native(
            id = input.id!!,
            adTagUrl = null,
            excludeAds = input.excludeAds ?: true,
            description = customDescription ?: "",
            title = input.title ?: "",
            author = input.author?.let { authorMapper.map(it) },
            coverImage = imageVariantsMapper.mapVideoThumbnail(
                input.coverImage,
                input.ratio()
            ),
            url = url ?: "",
            ratio = input.ratio(),
            duration = input.duration
        )
    }

    private fun createYoutubeVideo(
        input: VideoResource,
        customDescription: String?
    ): Video.Youtube {
        return Video.Youtube(
            id = input.id!!,
            description = customDescription ?: "",
            title = input.title ?: "",
            author = input.author?.let { authorMapper.map(it) },
            coverImage = imageVariantsMapper.mapVideoThumbnail(
                input.coverImage,
                input.ratio()
            ),
            videoId = input.videoId ?: "",
            ratio = input.ratio(),
            duration = input.duration
        )
    }

    /**
     * Builds a custom ratio only when both dimensions are present: width 16 and height 9 give
     * widthRatio 16 and heightRatio 9. Otherwise it returns null, which is passed on to both the
     * thumbnail mapper and the video.
     */
    private fun VideoResource.ratio(): Ratio? {
        return if (width != null && height != null) {
            Ratio.Custom(
                heightRatio = height!!,
                widthRatio = width!!
            )
        } else null
    }

    /**
     * Order is kept, and no item gets a custom description.
     */
    fun map(input: List<VideoResource>): List<Video> {
        return input.map {
            map(it, null)
        }
    }

    /**
     * Matching is by exact string, and a null provider arrives here as an empty string.
     */
    private fun videoTypeBy(provider: String): VideoType {
        return when (provider) {
            VideoType.YOUTUBE.provider -> VideoType.YOUTUBE
            VideoType.NATIVE.provider -> VideoType.NATIVE
            VideoType.JW_PLAYER.provider -> VideoType.JW_PLAYER
            else -> VideoType.UNKNOWN
        }
    }
}
