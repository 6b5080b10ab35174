/*
 * Turns a top-offers parent category and its child categories into one TopOffersCard. Children
 * with no feed pieces are dropped first, and if none remain the result is EmptyContentCard.
 * Otherwise the card gets a header and one shop tab per remaining child. The header has a
 * localized title, the parent's logo when it has a URL, and a subtitle. OfferItemViewModelMapper
 * fills each tab's offers. Analytics impressions come from topPonudaImpression. The card's
 * impression uses the first remaining child, and each tab uses its own child. All of them share a
 * FIRST or SECOND position taken from isParentOne and a parent taken from the injected FeedType.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces

import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.Image
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.entities.PieceCategory
import com.welvenor.reinvent24sata.feed.view.FeedType
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.EmptyContentCard
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.pieces.TopOfferHeader
import com.welvenor.uicomponents.cards.buildingblocks.pieces.TopOffers
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.cards.pieces.TopOffersCard
import com.welvenor.uicomponents.interactions.TopOfferTabInteraction
import com.welvenor.uicomponents.trackables.feed.TopPonudaImpression
import com.welvenor.uicomponents.trackables.feed.TrackableTopPonudaParent
import com.welvenor.uicomponents.trackables.feed.TrackableTopPonudaPosition
import javax.inject.Inject

class TopOffersViewModelMapper @Inject constructor(
    private val offerItemViewModelMapper: OfferItemViewModelMapper,
    private val dictionary: Dictionary,
    private val feedType: FeedType
) {

    /**
     * A null pieceCategory gives an empty logo URL and hides the logo. For example, take children
     * B with 0 pieces and A with 2. Only A becomes a tab and the card impression names A, but the
     * subtitle comes from B because it reads the unfiltered list.
     */
    fun map(
        pieceCategory: PieceCategory?,
        piecesCategories: List<PieceCategory>,
        isParentOne: Boolean
    ): LayoutComponent = piecesCategories.filter { category -> category.feedPieces.isNotEmpty() }
        .let { portions ->

            if (portions.isEmpty()) {
                // Returned both when the child list is empty and when every child has no pieces.
                // This is also why the piecesCategories.first() call below never runs on an empty
                // list.
                EmptyContentCard
            } else {
                // The logo image falls back to ic_default_placeholder. isLogoVisible is true only
                // when the parent's logoUrl is neither null nor empty.
                TopOffersCard(
                    header = TopOfferHeader.ViewModel(
                        label = PreFormattedText(
                            dictionary.getString(R.string.feed_screen_top_offers_card_title),
                            conf(
                                tazBlack,
                                colors.black100,
                                getDp(21),
                                getDp(22),
                                getDp(0.38f)
                            )
                        ),
                        image = Image.Remote(
                            pieceCategory?.logoUrl.orEmpty(),
                            R.drawable.ic_default_placeholder
                        ),
                        isLogoVisible = pieceCategory?.logoUrl.isNullOrEmpty().not(),
                        // subtitle comes from the first category, even if it has no pieces
                        additionalText = PreFormattedText(
                            piecesCategories.first().additionalText.orEmpty(),
                            conf(
                                taz,
                                colors.black100,
                                getDp(16),
                                getDp(22),
                                getDp(0.38f)
                            )
                        )
                    ),
                    content = TopOffers.ViewModel(
                        shops = portions.mapNotNull { topOffersParentChild ->
                            if (topOffersParentChild.feedPieces.isEmpty()) {
                                null
                            } else {
                                // isParentOne is forwarded as the first flag of the offer mapper,
                                // alongside the child's own isFullScreen. Each tab's interaction
                                // carries an impression naming that child's brand.
                                TopOffers.ShopTab(
                                    name = PreFormattedText(
                                        topOffersParentChild.name,
                                        conf(
                                            labGrotesque,
                                            colors.black52,
                                            getDp(14),
                                            getDp(40)
                                        )
                                    ),
                                    offers = offerItemViewModelMapper.map(
                                        pieceCategory = topOffersParentChild,
                                        first = isParentOne,
                                        isFullScreen = topOffersParentChild.isFullScreen

                                    ),
                                    interaction = TopOfferTabInteraction(
                                        impression = topPonudaImpression(isParentOne, topOffersParentChild)
                                    )
                                )
                            }
                        }
                    )
                ).also {
                    // The inner it is the child category and shadows the card's it. Every portion
                    // already has pieces, so the predicate matches portions[0] and cannot fail in
                    // this branch.
                    it.impression = topPonudaImpression(
                        isParentOne,
                        portions.first { it.feedPieces.isNotEmpty() }
                    )
                }
            }
        }

    /**
     * The position depends only on isParentOne: true gives FIRST and false gives SECOND. The brand
     * is the given category's name, and the parent comes from the feed this mapper was injected
     * for.
     */
    private fun topPonudaImpression(isParentOne: Boolean, pieceCategory: PieceCategory) =
        TopPonudaImpression(
            trackableTopPonudaParent = feedType.trackableByFeedType(),
            trackableTopPonudaPosition = when {
                isParentOne -> TrackableTopPonudaPosition.FIRST
                else -> TrackableTopPonudaPosition.SECOND
            },
            brandName = pieceCategory.name
        )

    /**
     * Section and Subsection feeds both report SECTION. Any FeedType other than Home, Section,
     * Subsection and ArticleDetails falls to NOT_DEFINED.
     */
    private fun FeedType.trackableByFeedType() = when (this) {
        is FeedType.Home -> TrackableTopPonudaParent.HOMEPAGE
        is FeedType.Section,
        is FeedType.Subsection -> TrackableTopPonudaParent.SECTION

        is FeedType.ArticleDetails -> TrackableTopPonudaParent.ARTICLE
        else -> TrackableTopPonudaParent.NOT_DEFINED
    }
}
