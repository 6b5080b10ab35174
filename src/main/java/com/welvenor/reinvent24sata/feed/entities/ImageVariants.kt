/*
 * Bundles the URLs for each size and crop of one image. forRatio picks the URL for a ratio and
 * prefers the cropped variant. The two factories build instances where every URL field holds the
 * same string.
 */
package com.welvenor.reinvent24sata.feed.entities

import com.welvenor.android.common.view.Ratio

data class ImageVariants(
    val thumbnail: String,
    val square: String,
    val squareCropped: String?,
    val ratio16_9: String,
    val ratio16_9Cropped: String?,
    val ratio3_2: String,
    val ratio3_2Cropped: String?,
    val ratio6_5: String,
    val ratioOriginal: String,
    val galleryBig: String,
    val gallerySmall: String,
    val resourceRatio: Ratio,
    val imageInfo: ImageInfo?
) {
    /**
     * Any ratio other than RATIO_3_2, RATIO_16_9 or RATIO_1_1 throws IllegalArgumentException. A
     * null cropped URL falls back to the uncropped one.
     */
    fun forRatio(ratio: Ratio): String {
        return when (ratio) {
            Ratio.RATIO_3_2 -> ratio3_2Cropped ?: ratio3_2
            Ratio.RATIO_16_9 -> ratio16_9Cropped ?: ratio16_9
            Ratio.RATIO_1_1 -> squareCropped ?: square
            else -> throw IllegalArgumentException("Not defined image for ratio: $ratio")
        }
    }

    companion object {
        /**
         * Uses one URL for every variant, so forRatio returns that URL for any supported ratio.
         * desiredRatio defaults to 16:9.
         */
        fun unModified(url: String, desiredRatio: Ratio = Ratio.RATIO_16_9) = ImageVariants(
            thumbnail = url,
            square = url,
            squareCropped = url,
            ratio16_9 = url,
            ratio16_9Cropped = url,
            ratio3_2 = url,
            ratio3_2Cropped = url,
            ratio6_5 = url,
            ratioOriginal = url,
            galleryBig = url,
            gallerySmall = url,
            resourceRatio = desiredRatio,
            imageInfo = null
        )

        /**
         * Every URL is an empty string and resourceRatio is 3:2. The cropped fields are non-null,
         * so forRatio returns them directly.
         */
        fun empty() = ImageVariants(
            thumbnail = "",
            square = "",
            squareCropped = "",
            ratio16_9 = "",
            ratio16_9Cropped = "",
            ratio3_2 = "",
            ratio3_2Cropped = "",
            ratio6_5 = "",
            ratioOriginal = "",
            galleryBig = "",
            gallerySmall = "",
            resourceRatio = Ratio.RATIO_3_2,
            imageInfo = null
        )
    }
}
