/*
 * Asks the repository for the available weather locations inside runInBackground and reports the
 * outcome to the Presenter that the caller passes in. On success, the list is first stored back
 * into the repository and then shown. A Failure result ends in showError, and so does any
 * exception the launch block throws, which is logged first.
 */
package com.welvenor.reinvent24sata.feed.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.feed.entities.WeatherLocation
import com.welvenor.reinvent24sata.feed.repository.WeatherLocationsRepository

import timber.log.Timber

import javax.inject.Inject

class ShowWeatherLocations @Inject constructor(
    private val repository: WeatherLocationsRepository,
    backgroundContext: BackgroundContext
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    interface Presenter {
        fun showLocations(locations: List<WeatherLocation>)
        fun showError()
    }

    /**
     * Two error paths reach the presenter: a Result.Failure goes straight to showError, and an
     * exception thrown in the block is caught by onError, logged and also turned into showError.
     */
    suspend operator fun invoke(presenter: Presenter) {
        launch(
            block = {
                val result = runInBackground { repository.availableLocations() }

                when (result) {
                    is Result.Success -> handleSuccessResult(
                        presenter, result.data
                    )

                    is Result.Failure -> presenter.showError()
                }
            },
            onError = {
                Timber.d(it)
                presenter.showError()
            }
        )
    }

    private fun handleSuccessResult(
        presenter: Presenter,
        locations: List<WeatherLocation>
    ) {
        // The repository is updated before the presenter gets the list, so it already holds the
        // latest locations when showLocations runs.
        repository.updateAvailableLocations(locations)
        presenter.showLocations(locations)
    }
}
