/*
 * Dagger module that binds the web view coordinator and presenter classes to their contract
 * interfaces, scoped per fragment.
 */
package com.welvenor.reinvent24sata.web.di

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.web.view.WebViewContract
import com.welvenor.reinvent24sata.web.view.WebViewCoordinator
import com.welvenor.reinvent24sata.web.view.WebViewPresenter
import dagger.Module
import dagger.Provides

@Module
class WebViewModule {

    @Provides
    @PerFragment
    fun coordinator(coordinator: WebViewCoordinator): WebViewContract.Coordinator = coordinator

    @Provides
    @PerFragment
    fun presenter(presenter: WebViewPresenter): WebViewContract.Presenter = presenter
}
