/*
 * Routes actions from the registration screen. A registration request becomes a RegisterUser call
 * started through the launch helper, with the presenter passed in to receive the outcome. Link
 * interactions are tracked first and then turned into presenter requests to open a web view or a
 * Chrome tab. Apart from its injected collaborators it keeps no state, so calls can come in any
 * order once a view is bound.
 */
package com.welvenor.reinvent24sata.authorization.userregistration.view

import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.view.AbsCoordinator
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.authorization.userregistration.entity.UserRegistrationData
import com.welvenor.reinvent24sata.authorization.userregistration.usecase.RegisterUser
import com.welvenor.reinvent24sata.web.ContentType
import com.welvenor.uicomponents.interactions.TermsOfUseSettingsInteraction
import com.welvenor.uicomponents.interactions.UrlInteraction
import javax.inject.Inject

class RegistrationCoordinator @Inject constructor(
    presenter: RegistrationContract.Presenter,
    private val registerUser: RegisterUser,
    private val tracker: Tracker
) : AbsCoordinator<RegistrationContract.View, RegistrationContract.Presenter>(presenter),
    RegistrationContract.Coordinator {

    override fun requestRegistration(email: String, password: String, newsletter: Boolean) {
        launch {
            // privacyPolicy is always sent as true, because the fragment's confirm action is only
            // live while its consent box is checked.
            registerUser(
                UserRegistrationData(
                    email = email,
                    password = password,
                    privacyPolicy = true,
                    newsletter = newsletter
                ),
                presenter
            )
        }
    }

    override fun onInteraction(interaction: MoleculeInteraction) {
        // Tracking runs for every interaction, including types the when below ignores.
        // trackInteraction skips a null trackable.
        trackInteraction(interaction.trackable())
        // Only terms-of-use and URL interactions lead anywhere. Any other interaction type has no
        // effect beyond tracking.
        when (interaction) {
            is TermsOfUseSettingsInteraction -> presenter.requestForWebView(ContentType.TERMS_OF_SERVICE)
            is UrlInteraction -> {
                presenter.requestForChromeTab(interaction.url)
            }
        }
    }

    override fun initRegistrationScreen() {
        presenter.requestedRegistrationScreen()
    }

    private fun trackInteraction(interaction: Trackable.Interaction?) {
        interaction?.let { tracker.track(it) }
    }
}
