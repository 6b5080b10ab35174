/*
 * Turns an ArticlePage's gallery into a card list: a header from the gallery content when present,
 * then the gallery cards with ad cards inserted at fixed intervals. Ads are picked from the page's
 * ScreenAd slots by matching a key in the slot div. They are mapped with gallery targeting built
 * from the gallery id and the article share link. A missing gallery is treated as Gallery.empty(),
 * so a list is still returned.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article

import com.welvenor.reinvent24sata.articledetails.entities.ArticlePage
import com.welvenor.reinvent24sata.articledetails.entities.Gallery
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.GalleryViewModelMapper
import com.welvenor.reinvent24sata.feed.entities.DfpTargeting
import com.welvenor.reinvent24sata.feed.entities.ScreenAd
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.AdViewModelMapper
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.EmptyContentCard
import javax.inject.Inject

class StandaloneGalleryArticleViewModelMapper
    @Inject
    constructor(
        private val headerViewModelMapper: ArticleHeaderViewModelMapper,
        private val galleryViewModelMapper: GalleryViewModelMapper,
        private val adViewModelMapper: AdViewModelMapper,
    ) {
        // Positions count in the list after earlier insertions, so a step of 4 leaves three
        // gallery cards between consecutive ads.
        private val adRepeatingSequence = 4 // every fourth item in list is an ad
        private val startAdPosition = 3 // start ad position in list

        fun map(articlePage: ArticlePage): List<LayoutComponent> =
            mutableListOf<LayoutComponent>().apply {
                val gallery = articlePage.gallery ?: Gallery.empty()

                gallery.content?.let {
                    val header = headerViewModelMapper.map(it)
                    add(header)
                }
                val ads = articlePage.screenAd
                val shareLink = articlePage.article.shareLink
                // Read from the page rather than from the fallback gallery, so a missing gallery
                // gives an empty id.
                val galleryId = articlePage.gallery?.id ?: ""

                val listWithAds =
                    galleryViewModelMapper.map(gallery).toMutableList().addAds(ads, shareLink, galleryId)

                addAll(listWithAds)
            }

        private fun MutableList<LayoutComponent>.addAds(
            ads: ScreenAd,
            contentUrl: String,
            galleryId: String,
        ): List<LayoutComponent> {
            var position = startAdPosition
            // Uses <= so an ad may be appended at the very end. For example, six gallery cards get
            // rectangle_1 at index 3 (size becomes 7), then rectangle_2 at index 7 (size becomes
            // 8), and then 11 > 8 stops the loop. Fewer than three cards get no ad. Indices are
            // within the gallery list; the header card, if any, comes before it in the result.
            while (position <= size) {
                if (position == startAdPosition) {
                    add(
                        position,
                        prepareAds(
                            screenAd = ads,
                            adKey = "rectangle_1",
                            contentUrl = contentUrl,
                            galleryId = galleryId,
                        ),
                    )
                } else {
                    add(
                        position,
                        prepareAds(
                            screenAd = ads,
                            adKey = "rectangle_2",
                            contentUrl = contentUrl,
                            galleryId = galleryId,
                        ),
                    )
                }
                position += adRepeatingSequence
            }
            return this
        }

        private fun prepareAds(
            screenAd: ScreenAd,
            adKey: String,
            contentUrl: String,
            galleryId: String,
        ): LayoutComponent {
            // Takes the first slot whose div contains the key as a substring. If none matches, an
            // EmptyContentCard still fills the position, so the spacing of later ads is unchanged.
            val ad =
                screenAd.slots
                    .firstOrNull { it.div.contains(adKey) }
            return if (ad != null) {
                adViewModelMapper.map(
                    ad.slot,
                    ad.div,
                    DfpTargeting.StandaloneGallery(galleryId = galleryId, parentContentUrl = contentUrl),
                )
            } else {
                EmptyContentCard
            }
        }
    }
