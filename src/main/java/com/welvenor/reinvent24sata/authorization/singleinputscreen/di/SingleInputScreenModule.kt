/*
 * Binds the single-input screen's contract interfaces to concrete classes, so anything injecting
 * the Coordinator, Presenter or Repository type receives the class named here. Each binding is
 * scoped with @PerFragment, so a component carrying that scope hands out one shared instance per
 * binding.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.di

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.authorization.singleinputscreen.repository.SingleInputScreenRepository
import com.welvenor.reinvent24sata.authorization.singleinputscreen.repository.SingleInputScreenRepositoryImpl
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputScreenContract
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputScreenCoordinator
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputScreenPresenter

import dagger.Module
import dagger.Provides

@Module
class SingleInputScreenModule {

    @PerFragment
    @Provides
    fun coordinator(coordinator: SingleInputScreenCoordinator): SingleInputScreenContract.Coordinator = coordinator

    @PerFragment
    @Provides
    fun presenter(presenter: SingleInputScreenPresenter): SingleInputScreenContract.Presenter = presenter

    /**
     * Consumers depend on the SingleInputScreenRepository interface, while Dagger supplies the
     * Impl class.
     */
    @PerFragment
    @Provides
    fun repository(repository: SingleInputScreenRepositoryImpl): SingleInputScreenRepository = repository
}
