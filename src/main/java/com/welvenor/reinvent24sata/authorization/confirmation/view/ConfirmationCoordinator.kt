/*
 * Hands confirmation requests from the fragment to the presenter. The presenter passed to the
 * constructor is given to AbsCoordinator, which exposes it as the presenter property used below.
 */
package com.welvenor.reinvent24sata.authorization.confirmation.view

import com.welvenor.android.common.view.AbsCoordinator
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationContract.Coordinator
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationContract.Presenter
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationContract.View
import javax.inject.Inject

class ConfirmationCoordinator @Inject constructor(
    presenter: Presenter,
    private val tracker: Tracker,
) : AbsCoordinator<View, Presenter>(presenter), Coordinator {

    /**
     * Forwards the Type unchanged; the presenter's reply reaches the bound view through show, not
     * through a return value.
     */
    override fun initConfirmation(type: ConfirmationFragment.Type) {
        presenter.requestedConfirmation(type)
    }

    override fun onInteraction(interaction: MoleculeInteraction) {
    }
}
