/*
 * Defines the three roles of the feedback screen. The view renders the form and opens a mail app.
 * The coordinator takes UI events and tracking from the view and forwards requests to the
 * presenter. The presenter builds view data and sends it back to the bound view.
 */
package com.welvenor.reinvent24sata.settings.feedback.view

import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.view.BaseCoordinator
import com.welvenor.android.common.view.BasePresenter
import com.welvenor.android.common.view.BaseView
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.AppInputField
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.models.EmailContentParams

interface FeedbackContract {
    interface Coordinator : BaseCoordinator<View> {
        fun onInteraction(interaction: MoleculeInteraction)

        fun trackScreenOpen(trackable: Trackable.Screen)

        fun initFeedbackForm()
    }

    interface Presenter : BasePresenter<View> {
        fun requestedFeedbackForm()

        /**
         * Receives the raw typed text, which the presenter turns into email parameters.
         */
        fun requestedToSendFeedback(content: String)
    }

    interface View : BaseView {
        fun showFeedbackForm(description: PreFormattedText, input: AppInputField.ViewModel)

        fun openMailProvider(email: EmailContentParams)
    }
}
