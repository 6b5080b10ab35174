/*
 * Dagger module that binds the options screen's coordinator, presenter and repository interfaces
 * to their concrete classes. Each provider hands back the injected instance unchanged, and the
 * PerFragment scope gives one instance per fragment component.
 */
package com.welvenor.reinvent24sata.options.di

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.options.repository.OptionsRepository
import com.welvenor.reinvent24sata.options.repository.OptionsRepositoryImpl
import com.welvenor.reinvent24sata.options.view.OptionsContract
import com.welvenor.reinvent24sata.options.view.OptionsCoordinator
import com.welvenor.reinvent24sata.options.view.OptionsPresenter
import dagger.Module
import dagger.Provides

@Module
class OptionsModule {
    /**
     * Dagger must be able to build the argument type itself for each of these bindings to resolve.
     */
    @PerFragment
    @Provides
    fun coordinator(coordinator: OptionsCoordinator): OptionsContract.Coordinator =
        coordinator

    @PerFragment
    @Provides
    fun presenter(presenter: OptionsPresenter): OptionsContract.Presenter = presenter

    @PerFragment
    @Provides
    fun repository(repository: OptionsRepositoryImpl): OptionsRepository = repository
}
