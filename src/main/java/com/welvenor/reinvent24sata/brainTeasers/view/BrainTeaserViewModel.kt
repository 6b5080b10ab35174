/*
 * Turns callbacks from the brain-teaser use cases, the Piano web view card and purchase sync into
 * LiveData for one screen. The screen state goes from DatesLoading to DatesLoaded to Content.
 * showBrainTeaser builds Content, and later Piano callbacks copy it with a new pianoTemplate, so
 * they need showBrainTeaser to have run first. Arrow buttons are kept as a separate data holder,
 * and each side is updated on its own. Navigation, purchases, errors and Piano init/refresh go out
 * through SingleLiveEvent fields. Methods marked @JavascriptInterface are called from web view
 * JavaScript off the main thread, which is why they use postValue.
 */
package com.welvenor.reinvent24sata.brainTeasers.view

import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvenor.android.common.mvvm.utils.SingleLiveEvent
import com.welvenor.android.common.mvvm.utils.mutate
import com.welvenor.android.common.utils.models.Date
import com.welvenor.base.R
import com.welvenor.base.inapppurchase.InAppPurchaseServiceImpl
import com.welvenor.base.inapppurchase.PianoPurchaseSyncService
import com.welvenor.base.inapppurchase.Product
import com.welvenor.reinvent24sata.brainTeasers.GameType
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserBundleMapper
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserTextsViewDataMapper
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserViewDataMapper
import com.welvenor.reinvent24sata.brainTeasers.usecase.InitBrainTeaserComposerExperience
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowBrainTeaser
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowLandingPageDates
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowMoreLandingPageDates
import com.welvenor.reinvent24sata.brainTeasers.view.models.ArrowButtonsViewData
import com.welvenor.reinvent24sata.brainTeasers.view.models.BrainTeaserViewState
import com.welvenor.reinvent24sata.brainTeasers.view.models.PianoTemplate
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.cards.articledetails.PianoWebViewCard
import com.welvenor.uicomponents.interactions.SendMailInteraction
import com.welvenor.uicomponents.interactions.models.EmailContentParams
import javax.inject.Inject

/**
 * One instance serves as the presenter for all six interfaces, so every use case and the web view
 * card write into the same LiveData fields.
 */
class BrainTeaserViewModel @Inject constructor(
    private val brainTeaserViewDataMapper: BrainTeaserViewDataMapper,
    private val brainTeaserTextsViewDataMapper: BrainTeaserTextsViewDataMapper,
    private val brainTeaserBundleMapper: BrainTeaserBundleMapper,
    private val appMessageViewModelMapper: AppMessageViewModelMapper
) : ViewModel(), ShowBrainTeaser.Presenter, ShowLandingPageDates.Presenter,
    ShowMoreLandingPageDates.Presenter, PianoWebViewCard.Presenter,
    InitBrainTeaserComposerExperience.Presenter, PianoPurchaseSyncService.Presenter {

    /**
     * Starts as DatesLoading so the screen shows loading before any use case reports back.
     */
    val state = MutableLiveData<BrainTeaserViewState>(BrainTeaserViewState.DatesLoading)
    val arrowsViewData = MutableLiveData<ArrowButtonsViewData>(ArrowButtonsViewData())
    val showMoreDatesFragment = SingleLiveEvent<Bundle>()
    val emailProviderContent = SingleLiveEvent<EmailContentParams>()
    val error = SingleLiveEvent<Unit>()
    val successMessage = SingleLiveEvent<AppMessageViewModel>()
    val openProfileScreen = SingleLiveEvent<Unit>()
    val purchaseConsumable = SingleLiveEvent<Product>()
    val purchaseSubscription = SingleLiveEvent<Product>()
    /**
     * Carries the game URL of the brain teaser that showBrainTeaser last displayed.
     */
    val initPiano = SingleLiveEvent<String>()
    val refreshPiano = SingleLiveEvent<Unit>()

    /**
     * Content always starts with PianoTemplate.Empty, so any template from a previous teaser is
     * cleared. The state is replaced before initPiano is posted.
     */
    override fun showBrainTeaser(date: Date, gameType: GameType) {
        val viewData = brainTeaserViewDataMapper.map(date, gameType)

        val brainTeaser = viewData.brainTeaser

        state.mutate {
            BrainTeaserViewState.Content(
                dateText = viewData.dateText,
                brainTeaserTextsViewData = brainTeaserTextsViewDataMapper.map(gameType),
                brainTeaser = brainTeaser,
                pianoTemplate = PianoTemplate.Empty
            )
        }

        initPiano.postValue(brainTeaser.gameUrl)
    }

    /**
     * For example, enabled=false gives isEnabled=false with ic_arrow_right_disabled. The copy
     * keeps the previous arrow as it was.
     */
    override fun enableDisableNextButton(enabled: Boolean) {
        arrowsViewData.mutate {
            val navButton = if (enabled) {
                val button = ArrowButtonsViewData.ArrowButton(
                    isEnabled = enabled,
                    resource = R.drawable.ic_arrow_right
                )
                button
            } else {
                ArrowButtonsViewData.ArrowButton(
                    isEnabled = enabled,
                    resource = R.drawable.ic_arrow_right_disabled,
                )
            }
            copy(nextArrowButton = navButton)
        }
    }

    /**
     * Mirrors enableDisableNextButton for the left arrow and keeps nextArrowButton as it was.
     */
    override fun enableDisablePreviousButton(enabled: Boolean) {
        arrowsViewData.mutate {
            val navButton = if (enabled) {
                val button = ArrowButtonsViewData.ArrowButton(
                    isEnabled = enabled,
                    resource = R.drawable.ic_arrow_left
                )
                button
            } else {
                ArrowButtonsViewData.ArrowButton(
                    isEnabled = enabled,
                    resource = R.drawable.ic_arrow_left_disabled
                )
            }
            copy(previousArrowButton = navButton)
        }
    }

    override fun onDatesLoaded() {
        state.mutate { BrainTeaserViewState.DatesLoaded }
    }

    /**
     * Only the previous arrow changes here. It is enabled with the normal left icon whatever the
     * dates list holds.
     */
    override fun onMoreDatesLoaded(dates: List<Date>) {
        arrowsViewData.mutate {
            val button = ArrowButtonsViewData.ArrowButton(
                isEnabled = true,
                resource = R.drawable.ic_arrow_left
            )
            copy(previousArrowButton = button)
        }
    }

    /**
     * The mapper builds the Bundle from gameType, and the screen receives it to open the
     * more-dates view.
     */
    fun showMoreDatesFragment(gameType: GameType) {
        showMoreDatesFragment.postValue(
            brainTeaserBundleMapper.map(gameType)
        )
    }

    fun showMailProvider(interaction: SendMailInteraction) {
        emailProviderContent.postValue(interaction.email)
    }

    /**
     * Fires the same event as showError, so the screen cannot tell an empty result from a failure.
     */
    override fun noBrainTeasers() {
        error.call()
    }

    override fun showError() {
        error.call()
    }

    /**
     * Casts the current state to Content. If the state is still DatesLoading or DatesLoaded, this
     * throws ClassCastException. Hidden removes the Piano overlay from the teaser.
     */
    override fun unlockBrainTeaser() {
        state.mutate {
            (this as BrainTeaserViewState.Content)
                .copy(pianoTemplate = PianoTemplate.Hidden)
        }
    }

    /**
     * Same Content precondition as unlockBrainTeaser. Shown keeps the template URL for the card to
     * load.
     */
    override fun showPianoTemplate(url: String) {
        state.mutate {
            (this as BrainTeaserViewState.Content)
                .copy(pianoTemplate = PianoTemplate.Shown(url))
        }
    }

    override fun refreshPianoComposer() {
        refreshPiano.call()
    }

    override fun showSuccessMessage(message: String) {
        successMessage.postValue(
            appMessageViewModelMapper.map(message, AppMessageViewModel.Type.SUCCESS)
        )
    }

    /**
     * showLogin and showRegister both post the same event, so each opens the same profile screen.
     */
    @JavascriptInterface
    override fun showLogin() {
        openProfileScreen.postValue(Unit)
    }

    @JavascriptInterface
    override fun showRegister() {
        openProfileScreen.postValue(Unit)
    }

    /**
     * The three-day and year products go to purchaseConsumable, while the monthly product goes to
     * purchaseSubscription. This lets the screen start different purchase flows.
     */
    @JavascriptInterface
    override fun threeDaysPurchase() {
        purchaseConsumable.postValue(Product.THREE_DAY_CONSUMABLE)
    }

    @JavascriptInterface
    override fun monthlySubscription() {
        purchaseSubscription.postValue(Product.MONTH_SUBSCRIPTION)
    }

    @JavascriptInterface
    override fun yearPurchase() {
        purchaseConsumable.postValue(Product.YEAR_CONSUMABLE)
    }

    /**
     * A null price from getPrice becomes an empty string, so JavaScript always gets a string back.
     */
    @JavascriptInterface
    override fun priceForTerm(term: String): String = InAppPurchaseServiceImpl.getPrice(term) ?: ""

    /**
     * The getter is annotated so JavaScript can read it, and it always returns true.
     */
    override val isDynamicPrice: Boolean
        @JavascriptInterface get() = true
}
