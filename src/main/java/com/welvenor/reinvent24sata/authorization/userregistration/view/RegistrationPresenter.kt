/*
 * Turns events from the registration flow into calls on the registration view, each wrapped in
 * AbsPresenter's onView. The three mappers turn plain inputs (no input, an error key, a content
 * type) into data the view can render. Outcome events first put the view back into CONTENT state,
 * then show their result. showLoading and showError only switch the view's state.
 */
package com.welvenor.reinvent24sata.authorization.userregistration.view

import com.welvenor.android.common.view.AbsPresenter
import com.welvenor.android.common.view.ScreenState
import com.welvenor.reinvent24sata.authorization.InputFieldErrorLabelMapper
import com.welvenor.reinvent24sata.authorization.userregistration.mappers.RegistrationViewModelMapper
import com.welvenor.reinvent24sata.web.ContentType
import com.welvenor.reinvent24sata.web.mappers.WebViewBundleMapper
import javax.inject.Inject

class RegistrationPresenter @Inject constructor(
    private val registrationViewModelMapper: RegistrationViewModelMapper,
    internal val errorLabelMapper: InputFieldErrorLabelMapper,
    private val webViewBundleMapper: WebViewBundleMapper,
) : AbsPresenter<RegistrationContract.View>(),
    RegistrationContract.Presenter {

    override fun requestedRegistrationScreen() {
        onView {
            // map() takes no arguments, so the screen's view model is built the same way on every
            // request.
            show(registrationViewModelMapper.map())
        }
    }

    override fun userRegistered() {
        onView {
            // Leaves the LOADING state before showing the confirmation.
            switchState(ScreenState.CONTENT)
            showSuccessConfirmation()
        }
    }

    override fun validationError(
        email: String?,
        password: String?,
    ) {
        onView {
            switchState(ScreenState.CONTENT)
            // A null argument skips that field, so its error label is not changed. If both are
            // null, only the state switch happens.
            if (email != null) showEmailError(errorLabelMapper.map(email))
            if (password != null) showPasswordError(errorLabelMapper.map(password))
        }
    }

    override fun requestForWebView(type: ContentType) {
        // The content type goes through the mapper, so the view receives a ready-made bundle
        // instead of the type itself.
        onView { openWebView(webViewBundleMapper.map(type)) }
    }

    override fun requestForChromeTab(url: String) {
        onView {
            // The url is passed to the view unchanged.
            openChromeTab(url)
        }
    }

    override fun showLoading() {
        onView { switchState(ScreenState.LOADING) }
    }

    override fun showError() {
        onView { switchState(ScreenState.ERROR) }
    }
}
