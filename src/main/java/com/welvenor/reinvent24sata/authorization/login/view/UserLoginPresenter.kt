/*
 * Turns login outcomes into view updates: each callback runs inside onView and hands the view a
 * value built by one of the injected mappers. Every outcome callback first switches the screen to
 * CONTENT, replacing the LOADING state set by showLoading, before showing a success message, a
 * field error label or a general error message. requestedLoginScreen and the two state methods
 * only change the form or the state.
 */
package com.welvenor.reinvent24sata.authorization.login.view

import com.welvenor.android.common.view.AbsPresenter
import com.welvenor.android.common.view.ScreenState
import com.welvenor.reinvent24sata.authorization.InputFieldErrorLabelMapper
import com.welvenor.reinvent24sata.authorization.login.mappers.LoginViewModelMapper
import com.welvenor.reinvent24sata.authorization.login.mappers.SuccessLoginMessageViewModelMapper
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper

import javax.inject.Inject

class UserLoginPresenter @Inject constructor(
    private val errorLabelMapper: InputFieldErrorLabelMapper,
    private val loginViewModelMapper: LoginViewModelMapper,
    private val successMessageMapper: SuccessLoginMessageViewModelMapper,
    private val errorMessageViewModelMapper: ErrorMessageViewModelMapper,
) : AbsPresenter<UserLoginContract.View>(), UserLoginContract.Presenter {

    override fun loggedWithEmail() {
        onView {
            switchState(ScreenState.CONTENT)
            successfulLogin(successMessageMapper.map())
        }
    }

    /**
     * Unlike loggedWithEmail, this passes its string argument on to the success message mapper.
     */
    override fun loggedWithUsername(email: String) {
        onView {
            switchState(ScreenState.CONTENT)
            successfulLogin(successMessageMapper.map(email))
        }
    }

    /**
     * A null error still moves the screen to CONTENT but shows no field label.
     */
    override fun passwordError(error: String?) {
        onView {
            switchState(ScreenState.CONTENT)
            error?.let { showPasswordInputError(errorLabelMapper.map(it)) }
        }
    }

    override fun credentialsError(error: String?) {
        onView {
            switchState(ScreenState.CONTENT)
            error?.let { showCredentialsInputError(errorLabelMapper.map(it)) }
        }
    }

    /**
     * Routes through the error message mapper rather than the field label mapper, so the view
     * shows a message instead of marking an input.
     */
    override fun generalError(error: String?) {
        onView {
            switchState(ScreenState.CONTENT)
            error?.let { showErrorMessage(errorMessageViewModelMapper.map(it)) }
        }
    }

    /**
     * The error is non-null here, so a message is shown every time, unlike generalError.
     */
    override fun showLegacyExpirationError(error: String) {
        onView {
            switchState(ScreenState.CONTENT)
            showErrorMessage(errorMessageViewModelMapper.map(error))
        }
    }

    /**
     * The screen state is left as it is; only the login form for the given type is pushed.
     */
    override fun requestedLoginScreen(loginType: LoginType) {
        onView {
            show(loginViewModelMapper.map(loginType))
        }
    }

    override fun showLoading() {
        onView {
            switchState(ScreenState.LOADING)
        }
    }

    /**
     * Only the state changes; no error text reaches the view.
     */
    override fun showError() {
        onView {
            switchState(ScreenState.ERROR)
        }
    }
}
