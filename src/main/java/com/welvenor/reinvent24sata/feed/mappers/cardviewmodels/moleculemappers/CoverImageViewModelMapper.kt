/*
 * Builds a CoverImage.ViewModel either from a FeedCard at a ratio the caller chooses or from a
 * FeedPiece at its image's own ratio. Card images use the variant for that ratio and drop the
 * default margin only for grade A. Piece images use the ratioOriginal URL and always keep the
 * default margin. A missing image URL becomes an empty string, with the default placeholder
 * drawable set.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.Ratio
import com.welvenor.base.R
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.entities.FeedPiece
import com.welvenor.reinvent24sata.feed.entities.Grade
import com.welvenor.reinvent24sata.feed.entities.ImageVariants
import com.welvenor.uicomponents.cards.buildingblocks.CoverImage
import javax.inject.Inject

@PerFragment
class CoverImageViewModelMapper @Inject constructor() {

    fun map(card: FeedCard, ratio: Ratio): CoverImage.ViewModel =
        card.createViewModel(ratio)

    /**
     * Returns null instead of a view model when the card has no image variants, or when the
     * variant for this ratio is null or empty. This lets a caller leave the image out rather than
     * show the placeholder.
     */
    fun mapNoPlaceholder(card: FeedCard, ratio: Ratio) =
        card.takeIf { it.imageVariants?.forRatio(ratio).isNullOrEmpty().not() }?.let {
            map(it, ratio)
        }

    fun map(feedPiece: FeedPiece) = feedPiece.createViewModel()

    private fun FeedCard.createViewModel(ratio: Ratio) = CoverImage.ViewModel(
        image = Image.Remote(
            imageUrl = imageVariants.extractImageUrl(ratio),
            placeHolderId = R.drawable.ic_default_placeholder
        ),
        ratio = ratio,
        null,
        useDefaultMargin = useDefaultMarginFor(grade)
    )

    /**
     * When the piece has no image, the URL is empty and the ratio falls back to Ratio.RATIO_1_1.
     */
    private fun FeedPiece.createViewModel() = CoverImage.ViewModel(
        image = Image.Remote(
            imageUrl = image?.ratioOriginal ?: "",
            placeHolderId = R.drawable.ic_default_placeholder
        ),
        ratio = image?.resourceRatio ?: Ratio.RATIO_1_1,
        null,
        useDefaultMargin = true
    )

    private fun ImageVariants?.extractImageUrl(ratio: Ratio) = this?.forRatio(ratio) ?: ""

    /**
     * For example, a grade A card gets useDefaultMargin = false, and every other grade gets true.
     */
    private fun useDefaultMarginFor(grade: Grade) = when (grade) {
        Grade.A -> false
        else -> true
    }
}
