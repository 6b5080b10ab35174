/*
 * Turns a confirmation Type into a ConfirmationViewModel with the injected factory and pushes the
 * result to the view bound through AbsPresenter.
 */
package com.welvenor.reinvent24sata.authorization.confirmation.view

import com.welvenor.android.common.view.AbsPresenter
import com.welvenor.reinvent24sata.authorization.confirmation.mappers.ConfirmationViewModelFactory
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationContract.Presenter
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationContract.View
import javax.inject.Inject

class ConfirmationPresenter @Inject constructor(
    private val confirmationFactory: ConfirmationViewModelFactory,
) : AbsPresenter<View>(), Presenter {

    override fun requestedConfirmation(type: ConfirmationFragment.Type) {
        // The factory result goes straight to show inside onView, which targets the view bound by
        // the coordinator.
        onView {
            show(
                confirmationFactory.create(type),
            )
        }
    }
}
