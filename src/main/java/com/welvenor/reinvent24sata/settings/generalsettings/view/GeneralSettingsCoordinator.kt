/*
 * Turns taps on general settings rows into presenter requests and tracking events. The fragment
 * forwards each MoleculeInteraction to onInteraction. That method first records the interaction's
 * trackable, if any, then picks a presenter call by the interaction's type. The four legal and
 * policy rows share requestForWebView, each with its own ContentType. Binding tracks a screen
 * event, and initGeneralSettings asks the presenter for the rows.
 */
package com.welvenor.reinvent24sata.settings.generalsettings.view

import com.welvenor.android.common.view.AbsCoordinator
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.core.utils.ProvideCurrentTime
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.settings.generalsettings.view.GeneralSettingsContract.Coordinator
import com.welvenor.reinvent24sata.settings.generalsettings.view.GeneralSettingsContract.Presenter
import com.welvenor.reinvent24sata.settings.generalsettings.view.GeneralSettingsContract.View
import com.welvenor.reinvent24sata.web.ContentType
import com.welvenor.uicomponents.interactions.CookiesSettingsInteraction
import com.welvenor.uicomponents.interactions.DidomiSettingsInteraction
import com.welvenor.uicomponents.interactions.FeedbackSettingsInteraction
import com.welvenor.uicomponents.interactions.ImpressumSettingsInteraction
import com.welvenor.uicomponents.interactions.NotificationSettingsInteraction
import com.welvenor.uicomponents.interactions.PrivacyPolicySettingsInteraction
import com.welvenor.uicomponents.interactions.SubscriptionSettingsInteraction
import com.welvenor.uicomponents.interactions.TermsOfUseSettingsInteraction
import com.welvenor.uicomponents.trackables.generalsettings.GeneralSettingsScreen
import javax.inject.Inject

class GeneralSettingsCoordinator @Inject constructor(
    presenter: Presenter,
    private val tracker: Tracker,
    private val currentTime: ProvideCurrentTime
) : AbsCoordinator<View, Presenter>(presenter), Coordinator {

    /**
     * Tracking runs before dispatch, so every interaction is tracked even when no branch below
     * matches. The when has no else branch, so an interaction of any other type is tracked and
     * otherwise ignored.
     */
    override fun onInteraction(interaction: MoleculeInteraction) {
        trackInteraction(interaction)

        when (interaction) {
            is NotificationSettingsInteraction -> {
                presenter.requestNotificationSettings()
            }

            is SubscriptionSettingsInteraction -> {
                presenter.requestSubscriptionSettings()
            }

            is FeedbackSettingsInteraction -> {
                presenter.requestFeedbackSettings()
            }

            is ImpressumSettingsInteraction -> {
                presenter.requestForWebView(ContentType.IMPRESSUM)
            }

            is TermsOfUseSettingsInteraction -> {
                presenter.requestForWebView(ContentType.TERMS_OF_SERVICE)
            }

            is PrivacyPolicySettingsInteraction -> {
                presenter.requestForWebView(ContentType.PRIVACY_POLICY)
            }

            is CookiesSettingsInteraction -> {
                presenter.requestForWebView(ContentType.COOKIES_POLICY)
            }

            is DidomiSettingsInteraction -> {
                presenter.requestDidomiConsent()
            }
        }
    }

    /**
     * When trackable() returns null, nothing is sent to the tracker.
     */
    private fun trackInteraction(interaction: MoleculeInteraction) {
        interaction.trackable()
            ?.let {
                tracker.track(it)
            }
    }

    /**
     * super.onBind runs first, then a GeneralSettingsScreen event is tracked on every call.
     */
    override fun onBind() {
        super.onBind()
        tracker.track(GeneralSettingsScreen())
    }

    /**
     * The fragment also calls this from onRetryPressed, so a retry repeats exactly the same
     * request.
     */
    override fun initGeneralSettings() {
        presenter.requestGeneralSettings()
    }
}
