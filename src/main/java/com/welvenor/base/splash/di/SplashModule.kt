/*
 * Dagger bindings for the splash screen: each provider returns its injected concrete class as the
 * contract interface, scoped with @PerActivity so a component of that scope reuses one object.
 */
package com.welvenor.base.splash.di

import com.welvenor.android.common.di.scope.PerActivity
import com.welvenor.base.splash.repository.RemoteConfigurationRepository
import com.welvenor.base.splash.repository.RemoteConfigurationRepositoryImpl
import com.welvenor.base.splash.view.SplashContract
import com.welvenor.base.splash.view.SplashCoordinator
import com.welvenor.base.splash.view.SplashPresenter
import dagger.Module
import dagger.Provides

@Module
class SplashModule {

    @PerActivity
    @Provides
    fun coordinator(coordinator: SplashCoordinator): SplashContract.Coordinator = coordinator

    @PerActivity
    @Provides
    fun presenter(presenter: SplashPresenter): SplashContract.Presenter = presenter

    /**
     * The configuration repository is handed out as its interface, hiding the mapper dependencies.
     */
    @PerActivity
    @Provides
    fun appVersionRepository(
        repository: RemoteConfigurationRepositoryImpl
    ): RemoteConfigurationRepository = repository
}
