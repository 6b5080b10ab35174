/*
 * Turns image records from the feed and article APIs into ImageVariants: a set of signed Thumbor
 * URLs at fixed sizes, plus the source ratio and caption and author info. The single-item mappers
 * return null when there is no URL. Otherwise they pass the URL, the ratio and the crop into
 * generateVariants, which keeps only the URL's path and builds each size through generateImageUrl
 * on the configured image host. Cropped variants are added only when the source has a crop, and
 * applyCrop uses it only when all four edges are set. All sizes are derived from half the display
 * width.
 */
package com.welvenor.reinvent24sata.feed.mappers

import android.net.Uri
import com.squareup.pollexor.Thumbor
import com.squareup.pollexor.ThumborUrlBuilder
import com.welvenor.android.common.utils.AppDisplayMetrics
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.Ratio
import com.welvenor.base.core.configuration.ApiConfiguration
import com.welvenor.reinvent24sata.articledetails.repository.models.ArticleContentResource
import com.welvenor.reinvent24sata.feed.entities.ImageInfo
import com.welvenor.reinvent24sata.feed.entities.ImageVariants
import com.welvenor.reinvent24sata.feed.repository.models.ImageCrop
import com.welvenor.reinvent24sata.feed.repository.models.ImageResource
import com.welvenor.reinvent24sata.feed.repository.models.MarksImage
import dagger.Lazy
import javax.inject.Inject

class ImageVariantsMapper @Inject constructor(
    private val authorMapper: Lazy<AuthorMapper>,
    private val apiConfiguration: ApiConfiguration,
    displayMetrics: AppDisplayMetrics
) {
    /**
     * Base width for every variant: half the display width, e.g. 540 px on a 1080 px display. The
     * ratio heights and the original ratio are all computed from it.
     */
    private val screenWidth = displayMetrics.displayWidth / 2
    /**
     * Thumbnail edge in pixels, used for both width and height, so thumbnails are always square.
     */
    private val thumbnailSize = 80.dp.toPixelInt()

    /**
     * Keeps the input size and order; an entry without a URL becomes a null element rather than
     * being dropped.
     */
    fun map(resource: List<ImageResource>): List<ImageVariants?> =
        resource.map { map(it) }

    fun map(resource: MarksImage?): ImageVariants? =
        if (null != resource?.url) {
            // A missing width or height is passed as 0, which makes calculateOriginalRatio fall
            // back to 1:1.
            generateVariants(
                url = resource.url,
                originalRatio = calculateOriginalRatio(
                    width = resource.width ?: 0,
                    height = resource.height ?: 0
                ),
                imageInfo = mapImageInfo(resource),
                crop = resource.crop
            )
        } else {
            null
        }

    fun map(resource: ImageResource?): ImageVariants? =
        if (null != resource?.url) {
            generateVariants(
                url = resource.url,
                originalRatio = calculateOriginalRatio(
                    width = resource.width ?: 0,
                    height = resource.height ?: 0
                ),
                imageInfo = mapImageInfo(resource),
                crop = resource.crop
            )
        } else {
            null
        }

    fun mapAndCombine(
        imageResource: List<ImageResource>,
        articleContentResource: List<ArticleContentResource>
    ): List<ImageVariants?> {
        // Pairs each image with the article content entry that has the same id, using a linear
        // find. On duplicate ids the first entry wins, and no match leaves the description empty.
        return imageResource.map { resource ->
            mapAndCombine(
                imageResource = resource,
                customDescription = articleContentResource.find {
                    it.id == resource.id
                }?.customDescription
            )
        }
    }

    /**
     * Only this path passes a custom description into mapImageInfo; the other ImageResource
     * mappers always produce an empty description.
     */
    fun mapAndCombine(
        imageResource: ImageResource?,
        customDescription: String? = null
    ) =
        if (null != imageResource?.url) {
            generateVariants(
                url = imageResource.url,
                originalRatio = calculateOriginalRatio(
                    width = imageResource.width ?: 0,
                    height = imageResource.height ?: 0
                ),
                imageInfo = mapImageInfo(
                    imageResource,
                    customDescription = customDescription
                ),
                crop = imageResource.crop
            )
        } else {
            null
        }

    /**
     * The ratio comes from the caller rather than from the image's own width and height, and
     * defaults to 1:1 when null.
     */
    fun mapVideoThumbnail(
        imageResource: ImageResource?,
        originalRatio: Ratio?
    ): ImageVariants? {
        return if (null != imageResource?.url) {
            generateVariants(
                url = imageResource.url,
                originalRatio = originalRatio ?: Ratio.RATIO_1_1,
                imageInfo = mapImageInfo(imageResource),
                crop = imageResource.crop
            )
        } else {
            null
        }
    }

    /**
     * Avatars get no image info and no crop, and a 1:1 resource ratio, so only the uncropped URLs
     * are filled.
     */
    fun mapAvatar(url: String?): ImageVariants? =
        url?.let { generateVariants(it) }

    @Suppress("MagicNumber")
    private fun generateVariants(
        url: String,
        originalRatio: Ratio = Ratio.RATIO_1_1,
        imageInfo: ImageInfo? = null,
        crop: ImageCrop? = null
    ): ImageVariants {
        // Only the path is kept: the scheme and host are dropped because generateImageUrl rebuilds
        // every URL on the configured image host. A URL with no path yields an empty image name.
        val path = Uri.parse(url).path ?: ""
        // Cropped variants stay null without a crop. Ratio heights come from
        // Ratio.forWidth(screenWidth). Both gallery sizes use half the width; the big one is 4 dp
        // taller than the 16:9 height, and the small one is half that height. ratioOriginal passes
        // height 0, which in Thumbor keeps the source proportions.
        return ImageVariants(
            thumbnail = generateImageUrl(path, thumbnailSize, thumbnailSize),
            square = generateImageUrl(path, screenWidth, screenWidth),
            squareCropped = crop?.let { generateImageUrl(path, screenWidth, screenWidth, it) },
            ratio16_9 = generateImageUrl(path, screenWidth, Ratio.RATIO_16_9.forWidth(screenWidth)),
            ratio16_9Cropped = crop?.let { generateImageUrl(path, screenWidth, Ratio.RATIO_16_9.forWidth(screenWidth), it) },
            ratio3_2 = generateImageUrl(path, screenWidth, Ratio.RATIO_3_2.forWidth(screenWidth)),
            ratio3_2Cropped = crop?.let { generateImageUrl(path, screenWidth, Ratio.RATIO_3_2.forWidth(screenWidth), it) },
            ratio6_5 = generateImageUrl(path, screenWidth, Ratio.RATIO_6_5.forWidth(screenWidth)),
            galleryBig = generateImageUrl(path, screenWidth / 2, Ratio.RATIO_16_9.forWidth(screenWidth) + 4.dp.toPixelInt()),
            gallerySmall = generateImageUrl(path, screenWidth / 2, Ratio.RATIO_16_9.forWidth(screenWidth) / 2),
            ratioOriginal = generateImageUrl(path, screenWidth, 0),
            resourceRatio = originalRatio,
            imageInfo = imageInfo
        )
    }

    // Falls back to a square ratio when either dimension is unknown.
    private fun calculateOriginalRatio(width: Int, height: Int) =
        if (height == 0 || width == 0) {
            Ratio.RATIO_1_1
        } else {
            // Example: an 800 x 600 source with screenWidth 540 gives 540 * (600 / 800.0) = 405,
            // so Ratio.Custom(405, 540). Dividing as a double keeps the fraction that integer
            // division would truncate to 0.
            Ratio.Custom(
                (screenWidth * (height / width.toDouble())).toInt(),
                screenWidth
            )
        }

    private fun generateImageUrl(
        imageName: String,
        width: Int,
        height: Int,
        crop: ImageCrop? = null
    ): String {
        // Creating the builder with the security key makes pollexor sign the URL. The leading
        // slash of the Uri path is removed so Thumbor gets a bare image name.
        val url = Thumbor.create(apiConfiguration.imageHostUrl, apiConfiguration.imageSecurityKey)
            .buildImage(imageName.removePrefix("/"))
        // The crop is applied before the resize, so the resize works on the cropped area. smart()
        // lets Thumbor pick the focal region when the target aspect differs.
        return applyCrop(url, crop)
            .resize(width, height)
            .smart()
            .toUrl()
    }

    private fun applyCrop(
        thumbor: ThumborUrlBuilder,
        imageCrop: ImageCrop?
    ): ThumborUrlBuilder {
        // A crop with any edge null is ignored, and the builder is returned unchanged.
        imageCrop?.let { imageCropNonNulls ->
            if (imageCropNonNulls.top != null &&
                imageCropNonNulls.left != null &&
                imageCropNonNulls.bottom != null &&
                imageCropNonNulls.right != null
            ) {
                return thumbor.crop(
                    imageCropNonNulls.top,
                    imageCropNonNulls.left,
                    imageCropNonNulls.bottom,
                    imageCropNonNulls.right
                )
            }
        }
        return thumbor
    }

    /**
     * id!! throws if the resource has no id, so any image that has a URL must also carry an id. A
     * null or blank description becomes an empty string. The lazily injected author mapper is only
     * resolved when an author is present.
     */
    private fun mapImageInfo(
        imageResource: ImageResource,
        customDescription: String? = null
    ): ImageInfo {
        return ImageInfo(
            id = imageResource.id!!,
            description = if (customDescription.isNullOrBlank()) "" else customDescription,
            author = imageResource.author?.let { authorMapper.get().map(it) }
        )
    }

    /**
     * Same rules as the ImageResource overload. No caller here passes a custom description, so
     * marks images always get an empty description.
     */
    private fun mapImageInfo(
        imageResource: MarksImage,
        customDescription: String? = null
    ): ImageInfo {
        return ImageInfo(
            id = imageResource.id!!,
            description = if (customDescription.isNullOrBlank()) "" else customDescription,
            author = imageResource.author?.let { authorMapper.get().map(it) }
        )
    }
}
