/*
 * Defines the three roles of the authorization options screen: the coordinator takes setup,
 * molecule interactions and social login requests, the presenter turns them into results, and the
 * view shows the options, opens URLs in a Chrome tab and displays error or success messages.
 */
package com.welvenor.reinvent24sata.authorization.authorizationoptions.view

import com.welvenor.android.common.view.BaseCoordinator
import com.welvenor.android.common.view.BasePresenter
import com.welvenor.android.common.view.BaseView
import com.welvenor.android.common.view.StateSwitchingView
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.reinvent24sata.authorization.authorizationoptions.entity.SocialCredentials
import com.welvenor.reinvent24sata.authorization.authorizationoptions.usecase.SocialLogin
import com.welvenor.uicomponents.appmessages.AppMessageViewModel

interface AuthorizationOptionsContract {

    interface View : BaseView, StateSwitchingView {
        fun show(viewModel: AuthorizationOptionsViewModel)

        fun openChromeTab(url: String)

        fun showErrorMessage(appMessageViewModel: AppMessageViewModel)

        fun showSocialLoginSuccess(viewModel: AppMessageViewModel)
    }

    /**
     * Also extends SocialLogin.Presenter, so the same presenter object can be handed to the social
     * login use case as the receiver of its outcome.
     */
    interface Presenter : BasePresenter<View>,
        SocialLogin.Presenter {

        fun requestedAuthorizationOptions()

        fun requestForChromeTab(url: String)
    }

    interface Coordinator : BaseCoordinator<View> {
        fun initAuthorizationOptions()
        fun onInteraction(interaction: MoleculeInteraction)

        fun loginWithSocialNetwork(data: SocialCredentials)

    }
}
