/*
 * Binds the concrete profile coordinator and presenter to their contract interfaces for Dagger,
 * one instance of each per fragment scope, so consumers inject only the interfaces.
 */
package com.welvenor.reinvent24sata.profile.di

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.profile.view.ProfileContract
import com.welvenor.reinvent24sata.profile.view.ProfileCoordinator
import com.welvenor.reinvent24sata.profile.view.ProfilePresenter
import dagger.Module
import dagger.Provides

@Module
class ProfileModule {

    @PerFragment
    @Provides
    fun coordinator(coordinator: ProfileCoordinator): ProfileContract.Coordinator = coordinator

    @PerFragment
    @Provides
    fun presenter(presenter: ProfilePresenter): ProfileContract.Presenter = presenter
}
