/*
 * Dagger module that binds the home screen's concrete coordinator and presenter to their
 * HomeContract interfaces under the PerActivity scope.
 */
package com.welvenor.reinvent24sata.home.di

import com.welvenor.android.common.di.scope.PerActivity
import com.welvenor.reinvent24sata.home.view.HomeContract
import com.welvenor.reinvent24sata.home.view.HomeCoordinator
import com.welvenor.reinvent24sata.home.view.HomePresenter
import dagger.Module
import dagger.Provides

@Module
class HomeModule {

    @PerActivity
    @Provides
    fun coordinator(coordinatorImpl: HomeCoordinator): HomeContract.Coordinator = coordinatorImpl

    @PerActivity
    @Provides
    fun presenter(presenterImpl: HomePresenter): HomeContract.Presenter = presenterImpl
}
