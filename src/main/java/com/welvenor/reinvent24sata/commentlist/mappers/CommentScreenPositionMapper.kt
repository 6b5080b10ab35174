/*
 * Builds the layout components for one page of comments, placing ad cards among the comment cards.
 * addAds fills a map from index to ad card using the two slots found by div id, and map then
 * inserts each card at its index. The first slot goes in only on page 1, at index 3; the second
 * slot's indices are computed from the page number. otherAdPositions is overwritten on every call,
 * so an instance holds only the last page's positions.
 */
package com.welvenor.reinvent24sata.commentlist.mappers

import com.welvenor.reinvent24sata.commentlist.entities.CommentListPage
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentCardViewModelMapper
import com.welvenor.reinvent24sata.feed.entities.DfpTargeting
import com.welvenor.reinvent24sata.feed.entities.DfpTargetingFactory
import com.welvenor.reinvent24sata.feed.entities.Slot
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.AdViewModelMapper
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.ads.AdCard
import javax.inject.Inject

class CommentScreenPositionMapper @Inject constructor(
    private val adViewModelMapper: AdViewModelMapper,
    private val commentCardViewModelMapper: CommentCardViewModelMapper,
    private val dfpTargetingFactory: DfpTargetingFactory
) {
    private val firstAdPosition = 3
    private var otherAdPositions = arrayListOf<Int>()

    fun map(commentListPage: CommentListPage, authorizedUserId: String): List<LayoutComponent> {
        val comments =
            commentCardViewModelMapper.map(commentListPage.comments, authorizedUserId).toMutableList()
        val adCards = mutableMapOf<Int, AdCard>()
        // With no ads on the page, the comments are returned alone.
        val ads = commentListPage.ads ?: return comments

        val adSlotOne = ads.slots.find { it.div.contains(COMMENT_AD_ONE_SLOT_ID) }
        val adSlotTwo = ads.slots.find { it.div.contains(COMMENT_AD_TWO_SLOT_ID) }
        addAds(adCards, commentListPage, adSlotOne, adSlotTwo)
        // The size is checked on every pass because inserted ads grow the list
        var position = 0
        // Keys are indices in the growing list, so on page 1 the index-12 ad counts the ad already
        // placed at 3. A key at or past the final size is never used: with 5 comments, only the
        // index-3 ad appears.
        while (position < comments.size) {
            val currentValue = adCards[position]
            if (currentValue != null) {
                comments.add(position, currentValue)
            }
            position++
        }
        return comments
    }

    private fun addAds(
        adCards: MutableMap<Int, AdCard>,
        commentListPage: CommentListPage,
        adSlotOne: Slot?,
        adSlotTwo: Slot?
    ) {
        if (commentListPage.currentPage == 1 && adSlotOne != null) {
            addAdAtPosition(adCards, firstAdPosition, adSlotOne)
        }
        otherAdPositions = generateListOfOtherAdPositions(commentListPage.currentPage)
        otherAdPositions.forEach { position ->
            if (adSlotTwo != null) {
                addAdAtPosition(adCards, position, adSlotTwo)
            }
        }
    }

    private fun addAdAtPosition(
        adCards: MutableMap<Int, AdCard>,
        position: Int,
        adSlot: Slot
    ) {


        adCards[position] = adViewModelMapper.map(
            adUnitId = adSlot.slot,
            adUnitDiv = adSlot.div,
            dfpTargeting = DfpTargeting.Comments(dfpTargetingFactory.contentUrl("komentari"))

        )
    }


    /**
     * Walks i = 12, 21, 30, ... and keeps the values inside this page's window of 13. Page 1 gives
     * [12]. Page 2 gives 21 → 8. Page 3 gives 30 → 4, and 39, which equals 13·3, → 39/3 = 13, so
     * [4, 13]. The walk stops at the first i past 13·page.
     */
    private fun generateListOfOtherAdPositions(currentPage: Int): ArrayList<Int> {
        val list = arrayListOf<Int>()
        var finish = false
        var increment = 0
        while (!finish) {
            val i = 12 + 9 * increment

            when {
                i in 13 * (currentPage - 1)..(13 * currentPage - 1) -> list.add(i % 13)
                i == 13 * currentPage -> list.add(i / currentPage)
                i > 13 * currentPage -> finish = true
            }
            increment++
        }
        return list
    }
}
