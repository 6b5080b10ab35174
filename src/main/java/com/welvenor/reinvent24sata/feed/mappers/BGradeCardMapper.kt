/*
 * Chooses which B-card view-model mapper turns a FeedCard into a LayoutComponent, based on the
 * card's content type and, for video and unlisted types, on its media and related articles. Each
 * branch passes the card and its position unchanged to one injected mapper and returns that
 * mapper's result, which may be null. Video cards without a video object and unlisted types
 * without related articles both fall back to the basic mapper.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.reinvent24sata.articledetails.entities.ItemType
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.BasicCardViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.ClusterCardViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.ColumnCardViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.GalleryCardViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.NativeCardViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.VideoCardViewModelMapper
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.uicomponents.cards.LayoutComponent

import javax.inject.Inject

class BGradeCardMapper @Inject constructor(
    private val basicCardViewModelMapper: BasicCardViewModelMapper,
    private val clusterCardViewModelMapper: ClusterCardViewModelMapper,
    private val videoCardViewModelMapper: VideoCardViewModelMapper,
    private val galleryCardViewModelMapper: GalleryCardViewModelMapper,
    private val nativeCardViewModelMapper: NativeCardViewModelMapper,
    private val columnCardViewModelMapper: ColumnCardViewModelMapper,
) {

    fun map(
        card: FeedCard,
        cardPosition: Int,
    ): LayoutComponent? = when (card.cardContentType) {
        CardType.NATIVE -> nativeCardViewModelMapper.map(card, cardPosition)
        // A VIDEO card is drawn as a video card only when hasVideo finds a video object. Otherwise
        // it is shown as a basic card, so a video card without media never reaches the video
        // mapper.
        CardType.VIDEO -> {
            if (hasVideo(card)) {
                videoCardViewModelMapper.map(card, cardPosition)
            } else {
                basicCardViewModelMapper.map(card, cardPosition)
            }
        }

        CardType.GALLERY -> galleryCardViewModelMapper.map(card, cardPosition)
        CardType.COLUMN -> columnCardViewModelMapper.map(card, cardPosition)
        else -> {
            // Any other type, for example FLASH_CARD or PR, becomes a cluster card when it has at
            // least one related article, and a basic card otherwise.
            if (card.relatedArticles.isNotEmpty()) {
                clusterCardViewModelMapper.map(card, cardPosition)
            } else {
                basicCardViewModelMapper.map(card, cardPosition)
            }
        }
    }

    private fun isGalleryEmpty(card: FeedCard): Boolean {
        return card.galleryItems.isEmpty() && card.totalGalleryItemCount == 0
    }

    /**
     * Cards inside b-card have video directly in the gallery_item or in the gallery_video
     */

    private fun hasVideo(card: FeedCard): Boolean {
        // The first gallery item typed VIDEO is used. If there is no such item, or its video is
        // null, galleryVideo is checked next, so a card whose VIDEO item has a null video still
        // counts when galleryVideo holds one.
        val video =
            card.galleryItems.firstOrNull { galleryItem -> galleryItem.type == ItemType.VIDEO }?.video
                ?: card.galleryVideo?.video

        return video != null
    }
}
