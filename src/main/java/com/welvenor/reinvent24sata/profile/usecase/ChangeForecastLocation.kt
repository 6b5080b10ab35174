/*
 * Sets the weather forecast location on the user's profile, publishes the change and reports
 * progress to a Presenter. The service first turns the WeatherLocation into a nullable User
 * change. publishChange then returns a Result: Success carries the updated Profile to show, and
 * Failure leads to showError.
 */
package com.welvenor.reinvent24sata.profile.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.feed.entities.User
import com.welvenor.reinvent24sata.feed.entities.WeatherLocation
import com.welvenor.reinvent24sata.profile.entities.Profile
import com.welvenor.reinvent24sata.profile.service.ProfileService
import timber.log.Timber
import javax.inject.Inject

class ChangeForecastLocation @Inject constructor(
    backgroundContext: BackgroundContext,
    private val profileService: ProfileService,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {
    suspend operator fun invoke(weatherLocation: WeatherLocation, presenter: Presenter) {
        launch({
            presenter.showLoading()
            val changes: User? = profileService.weatherForecastCity(weatherLocation)
            when (val result = profileService.publishChange(changes)) {
                is Result.Success -> presenter.show(result.data)
                is Result.Failure -> presenter.showError()
            }
        }, {
            // Whatever reaches this second lambda is logged at error level and then goes to the
            // same showError call as a Failure result, so the presenter sees a single error path.
            Timber.e(it)
            presenter.showError()
        })
    }

    interface Presenter {
        fun show(profile: Profile)
        fun showLoading()
        fun showError()
    }
}
