/*
 * Changes the selected horoscope sign and shows the result. The new slug is saved to the
 * repository and the sign list is fetched in the background. On success the presenter receives the
 * repository's selected sign, and a failure result or a thrown error both end in handleError.
 */
package com.welvenor.reinvent24sata.feed.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.feed.entities.HoroscopeSign
import com.welvenor.reinvent24sata.feed.repository.HoroscopeRepository
import javax.inject.Inject
import timber.log.Timber

class ChangeHoroscopeSign @Inject constructor(
    backgroundContext: BackgroundContext,
    private val repository: HoroscopeRepository
) : CoroutineRunner by BackgroundRunner(backgroundContext) {
    interface Presenter {
        fun showUpdatedHoroscope(horoscope: HoroscopeSign)
    }

    /**
     * With a null presenter the sign is still saved, but nothing is shown.
     */
    suspend operator fun invoke(signSlug: String, presenter: Presenter?) {
        launch(
            block = {
                repository.updateSelectedSign(signSlug)
                val signsResult = runInBackground {
                    repository.availableSigns()
                }
                when (signsResult) {
                    is Result.Success -> presenter?.showUpdatedHoroscope(repository.selectedSign())
                    is Result.Failure -> handleError()
                }
            },
            onError = {
                Timber.d(it)
                handleError()
            }
        )
    }

    /**
     * Empty, so a failure leaves the presenter untouched.
     */
    private fun handleError() {
    }
}
