/*
 * Coordinates the web page screen by passing work to the presenter and the tracker. On bind it
 * starts presenter.initWebView inside launch. openUrl forwards to presenter.requestToOpen, and
 * onScreenOpen sends the screen trackable to Tracker.
 */
package com.welvenor.reinvent24sata.web.view

import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.view.AbsCoordinator
import com.welvenor.base.tracking.Tracker
import javax.inject.Inject

class WebViewCoordinator @Inject constructor(
    presenter: WebViewContract.Presenter,
    private val tracker: Tracker
) : AbsCoordinator<WebViewContract.View, WebViewContract.Presenter>(presenter),
    WebViewContract.Coordinator {

    override fun onBind() {
        launch { presenter.initWebView() }
    }

    override fun openUrl(url: String) = presenter.requestToOpen(url)

    override fun onScreenOpen(trackables: Trackable.Screen) = tracker.track(trackables)
}
