/*
 * Defines the three roles of the ad targeting info screen: a Coordinator that takes user actions,
 * a Presenter that also acts as the callback for the profile sync and ad targeting update use
 * cases, and a View that renders results. Actions go from the View to the Coordinator. The
 * Coordinator either forwards them to the Presenter or runs a use case with the Presenter as its
 * receiver. The Presenter then drives the View through its show, picker, error and confirmation
 * methods.
 */
package com.welvenor.reinvent24sata.profile.adtargetinginfo.view

import com.welvenor.android.common.view.BaseCoordinator
import com.welvenor.android.common.view.BasePresenter
import com.welvenor.android.common.view.BaseView
import com.welvenor.android.common.view.StateSwitchingView
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.core.view.appdialog.AppDialogViewModel
import com.welvenor.reinvent24sata.profile.usecase.SyncUserProfile
import com.welvenor.reinvent24sata.profile.usecase.UpdateAdTargetingInfo
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.selectitemdialog.SelectableViewModel
import com.welvenor.uicomponents.selectitemdialog.SingleSelectViewModels

interface AdTargetingInfoContract {

    interface Coordinator : BaseCoordinator<View> {

        fun onInteraction(interaction: MoleculeInteraction)

        fun initScreen()

        fun requestUpdate(date: String, gender: String)

        fun requestDiscardChanges()

        /**
         * The date arrives as three separate numbers, and the Presenter's matching method takes
         * the same three values.
         */
        fun requestDateOfBirthChange(dayOfMonth: Int, month: Int, year: Int)
    }

    /**
     * Because it extends both use case Presenter interfaces, one Presenter instance can be handed
     * directly to SyncUserProfile and UpdateAdTargetingInfo as their result target.
     */
    interface Presenter : BasePresenter<View>, SyncUserProfile.Presenter,
        UpdateAdTargetingInfo.Presenter {

        fun requestedUrlOpen(url: String)

        fun requestedDateSelection()

        fun requestedGenderSelection()

        fun requestedDiscardChanges()

        fun requestedDateOfBirthChange(dayOfMonth: Int, month: Int, year: Int)
    }

    interface View : BaseView, StateSwitchingView {

        fun show(viewModel: AdTargetingInfoViewModel)

        fun showDialog(viewModel: AppDialogViewModel)

        fun showDatePicker()

        fun showGenderPicker(viewModel: SingleSelectViewModels<out SelectableViewModel>)

        fun openUrl(url: String)

        /**
         * Unlike the Coordinator and Presenter methods, this takes the date of birth as one String
         * rather than day, month and year numbers.
         */
        fun updateDateOfBirth(date: String)

        fun showSuccessConfirmation(appMessageViewModel: AppMessageViewModel)

        fun showGenericError()

        fun showDateOfBirthError(message: PreFormattedText)

        fun showGenderError(message: PreFormattedText)

        fun onSelectionDialogResult(it: SelectableViewModel)
    }
}
