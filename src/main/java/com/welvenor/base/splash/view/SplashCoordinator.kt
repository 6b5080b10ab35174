/*
 * Starts remote configuration for the splash screen by launching the SetupRemoteConfiguration use
 * case and handing it the presenter, through which its outcome can reach the bound view.
 */
package com.welvenor.base.splash.view

import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.view.AbsCoordinator
import com.welvenor.base.splash.usecase.SetupRemoteConfiguration
import javax.inject.Inject

class SplashCoordinator @Inject constructor(
    presenter: SplashContract.Presenter,
    private val setupRemoteConfiguration: SetupRemoteConfiguration
) : AbsCoordinator<SplashContract.View, SplashContract.Presenter>(presenter),
    SplashContract.Coordinator {
    override fun initRemoteConfiguration() {
        launch {
            setupRemoteConfiguration(presenter)
        }
    }
}
