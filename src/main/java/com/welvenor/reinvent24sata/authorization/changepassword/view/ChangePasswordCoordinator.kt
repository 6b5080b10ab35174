/*
 * Routes the change-password screen's actions to its collaborators: initScreen asks the presenter
 * for the initial screen, and requestPasswordChange runs the ChangePassword use case. The
 * presenter passed to the constructor goes up to AbsCoordinator and is also given to the use case
 * as its output, so results reach the screen through it.
 */
package com.welvenor.reinvent24sata.authorization.changepassword.view

import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.view.AbsCoordinator
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.authorization.changepassword.usecase.ChangePassword

import javax.inject.Inject

class ChangePasswordCoordinator @Inject constructor(
    presenter: ChangePasswordContract.Presenter,
    private val changPassword: ChangePassword,
    private val tracker: Tracker
) : AbsCoordinator<ChangePasswordContract.View, ChangePasswordContract.Presenter>(presenter),
    ChangePasswordContract.Coordinator {

    override fun initScreen() {
        presenter.requestedInitialScreen()
    }

    override fun requestPasswordChange(passwordOld: String, passwordNew: String) {
        // The use case runs inside the launch extension's block; nothing is returned to the
        // caller, and outcomes go through the presenter argument.
        launch {
            changPassword.invoke(passwordOld, passwordNew, presenter)
        }
    }

    override fun onInteraction(interaction: MoleculeInteraction) {
    }

}
