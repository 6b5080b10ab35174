/*
 * Coordinates the authorization options screen by turning view events into presenter calls and
 * social login use case runs. Setup goes straight to the presenter. Interactions are tracked, and
 * URL interactions become Chrome tab requests. Login credentials are passed, together with the
 * presenter, to the use case, which reports back through it.
 */
package com.welvenor.reinvent24sata.authorization.authorizationoptions.view

import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.view.AbsCoordinator
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.authorization.authorizationoptions.entity.SocialCredentials
import com.welvenor.reinvent24sata.authorization.authorizationoptions.usecase.SocialLogin
import com.welvenor.uicomponents.interactions.UrlInteraction

import javax.inject.Inject

class AuthorizationOptionsCoordinator @Inject constructor(
    presenter: AuthorizationOptionsContract.Presenter,
    private val socialLogin: SocialLogin,
    private val tracker: Tracker
) : AbsCoordinator<AuthorizationOptionsContract.View, AuthorizationOptionsContract.Presenter>(
    presenter = presenter
), AuthorizationOptionsContract.Coordinator {

    /**
     * Tracking happens before routing, and only a UrlInteraction leads on to the presenter, so any
     * other interaction is at most tracked.
     */
    override fun onInteraction(interaction: MoleculeInteraction) {
        interaction.trackable()
            ?.also { trackInteraction(trackable = it) }
        if (interaction is UrlInteraction)
            presenter.requestForChromeTab(interaction.url)
    }

    private fun trackInteraction(trackable: Trackable.Interaction?) {
        trackable?.let { tracker.track(it) }
    }

    override fun initAuthorizationOptions() {
        presenter.requestedAuthorizationOptions()
    }

    override fun loginWithSocialNetwork(data: SocialCredentials) {
        // The use case runs inside the launch extension's block and receives the presenter as the
        // target for its result.
        launch {
            socialLogin.invoke(
                loginData = data,
                presenter = presenter
            )
        }
    }
}
