/*
 * Defines the three roles of the registration screen. The view shows errors, content and
 * navigation. The coordinator takes user actions from the view. The presenter turns registration
 * results into view calls. The coordinator is bound to the view and hands its work on to the
 * presenter.
 */
package com.welvenor.reinvent24sata.authorization.userregistration.view

import android.os.Bundle
import com.welvenor.android.common.view.BaseCoordinator
import com.welvenor.android.common.view.BasePresenter
import com.welvenor.android.common.view.BaseView
import com.welvenor.android.common.view.StateSwitchingView
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.reinvent24sata.authorization.userregistration.usecase.RegisterUser
import com.welvenor.reinvent24sata.web.ContentType
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

interface RegistrationContract {

    interface View : BaseView, StateSwitchingView {
        fun showEmailError(message: PreFormattedText)
        fun showPasswordError(message: PreFormattedText)
        fun show(viewModel: RegistrationViewModel)
        fun showSuccessConfirmation()
        fun openWebView(bundle: Bundle)
        fun openChromeTab(url: String)
    }

    /**
     * The presenter is also the RegisterUser result receiver, so the coordinator can pass it to
     * the use case and the outcome goes straight to it.
     */
    interface Presenter : BasePresenter<View>, RegisterUser.Presenter {
        fun requestedRegistrationScreen()
        fun requestForWebView(type: ContentType)
        fun requestForChromeTab(url: String)
    }

    interface Coordinator : BaseCoordinator<View> {
        fun requestRegistration(email: String, password: String, newsletter: Boolean)
        fun initRegistrationScreen()
        fun onInteraction(interaction: MoleculeInteraction)
    }
}
