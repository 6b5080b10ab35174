/*
 * Loads the regular and sport Nik pieces for the landing page's initial date and hands both to a
 * presenter, or reports an error. The date comes from LandingPageDatesStore, and the pieces come
 * from PiecesRepository. The work runs through the CoroutineRunner delegated to a
 * BackgroundRunner. Callers implement the nested Presenter to receive either both pieces together
 * or an error.
 */
package com.welvenor.reinvent24sata.nikTitanikLandingPage.usecases

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesStore
import com.welvenor.reinvent24sata.pieceLandingPage.entities.LandingPagePiece
import com.welvenor.reinvent24sata.pieceLandingPage.entities.PieceType
import com.welvenor.reinvent24sata.pieceLandingPage.repository.PiecesRepository
import javax.inject.Inject
import timber.log.Timber

class ShowInitNikTitaniks @Inject constructor(
    private val nikTitanikRepository: PiecesRepository,
    private val landingPageDatesStore: LandingPageDatesStore,
    backgroundContext: BackgroundContext
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    /**
     * Failures never deliver a partial result. A missing date, any non-Success result and any
     * thrown exception all end in showError.
     */
    suspend operator fun invoke(presenter: Presenter) {
        launch({
            val initialDate = landingPageDatesStore.getInitial()
            // Without an initial date there is nothing to query, so no repository call is made.
            if (initialDate == null) {
                presenter.showError()
            } else {
                // Both categories are loaded in parallel for the initial date
                val (regularNikTitanikResult, sportNikTitanikResult) = runInBackground(
                    { nikTitanikRepository.getPieceAtDate(PieceType.NikType.NikRegular().category, initialDate) },
                    { nikTitanikRepository.getPieceAtDate(PieceType.NikType.NikSport().category, initialDate) })
                // Both results must be Success. For example, if the regular result succeeds and
                // the sport one fails, the regular piece is dropped and the error is shown.
                if (regularNikTitanikResult is Result.Success && sportNikTitanikResult is Result.Success) {
                    presenter.onInitNikTitaniksLoaded(
                        regularNikTitanikResult.data,
                        sportNikTitanikResult.data
                    )
                } else {
                    presenter.showError()
                }
            }
        }, {
            // Exceptions from the block are logged at debug level and then mapped to the same
            // error state.
            Timber.d(it)
            presenter.showError()
        })
    }

    interface Presenter {
        fun onInitNikTitaniksLoaded(
            regularNikTitanik: LandingPagePiece,
            sportNikTitanik: LandingPagePiece
        )

        fun showError()
    }
}
