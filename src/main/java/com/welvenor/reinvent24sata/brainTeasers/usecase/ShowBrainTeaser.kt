/*
 * Moves through brain teasers by date and keeps the next and previous buttons in step with the
 * position in the shared LandingPageDatesStore. Each move asks the store for a date, has the
 * presenter show the teaser for that date with the stored game type, then reads the store again to
 * enable or disable both buttons. initBrainTeaser must run first because it sets gameType, which
 * every later show reads. Going back, or showing the current date, can also fetch more dates
 * through ShowMoreLandingPageDates once no earlier date is stored and the param service reports
 * more.
 */
package com.welvenor.reinvent24sata.brainTeasers.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.utils.models.Date
import com.welvenor.reinvent24sata.brainTeasers.GameType
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesParamService
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesStore
import javax.inject.Inject

class ShowBrainTeaser @Inject constructor(
    private val landingPageDatesStore: LandingPageDatesStore,
    private val landingPageDatesParamService: LandingPageDatesParamService,
    private val showMoreLandingPageDates: ShowMoreLandingPageDates,
    private val backgroundContext: BackgroundContext,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {
    /**
     * Set only by initBrainTeaser; because it is lateinit, calling any other show method first
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var gameType: GameType

    fun initBrainTeaser(
        gameType: GameType,
        presenter: Presenter,
    ) {
        this.gameType = gameType

        val initialDate = landingPageDatesStore.getInitial()
        // A null initial date means the store has nothing to show, so the buttons are left as they
        // are and the presenter gets noBrainTeasers instead.
        if (initialDate != null) {
            showBrainTeaserAtDate(initialDate, presenter)
            handleButtons(presenter)
        } else {
            presenter.noBrainTeasers()
        }
    }

    fun nextBrainTeaser(presenter: Presenter) {
        // At the newest date this does nothing at all, and the buttons are not refreshed either.
        if (landingPageDatesStore.hasNextDate()) {
            showBrainTeaserAtDate(landingPageDatesStore.getNextDate(), presenter)
            handleButtons(presenter)
        }
    }

    suspend fun previousBrainTeaser(
        presenter: Presenter,
        showMoreDatesPresenter: ShowMoreLandingPageDates.Presenter,
    ) {
        if (landingPageDatesStore.hasPreviousDate()) {
            showBrainTeaserAtDate(landingPageDatesStore.getPreviousDate(), presenter)
        }

        // Runs even when no move happened, so the buttons still reflect the store and the check
        // for more dates still runs.
        handleButtons(presenter)
        showMoreDates(showMoreDatesPresenter)
    }

    // Loads more dates once the oldest stored date is reached and the service has more to give.
    private suspend fun showMoreDates(showMoreDatesPresenter: ShowMoreLandingPageDates.Presenter) {
        // Both must hold: the view is at the oldest stored date and the param service says another
        // page exists; otherwise nothing is requested.
        if (!landingPageDatesStore.hasPreviousDate() &&
            landingPageDatesParamService.hasMore()
        ) {
            showMoreLandingPageDates(showMoreDatesPresenter)
        }
    }

    fun randomBrainTeaser(presenter: Presenter) {
        showBrainTeaserAtDate(landingPageDatesStore.getRandomDate(), presenter)
        handleButtons(presenter)
    }

    suspend fun currentBrainTeaser(
        presenter: Presenter,
        showMoreDatesPresenter: ShowMoreLandingPageDates.Presenter,
    ) {
        showBrainTeaserAtDate(landingPageDatesStore.getCurrentDate(), presenter)
        handleButtons(presenter)

        // More dates are looked for only when the current date is the oldest one stored.
        if (!landingPageDatesStore.hasPreviousDate()) {
            showMoreDates(showMoreDatesPresenter)
        }
    }

    private fun showBrainTeaserAtDate(
        date: Date,
        presenter: Presenter,
    ) {
        presenter.showBrainTeaser(date, gameType)
    }

    /**
     * Reads the store after the move, so the buttons match the new position; for example, reaching
     * the oldest date disables previous.
     */
    private fun handleButtons(presenter: Presenter) {
        presenter.enableDisableNextButton(
            landingPageDatesStore.hasNextDate(),
        )
        presenter.enableDisablePreviousButton(
            landingPageDatesStore.hasPreviousDate(),
        )
    }

    interface Presenter {
        fun showBrainTeaser(
            date: Date,
            gameType: GameType,
        )

        fun noBrainTeasers()

        fun enableDisableNextButton(enable: Boolean)

        fun enableDisablePreviousButton(enable: Boolean)
    }
}
