/*
 * Declares the three roles of the confirmation screen: a view that renders a
 * ConfirmationViewModel, a coordinator that starts the flow for a given Type, and a presenter that
 * answers a Type request by driving the view.
 */
package com.welvenor.reinvent24sata.authorization.confirmation.view

import com.welvenor.android.common.view.BaseCoordinator
import com.welvenor.android.common.view.BasePresenter
import com.welvenor.android.common.view.BaseView
import com.welvenor.android.common.view.molecules.MoleculeInteraction

interface ConfirmationContract {
    interface View : BaseView {
        fun show(viewModel: ConfirmationViewModel)
    }

    interface Coordinator : BaseCoordinator<View> {
        fun onInteraction(interaction: MoleculeInteraction)
        fun initConfirmation(type: ConfirmationFragment.Type)
    }

    interface Presenter : BasePresenter<View> {
        fun requestedConfirmation(type: ConfirmationFragment.Type)
    }
}
