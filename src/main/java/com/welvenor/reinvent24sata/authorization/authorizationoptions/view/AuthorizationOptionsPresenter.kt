/*
 * Presenter for the authorization options screen that relays each request to the view through
 * onView. It builds the options model with the factory and maps success and error messages through
 * their mappers. It also asks the view to open a Chrome tab and switches the screen between
 * loading, error and content states.
 */
package com.welvenor.reinvent24sata.authorization.authorizationoptions.view

import com.welvenor.android.common.view.AbsPresenter
import com.welvenor.android.common.view.ScreenState
import com.welvenor.reinvent24sata.authorization.authorizationoptions.mappers.AuthorizationOptionsViewModelFactory
import com.welvenor.reinvent24sata.authorization.login.mappers.SuccessLoginMessageViewModelMapper
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper

import javax.inject.Inject

class AuthorizationOptionsPresenter @Inject constructor(
    private val factory: AuthorizationOptionsViewModelFactory,
    private val successMessageMapper: SuccessLoginMessageViewModelMapper,
    private val errorMessageViewModelMapper: ErrorMessageViewModelMapper
) : AbsPresenter<AuthorizationOptionsContract.View>(), AuthorizationOptionsContract.Presenter {

    override fun onSocialLoginSuccess() {
        onView { showSocialLoginSuccess(successMessageMapper.map()) }
    }

    override fun requestedAuthorizationOptions() {
        onView { show(factory.create()) }
    }

    override fun requestForChromeTab(url: String) {
        onView { openChromeTab(url) }
    }

    override fun showLoading() {
        onView { switchState(ScreenState.LOADING) }
    }

    override fun showError() {
        onView { switchState(ScreenState.ERROR) }
    }

    override fun showErrorMessage(error: String) {
        onView {
            // The state is reset to content before the message is shown, so a mapped error message
            // appears over the content rather than over the loading or error state.
            switchState(ScreenState.CONTENT)
            error?.run {
                showErrorMessage(errorMessageViewModelMapper.map(error))
            }
        }
    }
}
