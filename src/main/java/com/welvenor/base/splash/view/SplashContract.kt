/*
 * Splash contract: the view navigates, closes or prompts for an update, the coordinator starts
 * remote configuration, and the presenter also serves SetupRemoteConfiguration's callbacks.
 */
package com.welvenor.base.splash.view

import com.welvenor.android.common.view.BaseCoordinator
import com.welvenor.android.common.view.BasePresenter
import com.welvenor.android.common.view.BaseView
import com.welvenor.base.splash.usecase.SetupRemoteConfiguration

interface SplashContract {

    interface View : BaseView {
        fun openNextScreen()
        fun close()
        fun showUpdateDialog()
    }

    interface Coordinator : BaseCoordinator<View> {
        fun initRemoteConfiguration()
    }

    interface Presenter : BasePresenter<View>, SetupRemoteConfiguration.Presenter
}
