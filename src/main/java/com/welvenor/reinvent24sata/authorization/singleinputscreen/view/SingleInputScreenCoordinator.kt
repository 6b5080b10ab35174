/*
 * Sends a submitted value to one of four use cases, picked by its SingleInputType, and gives each
 * use case the shared presenter as its result callback. initScreen and requestChangeUsernameDialog
 * go straight to the presenter. The use cases are held as Lazy, so each one is built only when the
 * first submit of its type calls get(). Each branch casts the presenter to that use case's
 * Presenter interface, so if the injected presenter does not implement it, the cast throws
 * ClassCastException.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.view

import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.view.AbsCoordinator
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.authorization.singleinputscreen.usecase.ChangeUsername
import com.welvenor.reinvent24sata.authorization.singleinputscreen.usecase.RequestNewActivationLink
import com.welvenor.reinvent24sata.authorization.singleinputscreen.usecase.RequestPasswordReset
import com.welvenor.reinvent24sata.profile.usecase.DeleteUserProfile

import dagger.Lazy

import javax.inject.Inject

class SingleInputScreenCoordinator @Inject constructor(
    presenter: SingleInputScreenContract.Presenter,
    private val requestNewActivationLink: Lazy<RequestNewActivationLink>,
    private val requestPasswordReset: Lazy<RequestPasswordReset>,
    private val changeUsername: Lazy<ChangeUsername>,
    private val deleteUserProfile: Lazy<DeleteUserProfile>,
    private val tracker: Tracker
) :
    AbsCoordinator<SingleInputScreenContract.View, SingleInputScreenContract.Presenter>(presenter),
    SingleInputScreenContract.Coordinator {

    override fun initScreen(inputType: SingleInputType) {
        presenter.requestedScreen(inputType)
    }

    override fun requestChangeUsernameDialog() {
        presenter.requestedChangeUsernameDialog()
    }

    /**
     * For example, a CHANGE_USERNAME input sends its inputValue to ChangeUsername, together with
     * the presenter cast to ChangeUsername.Presenter.
     */
    override fun submit(input: SingleInput) {
        launch {
            when (input.type) {
                SingleInputType.RESENT_ACTIVATION_LINK -> requestNewActivationLink.get()
                    .invoke(
                        input.inputValue,
                        presenter as RequestNewActivationLink.Presenter
                    )
                SingleInputType.FORGOT_PASSWORD -> requestPasswordReset.get()
                    .invoke(
                        input.inputValue,
                        presenter as RequestPasswordReset.Presenter
                    )
                SingleInputType.CHANGE_USERNAME -> changeUsername.get()
                    .invoke(
                        input.inputValue,
                        presenter as ChangeUsername.Presenter
                    )
                // Deleting a profile takes no text, so inputValue is ignored for this type.
                SingleInputType.DELETE_PROFILE -> deleteUserProfile.get()
                    .invoke(
                        presenter as DeleteUserProfile.Presenter
                    )
                else -> Unit
            }
        }
    }

    /**
     * Molecule interactions from the view are ignored here, so every action arrives through submit
     * or one of the two setup calls.
     */
    override fun onInteraction(interaction: MoleculeInteraction) = Unit
}
