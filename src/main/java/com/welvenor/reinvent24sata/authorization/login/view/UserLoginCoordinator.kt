/*
 * Turns login screen requests into calls on the presenter and the login use case. Screen setup is
 * forwarded straight to the presenter. A login request packs the three inputs into one
 * UserLoginData and runs the use case inside launch, passing the presenter along for the outcome.
 */
package com.welvenor.reinvent24sata.authorization.login.view

import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.view.AbsCoordinator
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.authorization.login.entity.UserLoginData
import com.welvenor.reinvent24sata.authorization.login.usecase.LoginUser
import javax.inject.Inject

class UserLoginCoordinator @Inject constructor(
    presenter: UserLoginContract.Presenter,
    private val loginUser: LoginUser,
    private val tracker: Tracker,
) : AbsCoordinator<UserLoginContract.View, UserLoginContract.Presenter>(presenter), UserLoginContract.Coordinator {

    override fun initLoginScreen(loginType: LoginType) {
        presenter.requestedLoginScreen(loginType)
    }

    override fun requestLogin(credentials: String, password: String, type: LoginType) {
        launch {
            // The presenter implements LoginUser.Presenter, which is why it can be passed as the
            // use case's second argument.
            loginUser.invoke(
                UserLoginData(
                    credentials = credentials,
                    password = password,
                    type = type
                ),
                presenter
            )
        }
    }

    override fun onInteraction(interaction: MoleculeInteraction) {
    }
}
