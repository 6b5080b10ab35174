/*
 * Picks the card mapper for a feed piece category by matching its code. Both top-offers parent
 * codes go to the same mapper with a different flag. The quote and joke codes each have their own
 * mapper. The five image-style codes share the image mapper. Any other code becomes an empty
 * layout component. The class gets its CoroutineRunner implementation by delegating to a
 * BackgroundRunner built from the injected context.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.reinvent24sata.feed.entities.PieceCategory
import com.welvenor.reinvent24sata.feed.entities.PieceCategoryCode
import com.welvenor.uicomponents.cards.LayoutComponent
import javax.inject.Inject

class PiecesViewModelMapper @Inject constructor(
    private val imagePieceViewModelMapper: ImagePieceViewModelMapper,
    private val quoteOfDayViewModelMapper: QuoteOfDayViewModelMapper,
    private val jokeOfDayViewModelMapper: JokeOfDayViewModelMapper,
    private val topOffersViewModelMapper: TopOffersViewModelMapper,
    backgroundContext: BackgroundContext
) : CoroutineRunner by BackgroundRunner(backgroundContext) {
    /**
     * categoryChildren is used only on the two top-offers branches; every other branch reads just
     * pieceCategory. The Boolean is true for TopOffersParentOne and false for TopOffersParentTwo,
     * and it later decides whether the impressions are tracked as FIRST or SECOND.
     */
    fun map(
        pieceCategory: PieceCategory,
        categoryChildren: List<PieceCategory>
    ): LayoutComponent = when (pieceCategory.code) {
        is PieceCategoryCode.TopOffersParentOne -> topOffersViewModelMapper.map(pieceCategory, categoryChildren, true)

        is PieceCategoryCode.TopOffersParentTwo -> topOffersViewModelMapper.map(pieceCategory, categoryChildren, false)

        is PieceCategoryCode.QuoteOfDay -> quoteOfDayViewModelMapper.map(pieceCategory)

            is PieceCategoryCode.NiktitanikRegular,
            is PieceCategoryCode.NiktitanikSport,
            is PieceCategoryCode.Plenkologija,
            is PieceCategoryCode.ZokijevaBudilica,
            is PieceCategoryCode.Strip -> imagePieceViewModelMapper.map(pieceCategory)

            is PieceCategoryCode.JokeOfDay -> jokeOfDayViewModelMapper.map(pieceCategory)

            else -> LayoutComponent.empty()
        }

}
