package com.welvenor.base.splash.view

import com.welvenor.android.common.view.AbsPresenter
import javax.inject.Inject

/**
 * Maps the setup outcome to view actions through onView: an update dialog, or opening the next
 * screen followed by close.
 */
class SplashPresenter @Inject constructor() : AbsPresenter<SplashContract.View>(),
    SplashContract.Presenter {
    override fun requestUpdateDialog() {
        onView { showUpdateDialog() }
    }

    override fun continueToApp() {
        onView{
            openNextScreen()
            close()
        }
    }
}
