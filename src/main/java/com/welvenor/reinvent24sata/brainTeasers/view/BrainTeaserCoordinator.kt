/*
 * Routes sudoku and crossword screen requests from the view to use cases, screen tracking and
 * in-app purchase services, passing each use case the bound view model to receive results.
 * bindViewModel stores the view model that every later request reads, so it has to run before
 * them. Landing page date loading, previous and current navigation, composer experience setup and
 * purchase syncing run inside launch. Init, next and random calls go straight to ShowBrainTeaser.
 * Purchases, subscriptions and restores all end on the same path: the purchase service's callback
 * hands its result to syncPianoPurchase.
 */
package com.welvenor.reinvent24sata.brainTeasers.view

import android.app.Activity
import android.content.Intent

import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.mvvm.arch.BaseViewModelCoordinator
import com.welvenor.android.common.utils.models.Date
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.core.utils.FormatDate
import com.welvenor.base.inapppurchase.InAppPurchaseService
import com.welvenor.base.inapppurchase.PianoPurchaseSyncService
import com.welvenor.base.inapppurchase.Product
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.brainTeasers.GameType
import com.welvenor.reinvent24sata.brainTeasers.usecase.InitBrainTeaserComposerExperience
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowBrainTeaser
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowLandingPageDates
import com.welvenor.uicomponents.interactions.SendMailInteraction
import com.welvenor.uicomponents.trackables.brainteasers.CrosswordGameScreen
import com.welvenor.uicomponents.trackables.brainteasers.CrosswordLandingPageScreen
import com.welvenor.uicomponents.trackables.brainteasers.SudokuGameScreen
import com.welvenor.uicomponents.trackables.brainteasers.SudokuLandingPageScreen

class BrainTeaserCoordinator(
    private val showBrainTeaser: ShowBrainTeaser,
    private val showLandingPageDates: ShowLandingPageDates,
    private val initBrainTeaserComposerExperience: InitBrainTeaserComposerExperience,
    private val inAppPurchaseService: InAppPurchaseService,
    private val pianoPurchaseSyncService: PianoPurchaseSyncService,
    private val formatDate: FormatDate,
    private val tracker: Tracker,
) : BaseViewModelCoordinator<BrainTeaserViewModel>() {

    override fun bindViewModel(viewModel: BrainTeaserViewModel) {
        this.viewModel = viewModel
    }

    fun requestBrainTeaserDates(gameCategory: String) {
        launch {
            showLandingPageDates(gameCategory, viewModel)
        }
    }

    fun requestInitBrainTeaser(gameType: GameType) {
        showBrainTeaser.initBrainTeaser(gameType, viewModel)
    }

    fun requestNextBrainTeaser() {
        showBrainTeaser.nextBrainTeaser(viewModel)
    }

    fun requestPreviousBrainTeaser() {
        launch {
            showBrainTeaser.previousBrainTeaser(viewModel, viewModel)
        }
    }

    fun requestCurrentBrainTeaser() {
        launch {
            showBrainTeaser.currentBrainTeaser(viewModel, viewModel)
        }
    }
    
    fun requestRandomBrainTeaser() {
        showBrainTeaser.randomBrainTeaser(viewModel)
    }

    fun requestMoreDatesFragment(gameType: GameType) {
        viewModel.showMoreDatesFragment(gameType)
    }

    /**
     * Only a SendMailInteraction is acted on, by asking the view model to show a mail provider;
     * any other interaction is ignored.
     */
    fun onMoleculeInteraction(interaction: MoleculeInteraction) {
        if (interaction is SendMailInteraction) viewModel.showMailProvider(interaction)
    }

    /**
     * Sends a landing page screen event for sudoku or crossword; any other game type falls to else
     * and sends nothing.
     */
    fun trackScreenOpened(gameType: GameType) {
        when (gameType) {
            GameType.SUDOKU -> tracker.track(SudokuLandingPageScreen)
            GameType.CROSSWORD -> tracker.track(CrosswordLandingPageScreen)
            else -> Unit
        }
    }

    /**
     * The game screen event carries both the raw date.string and the same date converted through
     * FormatDate.toDate.
     */
    fun trackGameOpened(gameType: GameType, date: Date) {
        when (gameType) {
            GameType.SUDOKU -> tracker.track(SudokuGameScreen(date.string, formatDate.toDate(date)))
            GameType.CROSSWORD -> tracker.track(CrosswordGameScreen(date.string, formatDate.toDate(date)))
            else -> Unit
        }
    }

    fun initBrainTeaserExperience(gameType: GameType, url: String) {
        // This when has no else branch, so it has to cover every GameType; for example CROSSWORD
        // yields the identifier "krizaljka", which goes with the url to the composer use case.
        val experienceType = when (gameType) {
            GameType.SUDOKU -> "sudoku"
            GameType.CROSSWORD -> "krizaljka"
        }

        launch {
            initBrainTeaserComposerExperience(experienceType, url, viewModel)
        }
    }

    fun purchaseConsumable(product: Product, activity: Activity) {
        inAppPurchaseService.purchaseConsumable(product, activity) { purchaseResult ->
            syncPianoPurchase(activity, purchaseResult)
        }
    }

    fun purchaseSubscription(product: Product, activity: Activity) {
        inAppPurchaseService.purchaseSubscription(product, activity) { purchaseResult ->
            syncPianoPurchase(activity, purchaseResult)
        }
    }

    /**
     * Takes the purchase result as Any and forwards it with the activity and the view model to the
     * Piano sync use case inside launch.
     */
    private fun syncPianoPurchase(activity: Activity, data: Any) {
        launch {
            pianoPurchaseSyncService(activity, data, viewModel)
        }
    }

    /**
     * Forwards the activity result arguments unchanged, including a null Intent, to the purchase
     * service.
     */
    fun passResultToPurchaseService(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        inAppPurchaseService.onActivityResult(
            requestCode,
            resultCode,
            data,
        )
    }

    /**
     * Restored purchases take the same Piano sync path as new consumable and subscription
     * purchases.
     */
    fun restorePurchases(activity: Activity) {
        inAppPurchaseService.restorePurchases(activity) { purchaseResult ->
            syncPianoPurchase(activity, purchaseResult)
        }
    }
}
