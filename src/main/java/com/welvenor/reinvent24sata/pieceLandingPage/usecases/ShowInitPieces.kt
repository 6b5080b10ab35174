/*
 * Fetches the piece for a category at the stored initial landing-page date and passes the result
 * to a Presenter. The date is read inside a launched coroutine, and the repository call runs
 * through runInBackground. The presenter gets the piece on success, or showError on a missing
 * date, a non-success result or an exception.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.usecases

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesStore
import com.welvenor.reinvent24sata.pieceLandingPage.entities.LandingPagePiece
import com.welvenor.reinvent24sata.pieceLandingPage.repository.PiecesRepository
import timber.log.Timber
import javax.inject.Inject

class ShowInitPieces @Inject constructor(
    private val piecesRepository: PiecesRepository,
    private val landingPageDatesStore: LandingPageDatesStore,
    private val backgroundContext: BackgroundContext,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend operator fun invoke(
        category: String,
        presenter: Presenter,
    ) {
        launch(
            block = {
                val landingPageInitDate = landingPageDatesStore.getInitial()
                if (landingPageInitDate != null) {
                    // runInBackground returns the repository's Result, which the branch below
                    // inspects.
                    val result = runInBackground {
                        piecesRepository.getPieceAtDate(category, landingPageInitDate)
                    }
                    when (result) {
                        is Result.Success -> {
                            presenter.onInitPiecesLoaded(result.data)
                        }

                        else -> {
                            // Any Result variant other than Success ends here.
                            presenter.showError()
                        }
                    }
                } else {
                    // No stored initial date means no fetch is attempted.
                    presenter.showError()
                }
            },
            { exception ->
                Timber.d(exception)
                // Exceptions thrown inside the block are logged at debug level and then reported
                // as an error.
                presenter.showError()
            },
        )
    }

    interface Presenter {
        fun onInitPiecesLoaded(landingPagePiece: LandingPagePiece)
        fun showError()
    }
}
