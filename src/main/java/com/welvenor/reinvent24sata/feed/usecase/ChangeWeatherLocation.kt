/*
 * Changes the user's weather location. The chosen location is first turned into a forecast city by
 * the profile service, and that change is published. Then the forecast for the selected location
 * is loaded on the delegated background runner. A successful load hands the refreshed location to
 * the presenter, while a failed load or a thrown error goes to handleError.
 */
package com.welvenor.reinvent24sata.feed.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.feed.entities.WeatherLocation
import com.welvenor.reinvent24sata.feed.repository.WeatherLocationsRepository
import com.welvenor.reinvent24sata.profile.service.ProfileService

import javax.inject.Inject

import timber.log.Timber

class ChangeWeatherLocation @Inject constructor(
    backgroundContext: BackgroundContext,
    private val profileService: ProfileService,
    private val repository: WeatherLocationsRepository
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend operator fun invoke(location: WeatherLocation, presenter: Presenter) {
        launch(
            {
                profileService.weatherForecastCity(location)
                    .let { profileService.publishChange(it) }
                // This load comes after the publish because it takes no location argument and so
                // depends on the selection made just above.
                val forecastCity = runInBackground { repository.loadForecastForSelectedLocation() }
                // A Result that is neither Success nor Failure falls through with no action.
                if (forecastCity is Result.Success) {
                    val updatedLocation = forecastCity.data
                    presenter.showUpdatedWeatherLocation(updatedLocation)
                } else if (forecastCity is Result.Failure) handleError()
            },
            {
                // The second lambda given to launch receives the thrown value, which is logged at
                // debug level before taking the same error path as a failed load.
                Timber.d(it)
                handleError()
            }
        )
    }

    private fun handleError() {
    }

    /**
     * The caller supplies this callback, which receives the location carried by the successful
     * load result.
     */
    interface Presenter {
        fun showUpdatedWeatherLocation(forecast: WeatherLocation)
    }
}
