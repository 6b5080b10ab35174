/*
 * Defines the three roles of the web page screen. The view exposes web view setup and URL loading,
 * the presenter exposes the matching setup and open requests, and the coordinator exposes URL
 * opening and screen tracking.
 */
package com.welvenor.reinvent24sata.web.view

import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.view.BaseCoordinator
import com.welvenor.android.common.view.BasePresenter
import com.welvenor.android.common.view.BaseView

interface WebViewContract {

    interface View : BaseView {
        fun showContentForUrl(url: String)
        fun initWebView()
    }

    interface Coordinator : BaseCoordinator<View> {
        fun openUrl(url: String)
        fun onScreenOpen(trackables: Trackable.Screen)
    }

    interface Presenter : BasePresenter<View> {
        fun initWebView()
        fun requestToOpen(url: String)
    }
}
