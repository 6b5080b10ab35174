/*
 * Passes each request to the matching view method through onView: web view setup and showing a
 * URL's content.
 */
package com.welvenor.reinvent24sata.web.view

import com.welvenor.android.common.view.AbsPresenter
import javax.inject.Inject

class WebViewPresenter @Inject constructor() : AbsPresenter<WebViewContract.View>(), WebViewContract.Presenter {
    override fun initWebView() = onView { initWebView() }

    override fun requestToOpen(url: String) = onView { showContentForUrl(url) }
}
