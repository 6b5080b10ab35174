/*
 * Turns use case outcomes and setup requests into view updates, and runs each one through onView
 * from AbsPresenter. Every success callback first switches the screen to CONTENT, which replaces
 * any LOADING or ERROR state, and then shows the success screen. Validation errors also return to
 * CONTENT but show a mapped error label instead. The initial view model is mapped from the
 * SingleInputType, while the dialog and delete-message mappers are Lazy and are only built when
 * those paths run.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.view

import com.welvenor.android.common.view.AbsPresenter
import com.welvenor.android.common.view.ScreenState
import com.welvenor.reinvent24sata.authorization.InputFieldErrorLabelMapper
import com.welvenor.reinvent24sata.authorization.singleinputscreen.mappers.ChangeNameDialogViewModelMapper
import com.welvenor.reinvent24sata.authorization.singleinputscreen.mappers.DeleteProfileMessageViewModelMapper
import com.welvenor.reinvent24sata.authorization.singleinputscreen.mappers.SingleInputScreenViewModelMapper

import dagger.Lazy

import javax.inject.Inject

class SingleInputScreenPresenter @Inject constructor(
    private val errorLabelMapper: InputFieldErrorLabelMapper,
    private val changeNameDialogViewModelMapper: Lazy<ChangeNameDialogViewModelMapper>,
    private val singleInputScreenViewModelMapper: SingleInputScreenViewModelMapper,
    private val deleteProfileMessageViewModelMapper: Lazy<DeleteProfileMessageViewModelMapper>,
) : AbsPresenter<SingleInputScreenContract.View>(),
    SingleInputScreenContract.Presenter {

    override fun requestedScreen(inputType: SingleInputType) = onView {
        val viewModel = singleInputScreenViewModelMapper.map(inputType)
        show(viewModel)
    }

    override fun onActivationLinkSent() = onView {
        switchState(ScreenState.CONTENT)
        showSuccessScreen()
    }

    /**
     * The raw message becomes an input label through InputFieldErrorLabelMapper before it reaches
     * the view.
     */
    override fun validationError(message: String) = onView {
        switchState(ScreenState.CONTENT)
        showInputError(errorLabelMapper.map(message))
    }

    override fun onUsernameChange() = onView {
        switchState(ScreenState.CONTENT)
        showSuccessScreen()
    }

    /**
     * Profile deletion also shows a message after the success screen, mapped with no input.
     */
    override fun onProfileDelete() {
        onView {
            switchState(ScreenState.CONTENT)
            showSuccessScreen()
            showMessage(deleteProfileMessageViewModelMapper.get().map())
        }
    }

    override fun onResetLinkSent() = onView {
        switchState(ScreenState.CONTENT)
        showSuccessScreen()
    }

    override fun requestedChangeUsernameDialog() {
        onView { showDialog(changeNameDialogViewModelMapper.get().map()) }
    }

    override fun showLoading() = onView { switchState(ScreenState.LOADING) }

    override fun showError() = onView { switchState(ScreenState.ERROR) }
}
