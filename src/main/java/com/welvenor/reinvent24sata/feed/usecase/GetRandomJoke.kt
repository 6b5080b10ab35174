/*
 * Fetches a random piece from the pieces repository and hands it to the presenter as a joke. The
 * repository call runs through runInBackground inside the launch extension. A Result.Success
 * reaches showRandomJoke. A Result.Failure goes to handleError, and so does anything passed to the
 * second block of launch, after it is logged at debug level.
 */
package com.welvenor.reinvent24sata.feed.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.pieceLandingPage.entities.LandingPagePiece
import com.welvenor.reinvent24sata.pieceLandingPage.repository.PiecesRepository
import javax.inject.Inject
import timber.log.Timber

class GetRandomJoke @Inject constructor(
    backgroundContext: BackgroundContext,
    private val repository: PiecesRepository
) : CoroutineRunner by BackgroundRunner(backgroundContext) {
    suspend operator fun invoke(presenter: Presenter) {
        launch({
            // The string argument is fixed, so every call passes the same value to getRandomPiece.
            val result = runInBackground { repository.getRandomPiece("vic-dana") }
            if (result is Result.Success) {
                presenter.showRandomJoke(result.data)
            } else if (result is Result.Failure) {
                handleError()
            }
        }, {
            Timber.d(it)
            handleError()
        })
    }

    private fun handleError() {}

    interface Presenter {
        fun showRandomJoke(piece: LandingPagePiece)
    }
}
