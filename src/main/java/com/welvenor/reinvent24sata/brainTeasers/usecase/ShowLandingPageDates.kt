/*
 * Loads the first page of landing page dates for a piece category and reports the outcome to a
 * presenter. The param service first gets Initial params, and the repository call runs on the
 * background context. A Success stores the params for the next page and the returned dates, then
 * calls onDatesLoaded; a Failure result, or the error block of launch, calls showError. Params and
 * dates are set before onDatesLoaded, so a presenter reading the store or the param service at
 * that point already sees the new data.
 */
package com.welvenor.reinvent24sata.brainTeasers.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.brainTeasers.entities.LandingPageDatesParams
import com.welvenor.reinvent24sata.brainTeasers.repository.LandingPageDatesRepository
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesParamService
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesStore
import javax.inject.Inject
import timber.log.Timber

class ShowLandingPageDates @Inject constructor(
    private val landingPageDatesRepository: LandingPageDatesRepository,
    private val backgroundContext: BackgroundContext,
    private val paramService: LandingPageDatesParamService,
    private val landingPageDatesStore: LandingPageDatesStore,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {
    suspend operator fun invoke(
        pieceCategory: String,
        presenter: Presenter,
    ) {
        launch(
            {
                // Set before the request, so if it fails the param service still holds the Initial
                // params for this category.
                paramService.setNextRequestParams(LandingPageDatesParams.Initial(pieceCategory))

                when (
                    val result =
                        runInBackground {
                            landingPageDatesRepository.requestLandingPageDates(
                                LandingPageDatesParams.Initial(pieceCategory),
                            )
                        }
                ) {
                    is Result.Failure -> {
                        presenter.showError()
                    }

                    is Result.Success -> {
                        // Replaces the Initial params with the ones the response gives for the
                        // following page.
                        val params = result.data.nextPageParams

                        paramService.setNextRequestParams(params)
                        // Dates are added before onDatesLoaded so that the presenter reading the
                        // store finds them there.
                        landingPageDatesStore.addDates(result.data.dates)

                        presenter.onDatesLoaded()
                    }
                }
            },
            {
                // This error block logs the value it receives at debug level and then shows the
                // same error as a Failure result does.
                Timber.d(it)
                presenter.showError()
            },
        )
    }

    interface Presenter {
        fun onDatesLoaded()

        fun showError()
    }
}
