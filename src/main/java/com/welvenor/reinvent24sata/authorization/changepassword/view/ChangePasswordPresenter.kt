/*
 * Turns the outcomes of a password change into calls on the attached view, each wrapped in onView
 * inherited from AbsPresenter. Raw validation error keys are translated into labels by
 * errorLabelMapper before being shown, a success message is wrapped as a SUCCESS app message, and
 * the initial screen content is built by changPasswordViewModelMapper. The presenter keeps no
 * state of its own beyond the injected mappers.
 */
package com.welvenor.reinvent24sata.authorization.changepassword.view

import com.welvenor.android.common.view.AbsPresenter
import com.welvenor.reinvent24sata.authorization.InputFieldErrorLabelMapper
import com.welvenor.reinvent24sata.authorization.changepassword.mappers.ChangPasswordViewModelMapper
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import javax.inject.Inject

class ChangePasswordPresenter @Inject constructor(
    private val changPasswordViewModelMapper: ChangPasswordViewModelMapper,
    private val errorLabelMapper: InputFieldErrorLabelMapper,
    private val appMessageViewModelMapper: AppMessageViewModelMapper
) : AbsPresenter<ChangePasswordContract.View>(), ChangePasswordContract.Presenter {

    /**
     * Either error may be null, and only the non-null ones are mapped, so with oldPasswordError =
     * null and newPasswordError set, only showNewPasswordError is called.
     */
    override fun validationError(oldPasswordError: String?, newPasswordError: String?) {
        onView {
            val oldPasswordErrorRes = oldPasswordError?.let { errorLabelMapper.map(it) }
            val newPasswordErrorRes = newPasswordError?.let { errorLabelMapper.map(it) }

            oldPasswordErrorRes?.let {
                showOldPasswordError(it)
            }
            newPasswordErrorRes?.let {
                showNewPasswordError(it)
            }
        }
    }

    /**
     * The incoming text becomes the body of an app message typed SUCCESS, which is then handed to
     * the view as the confirmation.
     */
    override fun passwordChanged(message: String) {
        onView {
            val appMessage = appMessageViewModelMapper.map(
                message,
                AppMessageViewModel.Type.SUCCESS
            )
            showSuccessConfirmation(appMessage)
        }
    }

    override fun genericError() {
        onView {
            showGenericError()
        }
    }

    /**
     * Takes no input; everything the first screen shows comes from the mapper's no-argument map().
     */
    override fun requestedInitialScreen() {
        onView {
            show(changPasswordViewModelMapper.map())
        }
    }
}
