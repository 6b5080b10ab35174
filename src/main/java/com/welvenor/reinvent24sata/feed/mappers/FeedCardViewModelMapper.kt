/*
 * Converts feed cards into layout components by choosing a mapper from the card's grade, then
 * attaches an impression-tracking object to each result. Each card's index in the input list is
 * passed both to the mapper and to its impression. mapInBackground runs the same list mapping
 * through the coroutine runner that BackgroundRunner supplies by delegation. Any exception from a
 * grade mapper sends the card to the basic mapper, whose result gets an impression in the same
 * way.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.entities.Grade
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.c_card.BasicCardViewModelMapper
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.trackables.feed.CardImpression
import com.welvenor.uicomponents.trackables.feed.MidasCardImpression
import com.welvenor.uicomponents.trackables.feed.TrackableCardPersonalizedValue

import javax.inject.Inject

import timber.log.Timber

class FeedCardViewModelMapper @Inject constructor(
    private val basicCardViewModelMapper: BasicCardViewModelMapper,
    private val aGradeCardMapper: AGradeCardMapper,
    private val bGradeCardMapper: BGradeCardMapper,
    private val cGradeCardMapper: CGradeCardMapper,
    backgroundContext: BackgroundContext,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend fun mapInBackground(cards: List<FeedCard>): List<LayoutComponent> = runInBackground {
        map(cards)
    }

    fun map(cards: List<FeedCard>): List<LayoutComponent> {
        return cards.mapIndexed { index, feedCard ->
            map(feedCard, index)
        }
    }

    /**
     * If the basic mapper in the catch branch also throws, that exception is not caught here and
     * propagates to the caller, aborting the whole list mapping.
     */
    fun map(card: FeedCard, index: Int): LayoutComponent = try {
        val layoutComponent = when (card.grade) {
            Grade.A -> aGradeCardMapper.map(card, index)
            Grade.B -> bGradeCardMapper.map(card, index)
            Grade.C -> cGradeCardMapper.map(card, index)
        }
        // The !! turns a null from a grade mapper into a NullPointerException, which the catch
        // below handles, so a null result also falls back to the basic card mapper.
        layoutComponent!!.addImpression(index, card)
    } catch (e: Exception) {
        Timber.d("Feed card mapping failed for card.articleId: ${card.articleId}")
        // The fallback gets the same index and the same impression choice as a successfully graded
        // card.
        basicCardViewModelMapper.map(card, index).addImpression(index, card)
    }

    // Cards with TES info get only the Midas impression, all others the regular one
    private fun LayoutComponent.addImpression(index: Int, card: FeedCard): LayoutComponent {
        return when {
            card.tesInfo == null -> regularCardImpression(index, card)
            else -> tesCardImpression(index, card)
        }
    }

    /**
     * apply changes the receiver and returns it, so the component built by the mapper is itself
     * returned with its impression set.
     */
    private fun LayoutComponent.regularCardImpression(index: Int, card: FeedCard) = apply {
        impression = CardImpression(
            TrackableCardPersonalizedValue.REGULAR,
            index,
            card.shareLink,
        )
    }

    private fun LayoutComponent.tesCardImpression(index: Int, card: FeedCard) = apply {
        // tesInfo is known to be non-null here; the empty-string default only applies when it has
        // no impression URL.
        impression = MidasCardImpression(
            card.tesInfo?.impressionUrl ?: "",
        )
    }
}
