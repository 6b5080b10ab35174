/*
 * Defines how the single-input fragment, its coordinator and its presenter talk to each other. The
 * fragment implements View and forwards user actions to Coordinator. Presenter also implements the
 * presenter side of four use cases (activation link, password reset, username change and profile
 * deletion), so one object can turn each use case's result into View calls.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.view

import com.welvenor.android.common.view.BaseCoordinator
import com.welvenor.android.common.view.BasePresenter
import com.welvenor.android.common.view.BaseView
import com.welvenor.android.common.view.StateSwitchingView
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.core.view.appdialog.AppDialogViewModel
import com.welvenor.reinvent24sata.authorization.singleinputscreen.usecase.ChangeUsername
import com.welvenor.reinvent24sata.authorization.singleinputscreen.usecase.RequestNewActivationLink
import com.welvenor.reinvent24sata.authorization.singleinputscreen.usecase.RequestPasswordReset
import com.welvenor.reinvent24sata.profile.usecase.DeleteUserProfile
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

interface SingleInputScreenContract {
    /**
     * StateSwitchingView supplies switchState and lastState, which the fragment uses to drive the
     * activity's screen state.
     */
    interface View : BaseView, StateSwitchingView {
        fun show(viewModel: SingleInputScreenViewModel)
        fun showInputError(error: PreFormattedText)
        fun showMessage(viewModel: AppMessageViewModel)
        fun showDialog(viewModel: AppDialogViewModel)
        fun showSuccessScreen()
    }

    interface Presenter :
        BasePresenter<View>,
        RequestNewActivationLink.Presenter,
        RequestPasswordReset.Presenter,
        ChangeUsername.Presenter,
        DeleteUserProfile.Presenter {
        /**
         * Called when the screen for the given input type should be built.
         */
        fun requestedScreen(inputType: SingleInputType)
        fun requestedChangeUsernameDialog()
    }

    interface Coordinator : BaseCoordinator<View> {
        /**
         * Called on first display and again on retry.
         */
        fun initScreen(inputType: SingleInputType)
        fun requestChangeUsernameDialog()
        fun onInteraction(interaction: MoleculeInteraction)
        /**
         * Receives the input type together with the text, so one entry point serves all four kinds
         * of request.
         */
        fun submit(input: SingleInput)
    }
}
