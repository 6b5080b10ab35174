/*
 * Builds a Gallery view model for a feed card from up to three gallery thumbnails, one 16:9
 * "merged" image URL, an optional photo-count badge and the ratio the caller passes in. Both
 * public entry points extract the thumbnail triple and the merged URL first, then hand both to
 * createViewModel. map always returns a model, while mapNoPlaceholder returns null when both
 * sources are absent. Every missing URL becomes an empty string, and each image is wrapped with
 * the default placeholder drawable. The mapper keeps no state between calls.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.Ratio
import com.welvenor.base.R
import com.welvenor.reinvent24sata.articledetails.entities.ItemType
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.entities.ImageVariants
import com.welvenor.uicomponents.cards.buildingblocks.Gallery
import com.welvenor.uicomponents.cards.buildingblocks.params.ImageCount
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

@PerFragment
class GalleryViewModelMapper @Inject constructor() {

  /**
   * Returns a model even for a card with no gallery items and no 16:9 variant; in that case images
   * is null and imageMerged is an empty URL with the placeholder.
   */
  fun map(
    card: FeedCard,
    ratio: Ratio,
  ): Gallery.ViewModel =
    createViewModel(
      card = card,
      galleryImages = extractGalleryImages(card),
      imageMerged = extractMergedImage(card),
      ratio = ratio,
    )

/**
 * Maps to GalleryViewModel or returns null if given FeedCard has no Gallery or MediaImage
 */
  fun mapNoPlaceholder(card: FeedCard, ratio: Ratio): Gallery.ViewModel? {
    val galleryImages = extractGalleryImages(card)
    val mediaImage = extractMergedImage(card)

    // An empty string from extractMergedImage means "no variant". For example, no gallery items
    // and null imageVariants give null and "", so the method returns null.
    val hasGalleryOrMediaImage = galleryImages != null || mediaImage.isNotEmpty()
    if (hasGalleryOrMediaImage) {
      return createViewModel(
        card = card,
        galleryImages = galleryImages,
        imageMerged = mediaImage,
        ratio = ratio,
      )
    } else {
      return null
    }
  }

  private fun createViewModel(
    card: FeedCard,
    galleryImages: Triple<Image.Remote, Image.Remote, Image.Remote>?,
    imageMerged: String,
    ratio: Ratio,
  ) = Gallery.ViewModel(
    images = galleryImages,
    imageMerged = Image.Remote(imageMerged, R.drawable.ic_default_placeholder),
    imageCount = if (card.totalGalleryItemCount != 0) {
      // The badge count comes from totalGalleryItemCount, not from galleryItems, so it can exceed
      // the three thumbnails shown. For example, 12 renders "12" with the camera icon.
      ImageCount(
        count = PreFormattedText(
          text = "${card.totalGalleryItemCount}",
          styleConfig = conf(
            font = taz,
            textStyle = 1,
            textColor = colors.white100,
            textSize = getDp(13),
            lineHeight = getDp(28),
          ),
        ),
        icon = R.drawable.ic_camera,
      )
    } else {
      // A zero count produces no badge at all.
      null
    },
    ratio = ratio,
  )

  private fun extractGalleryImages(
    card: FeedCard,
  ): Triple<Image.Remote, Image.Remote, Image.Remote>? {
    // Only emptiness is checked here. A card with one item still gets a triple, and its second and
    // third slots carry empty URLs from imageFor.
    if (card.galleryItems.isEmpty()) return null

    // The lead slot uses the big variant and the two following slots use the small one.
    return Triple(
      first = imageFor(card, Size.BIG, 0),
      second = imageFor(card, Size.SMALL, 1),
      third = imageFor(card, Size.SMALL, 2),
    )
  }

  private fun extractMergedImage(
    card: FeedCard,
  ): String {
    // Always asks for the 16:9 variant, whatever ratio the caller passed to map. A null
    // imageVariants or a null lookup result both fall back to "".
    return card.imageVariants?.forRatio(Ratio.RATIO_16_9) ?: ""
  }

  private fun imageFor(
    card: FeedCard,
    size: Size,
    position: Int,
  ): Image.Remote {
    // Guards the index. With two items, position 2 yields "" instead of throwing.
    val imageUrl = if (card.galleryItems.size > position) {
      val item = card.galleryItems[position]
      when (item.type) {
        // An image item with no image, or with a null variant for the requested size, yields "".
        ItemType.IMAGE -> item.image?.let { imageBy(it, size) } ?: ""
        // Video items use the variants of their cover image, so a video without a cover yields "".
        ItemType.VIDEO -> item.video?.coverImage?.let {
          imageBy(it, size)
        } ?: ""
        else -> ""
      }
    } else {
      ""
    }
    // Even an empty URL is wrapped, so the view always has the placeholder drawable to fall back
    // on.
    return Image.Remote(imageUrl, R.drawable.ic_default_placeholder)
  }

  private fun imageBy(
    imageVariants: ImageVariants,
    size: Size,
  ): String? = when (size) {
    // The variant fields are nullable, and imageFor turns null into "".
    Size.SMALL -> imageVariants.gallerySmall
    Size.BIG -> imageVariants.galleryBig
  }

  /**
   * Selects which gallery variant field imageBy reads.
   */
  private enum class Size { SMALL, BIG }
}
