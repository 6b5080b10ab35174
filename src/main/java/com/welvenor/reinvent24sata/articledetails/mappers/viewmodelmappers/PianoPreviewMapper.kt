package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers

import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.Ratio
import com.welvenor.android.common.view.Ratio.RATIO_16_9
import com.welvenor.android.common.view.Ratio.RATIO_3_2
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.entities.ImageVariants
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.ArticleDetailsImageCard
import com.welvenor.uicomponents.cards.articledetails.ParagraphCard
import com.welvenor.uicomponents.cards.articledetails.VideoCard
import com.welvenor.uicomponents.cards.buildingblocks.CoverImage
import com.welvenor.uicomponents.cards.buildingblocks.NativeVideo

import javax.inject.Inject

import timber.log.Timber

/**
 * Mapping cards for Articles being open in Preview mode.
 */
class PianoPreviewMapper @Inject constructor(
    private val videoPlayButtonTextMapper: VideoPlayButtonTextMapper,
    dictionary: Dictionary
) {

    /**
     * The flag is parsed with toInt when the mapper is created, so a non-numeric value throws from
     * the constructor. Only 0 enables the remote video thumbnail; any other number shows the local
     * placeholder.
     */
    var disableJWPlayer = dictionary.getString("disable_mobile_JWPlayer").toInt()

    /**
     * The input is copied and only the last element is replaced, so [a, b, c] becomes [a, b,
     * convert(c)]. An empty list returns an empty list. A ParagraphCard is flagged in place, so
     * the caller's original card object changes too.
     */
    fun convertLast(cards: List<LayoutComponent>): List<LayoutComponent> = if (cards.isEmpty()) {
        emptyList()
    } else cards.toMutableList().apply {
        set(size - 1, convert(last()))
    }

    /**
     * Only ParagraphCard is supported; every other type is returned unchanged and an error is
     * logged.
     */
    private fun convert(card: LayoutComponent) = when (card) {
        is ParagraphCard -> card.apply {
            paragraphText.isPianoPreview = true
        }
        else -> card.also {
            Timber.e("Don't know how to convert ${card::class} into Piano preview")
        }
    }

    /**
     * The video URL is empty, so this card only shows a thumbnail and a button label. When the
     * flag is non-zero, the local placeholder is used even if imageVariants are present.
     */
    fun previewVideo(imageVariants: ImageVariants?): LayoutComponent = VideoCard(
        nativeVideo = NativeVideo.ViewModel(
            videoUrl = "",
            videoThumbnail = if (disableJWPlayer == 0) imageVariants.forRatio(RATIO_16_9) else Image.Local(imageId = R.drawable.ic_default_placeholder),
            playButtonText = videoPlayButtonTextMapper.map(null),
            ratio = RATIO_16_9,
            useDefaultHorizontalMargin = false,
            null,
            true,
            layoutType = NativeVideo.ViewModel.LayoutType.PIANO_PREVIEW
        )
    )

    /**
     * Uses the 3:2 variant and marks the image as a preview; the two trailing arguments are passed
     * as null.
     */
    fun previewImage(imageVariants: ImageVariants?): LayoutComponent = ArticleDetailsImageCard(
        image = CoverImage.ViewModel(
            image = imageVariants.forRatio(RATIO_3_2),
            ratio = RATIO_3_2,
            useDefaultMargin = false,
            isPianoPreview = true
        ),
        null,
        null
    )

    /**
     * Null variants give Image.Local with the placeholder. Otherwise, the URL that ImageVariants
     * returns for the requested ratio is wrapped in Image.Remote, keeping the same placeholder for
     * loading.
     */
    private fun ImageVariants?.forRatio(ratio: Ratio): Image = this?.let {
        Image.Remote(
            imageUrl = it.forRatio(ratio),
            placeHolderId = R.drawable.ic_default_placeholder
        )
    } ?: Image.Local(
        imageId = R.drawable.ic_default_placeholder
    )
}
