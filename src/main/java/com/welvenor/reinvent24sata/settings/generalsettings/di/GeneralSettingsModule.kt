/*
 * Binds the general settings coordinator and presenter interfaces to their concrete classes for
 * Dagger. Both providers are scoped with PerFragment, so each component of that scope keeps and
 * shares a single instance of each.
 */
package com.welvenor.reinvent24sata.settings.generalsettings.di

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.settings.generalsettings.view.GeneralSettingsContract
import com.welvenor.reinvent24sata.settings.generalsettings.view.GeneralSettingsCoordinator
import com.welvenor.reinvent24sata.settings.generalsettings.view.GeneralSettingsPresenter
import dagger.Module
import dagger.Provides

@Module
class GeneralSettingsModule {

    @PerFragment
    @Provides
    fun coordinator(coordinator: GeneralSettingsCoordinator): GeneralSettingsContract.Coordinator = coordinator

    @PerFragment
    @Provides
    fun presenter(presenter: GeneralSettingsPresenter): GeneralSettingsContract.Presenter = presenter
}
