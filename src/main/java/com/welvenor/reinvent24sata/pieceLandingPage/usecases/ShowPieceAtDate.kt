/*
 * Loads the piece of a given type for a date and reports the outcome to a presenter. The
 * repository call runs via runInBackground, then a Success goes to onPieceLoaded and a Failure
 * goes to showError. Exceptions thrown inside the launched block are logged and also end in
 * showError.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.usecases

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.utils.models.Date
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.pieceLandingPage.entities.LandingPagePiece
import com.welvenor.reinvent24sata.pieceLandingPage.entities.PieceType
import com.welvenor.reinvent24sata.pieceLandingPage.repository.PiecesRepository
import javax.inject.Inject
import timber.log.Timber

/**
 * Coroutine running is delegated to a BackgroundRunner built over the injected background context.
 */
class ShowPieceAtDate @Inject constructor(
    private val piecesRepository: PiecesRepository,
    private val backgroundContext: BackgroundContext
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend operator fun invoke(
        type: PieceType,
        date: Date,
        presenter:
            Presenter
    ) = launch({
        val result = runInBackground {
            // The repository is queried by the type's category, not by the type itself.
            piecesRepository.getPieceAtDate(type.category, date)
        }

        when (result) {
            is Result.Success -> {
                presenter.onPieceLoaded(result.data)
            }

            is Result.Failure -> {
                presenter.showError()
            }
        }
    }, {
        // This second lambda handles exceptions from the first; it logs at debug level, then shows
        // the same error as a Failure result.
        Timber.d(it)
        presenter.showError()
    })

    /**
     * Callbacks this use case invokes with the load outcome.
     */
    interface Presenter {
        fun onPieceLoaded(piece: LandingPagePiece)
        fun showError()
    }
}
