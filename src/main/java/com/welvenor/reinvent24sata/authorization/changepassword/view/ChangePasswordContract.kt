/*
 * Declares the three roles of the change-password screen: a View that renders inputs, field errors
 * and outcomes, a Presenter typed against that View, and a Coordinator that receives the view's
 * actions. The Presenter also extends the use case's own presenter interface, so the coordinator
 * can hand it to ChangePassword as the receiver of the results.
 */
package com.welvenor.reinvent24sata.authorization.changepassword.view

import com.welvenor.android.common.view.BaseCoordinator
import com.welvenor.android.common.view.BasePresenter
import com.welvenor.android.common.view.BaseView
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.reinvent24sata.authorization.changepassword.usecase.ChangePassword
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

interface ChangePasswordContract {
    interface View : BaseView {
        fun showNewPasswordError(message: PreFormattedText)
        fun showOldPasswordError(message: PreFormattedText)

        fun show(viewModel: ChangePasswordViewModel)
        fun showSuccessConfirmation(message: AppMessageViewModel)
        fun showGenericError()
    }

    /**
     * Because this extends ChangePassword.Presenter, the same object serves both the view layer
     * and the use case's output.
     */
    interface Presenter : BasePresenter<View>, ChangePassword.Presenter {
        fun requestedInitialScreen()
    }

    interface Coordinator : BaseCoordinator<View> {
        fun initScreen()
        /**
         * The fragment calls this only after both fields are non-blank, passing the raw text of
         * each input.
         */
        fun requestPasswordChange(passwordOld: String, passwordNew: String)
        fun onInteraction(interaction: MoleculeInteraction)
    }

}
