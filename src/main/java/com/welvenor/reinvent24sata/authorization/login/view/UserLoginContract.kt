/*
 * Defines the view, presenter and coordinator roles for the login screen. The coordinator takes
 * the user's requests. The presenter also extends the login use case's presenter, so the
 * coordinator can hand it to that use case as the receiver of results. The view exposes rendering
 * of the screen model, field errors, failure messages and success.
 */
package com.welvenor.reinvent24sata.authorization.login.view

import com.welvenor.android.common.view.BaseCoordinator
import com.welvenor.android.common.view.BasePresenter
import com.welvenor.android.common.view.BaseView
import com.welvenor.android.common.view.StateSwitchingView
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.reinvent24sata.authorization.login.usecase.LoginUser
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

interface UserLoginContract {
    interface View : BaseView,
        StateSwitchingView {

        fun show(viewModel: LoginViewModel)
        fun showCredentialsInputError(error: PreFormattedText)
        fun showErrorMessage(appMessageViewModel: AppMessageViewModel)
        fun showPasswordInputError(error: PreFormattedText)
        fun successfulLogin(appMessageViewModel: AppMessageViewModel)

    }

    interface Presenter :
        BasePresenter<View>,
        LoginUser.Presenter {

        /**
         * Called by the coordinator's initLoginScreen with the type it received.
         */
        fun requestedLoginScreen(type: LoginType)
    }

    interface Coordinator : BaseCoordinator<View>{
        fun initLoginScreen(type: LoginType)
        /**
         * Credentials holds an email or a username, as given by type.
         */
        fun requestLogin(credentials: String, password: String, type: LoginType)
        fun onInteraction(interaction: MoleculeInteraction)
    }
}
