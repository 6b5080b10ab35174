/*
 * Turns every feed piece in a category into a top-offer item view model, keeping the pieces in
 * their original order. The image width is picked from device-width buckets, and the screen width
 * is read once when the mapper is built. Each item carries a URL interaction for the piece's
 * redirect URL and a tracking interaction. That tracking interaction is tagged with the feed type
 * the mapper was injected with, the caller's first flag and the category name.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces

import com.welvenor.android.common.utils.AppDisplayMetrics
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.domain
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.utils.getPx
import com.welvenor.android.common.view.Image
import com.welvenor.base.R
import com.welvenor.base.core.view.SupportedScreenSize
import com.welvenor.reinvent24sata.feed.entities.FeedPiece
import com.welvenor.reinvent24sata.feed.entities.ImageVariants
import com.welvenor.reinvent24sata.feed.entities.PieceCategory
import com.welvenor.reinvent24sata.feed.view.FeedType
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.pieces.TopOfferItem
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.TopOfferItemInteraction
import com.welvenor.uicomponents.interactions.UrlInteraction
import com.welvenor.uicomponents.trackables.feed.TrackableTopPonudaParent
import com.welvenor.uicomponents.trackables.feed.TrackableTopPonudaPosition
import javax.inject.Inject

/**
 * The feed type and the screen width stay fixed for the mapper's lifetime, so every item it
 * produces shares the same tracking parent and image width.
 */
class OfferItemViewModelMapper @Inject constructor(
    private val feedType: FeedType,
    appDisplayMetrics: AppDisplayMetrics
) {
    /**
     * There is one preset image width per screen-width bucket; imageWidth picks among them.
     */
    private val imageWidthByScreen320 = getDp(81)
    private val imageWidthByScreen360 = getDp(95)
    private val imageWidthByScreen375 = getDp(100)
    private val imageWidthByScreen411 = getDp(113)
    /**
     * This holds the display width converted to density pixels, so it can be compared with the dp
     * thresholds of SupportedScreenSize.
     */
    private val screenWidth: Float

    init {
        val displayWidth = appDisplayMetrics.displayWidth
        // The display width is converted from pixels to dp only once, here, so a later change in
        // display width is not picked up.
        screenWidth = getPx(displayWidth).toDensityPixelFloat()
    }

    /**
     * The same first flag is applied to every item in the returned list, so the whole list is
     * tagged either FIRST or SECOND. An empty category yields an empty list.
     */
    fun map(
        pieceCategory: PieceCategory,
        first: Boolean,
        isFullScreen: Boolean = false
    ): List<TopOfferItem.ViewModel> {
        return pieceCategory.feedPieces.map { piece ->
            createOfferItem(pieceCategory, first, piece, isFullScreen)
        }
    }

    /**
     * Fields are remapped as follows: label becomes the description, content becomes the current
     * price and leadText becomes the struck-through old price. Any null text becomes an empty
     * string.
     */
    private fun createOfferItem(
        pieceCategory: PieceCategory,
        firstPiece: Boolean,
        feedPiece: FeedPiece,
        isFullScreen: Boolean = false
    ) =
        TopOfferItem.ViewModel(
            image = Image.Remote(
                imageUrl = feedPiece.image.extractImageUrl(isFullScreen),
                placeHolderId = R.drawable.ic_default_placeholder
            ),
            imageWidthByScreenSize = imageWidth(),
            descriptionText = PreFormattedText(
                text = feedPiece.label ?: "",
                styleConfig = taz.conf(
                    1,
                    colors.black52,
                    getDp(9),
                    getDp(10),
                    getDp(0.33f)
                )
            ),
            titleText = PreFormattedText(
                text = feedPiece.title ?: "",
                styleConfig = tazBlack.conf(
                    colors.black100,
                    getDp(18),
                    getDp(19),
                    getDp(0.33f)
                )
            ),
            currentPriceText = PreFormattedText(
                text = feedPiece.content ?: "",
                styleConfig = taz.conf(
                    1,
                    colors.userActionBlue,
                    getDp(16),
                    getDp(18),
                    getDp(0.29f)
                )
            ),
            oldPriceText = PreFormattedText(
                text = feedPiece.leadText ?: "",
                styleConfig = taz.conf(
                    1,
                    colors.black38,
                    getDp(13),
                    getDp(14),
                    getDp(0.22f)
                )
            ).strikeThrough(),
            interactionOne = UrlInteraction(
                feedPiece.redirectUrl.orEmpty(),
                feedPiece.redirectUrl.orEmpty().domain()
            ),
            interactionTwo = TopOfferItemInteraction(
                trackableTopPonudaParent = trackableByFeedType(),
                trackableTopPonudaPosition = if (firstPiece) {
                    TrackableTopPonudaPosition.FIRST
                } else {
                    TrackableTopPonudaPosition.SECOND
                },
                brandName = pieceCategory.name
            ),
            isFullScreen = isFullScreen,
            ratio = feedPiece.image?.resourceRatio
        )

    /**
     * Thresholds are checked from the smallest upward, and the first match wins. For example, a
     * width not below WIDTH_360 but below WIDTH_375 picks the 95 dp width; a width at or above
     * WIDTH_411 picks 113 dp.
     */
    private fun imageWidth() =
        when {
            screenWidth < SupportedScreenSize.WIDTH_360.width.value -> imageWidthByScreen320
            screenWidth < SupportedScreenSize.WIDTH_375.width.value -> imageWidthByScreen360
            screenWidth < SupportedScreenSize.WIDTH_411.width.value -> imageWidthByScreen375
            else -> imageWidthByScreen411
        }

    /**
     * Section and Subsection both report SECTION, and any feed type not listed reports
     * NOT_DEFINED.
     */
    private fun trackableByFeedType() =
        when (feedType) {
            is FeedType.Home -> TrackableTopPonudaParent.HOMEPAGE
            is FeedType.Section -> TrackableTopPonudaParent.SECTION
            is FeedType.Subsection -> TrackableTopPonudaParent.SECTION
            is FeedType.ArticleDetails -> TrackableTopPonudaParent.ARTICLE
            else -> TrackableTopPonudaParent.NOT_DEFINED
        }

    /**
     * This works on a nullable receiver, so a missing image or a missing variant yields an empty
     * URL. Full-screen items use the original-ratio variant, and all other items use the 3:2
     * variant.
     */
    private fun ImageVariants?.extractImageUrl(isFullScreen: Boolean = false) =
        if (isFullScreen) {
            this?.ratioOriginal.orEmpty()
        } else {
            this?.ratio3_2.orEmpty()
        }
}
