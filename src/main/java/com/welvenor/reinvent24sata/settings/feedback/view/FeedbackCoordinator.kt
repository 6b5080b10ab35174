/*
 * Sends feedback-screen events from the view on to the presenter and screen-open tracking to the
 * tracker, without building any view data itself.
 */
package com.welvenor.reinvent24sata.settings.feedback.view

import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.view.AbsCoordinator
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.tracking.Tracker
import com.welvenor.uicomponents.interactions.OpenMailAppInteraction

import javax.inject.Inject

class FeedbackCoordinator @Inject constructor(
    presenter: FeedbackContract.Presenter,
    private val tracker: Tracker,
) :
    AbsCoordinator<FeedbackContract.View, FeedbackContract.Presenter>(presenter),
    FeedbackContract.Coordinator {

    override fun onInteraction(interaction: MoleculeInteraction) {
        // Only OpenMailAppInteraction is acted on; any other interaction type matches no branch
        // and is ignored.
        when (interaction) {
            is OpenMailAppInteraction -> presenter.requestedToSendFeedback(interaction.content)
        }
    }

    override fun trackScreenOpen(trackable: Trackable.Screen) {
        tracker.track(trackable)
    }

    override fun initFeedbackForm() {
        presenter.requestedFeedbackForm()
    }
}
