/*
 * Routes the ad targeting info screen's user actions. Date, gender and link taps go to the
 * Presenter. Screen start and saving run a use case inside launch, each handed the Presenter to
 * report back to. Discarding changes and date-of-birth changes go straight to the Presenter with
 * no use case involved.
 */
package com.welvenor.reinvent24sata.profile.adtargetinginfo.view

import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.view.AbsCoordinator
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.profile.usecase.SyncUserProfile
import com.welvenor.reinvent24sata.profile.usecase.UpdateAdTargetingInfo
import com.welvenor.uicomponents.interactions.SelectDateOfBirthInteraction
import com.welvenor.uicomponents.interactions.SelectGenderInteraction
import com.welvenor.uicomponents.interactions.UrlInteraction

import javax.inject.Inject

class AdTargetingInfoCoordinator @Inject constructor(
    presenter: AdTargetingInfoContract.Presenter,
    private val syncUserProfile: SyncUserProfile,
    private val updateAdTargetingInfo: UpdateAdTargetingInfo,
    private val tracker: Tracker,
) : AbsCoordinator<AdTargetingInfoContract.View, AdTargetingInfoContract.Presenter>(
    presenter,
), AdTargetingInfoContract.Coordinator {

    override fun onInteraction(interaction: MoleculeInteraction) {
        // The when is a statement with no else branch, so any interaction type not listed here is
        // silently ignored.
        when (interaction) {
            is SelectDateOfBirthInteraction -> {
                presenter.requestedDateSelection()
            }
            is SelectGenderInteraction -> {
                presenter.requestedGenderSelection()
            }
            is UrlInteraction -> presenter.requestedUrlOpen(interaction.url)
        }
    }

    override fun initScreen() {
        // The sync result is not returned here; the use case delivers it to the presenter.
        launch { syncUserProfile.invoke(presenter) }
    }

    override fun requestUpdate(date: String, gender: String) {
        // Date and gender are passed through unchanged as strings, and the outcome reaches the
        // presenter rather than this Coordinator.
        launch { updateAdTargetingInfo.invoke(date, gender, presenter) }
    }

    override fun requestDiscardChanges() {
        presenter.requestedDiscardChanges()
    }

    override fun requestDateOfBirthChange(dayOfMonth: Int, month: Int, year: Int) {
        presenter.requestedDateOfBirthChange(dayOfMonth, month, year)
    }
}
