/*
 * Loads the available horoscope signs from HoroscopeRepository and passes them to a presenter.
 * invoke launches a block that gets the signs through runInBackground. On Result.Success the list
 * is saved back into the repository and then shown. On Result.Failure, or on an error passed to
 * onError, the code only logs, so the presenter is not called. HoroscopeService is injected but
 * not used by the code here.
 */
package com.welvenor.reinvent24sata.feed.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.feed.entities.HoroscopeSign
import com.welvenor.reinvent24sata.feed.repository.HoroscopeRepository
import com.welvenor.reinvent24sata.feed.service.HoroscopeService
import javax.inject.Inject
import timber.log.Timber

class ShowHoroscopeSymbols @Inject constructor(
    private val repository: HoroscopeRepository,
    private val horoscopeService: HoroscopeService,
    backgroundContext: BackgroundContext,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    interface Presenter {
        fun showSigns(signs: List<HoroscopeSign>)
    }

    suspend operator fun invoke(presenter: Presenter) {
        launch(
            block = {
                val result = runInBackground { repository.availableSigns() }
                when (result) {
                    is Result.Success -> handleSuccessResult(presenter, result.data)
                    is Result.Failure -> handleError()
                }
            },
            onError = {
                Timber.d(it)
                handleError()
            },
        )
    }

    /**
     * This runs after runInBackground has returned, outside its block.
     */
    private fun handleSuccessResult(
        presenter: Presenter,
        signs: List<HoroscopeSign>
    ) {
        repository.updateAvailableSigns(signs)
        presenter.showSigns(signs)
    }

    /**
     * The message is fixed, so this path logs neither the failure value nor the exception.
     */
    private fun handleError() {
        Timber.e("Error loading horoscope symbols!")
    }
}
