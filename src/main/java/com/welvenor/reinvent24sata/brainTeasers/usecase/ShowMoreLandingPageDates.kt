/*
 * Loads the next page of landing-page dates and passes it to a presenter. The param service
 * supplies the request params, and the repository call runs through the background runner this
 * class delegates to. On success, the next-page params are stored first, then the dates are added
 * to the store and reported. Failed results are only logged with Timber.
 */
package com.welvenor.reinvent24sata.brainTeasers.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.utils.models.Date
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.brainTeasers.entities.LandingPageDatesParams
import com.welvenor.reinvent24sata.brainTeasers.repository.LandingPageDatesRepository
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesParamService
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesStore

import javax.inject.Inject

import timber.log.Timber

class ShowMoreLandingPageDates @Inject constructor(
    internal val landingPageDatesRepository: LandingPageDatesRepository,
    private val backgroundContext: BackgroundContext,
    private val paramService: LandingPageDatesParamService,
    private val landingPageDatesStore: LandingPageDatesStore,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    interface Presenter {
        /**
         * Receives only the newly loaded page, not everything held in the store.
         */
        fun onMoreDatesLoaded(dates: List<Date>)
    }

    suspend operator fun invoke(presenter: Presenter) =
        launch(
            {
                val params = paramService.nextRequestParams()
                // Any params other than the Next variant end the call silently, without a request
                // or a presenter callback.
                if (params !is LandingPageDatesParams.Next) return@launch
                when (val result = runInBackground { landingPageDatesRepository.requestLandingPageDates(params) }) {
                    is Result.Success -> {
                        // Saving these params first means the next invocation requests the
                        // following page.
                        paramService.setNextRequestParams(result.data.nextPageParams)
                        landingPageDatesStore.addDates(result.data.dates)
                        presenter.onMoreDatesLoaded(result.data.dates)
                    }

                    is Result.Failure -> Timber.d(result.error.toString())
                }
            },
            { Timber.d(it) },
        )
}
