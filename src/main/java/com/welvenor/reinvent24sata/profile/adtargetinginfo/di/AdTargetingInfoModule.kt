/*
 * Dagger module for the ad targeting info screen that binds interfaces to injectable
 * implementations, each scoped per fragment. The presenter and coordinator are exposed as their
 * AdTargetingInfoContract types. ChangePasswordRepository resolves to
 * ChangePasswordRepositoryImpl, so anything in this graph that asks for the interface gets that
 * implementation.
 */
package com.welvenor.reinvent24sata.profile.adtargetinginfo.di

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.authorization.changepassword.repository.ChangePasswordRepository
import com.welvenor.reinvent24sata.authorization.changepassword.repository.ChangePasswordRepositoryImpl
import com.welvenor.reinvent24sata.profile.adtargetinginfo.view.AdTargetingInfoContract
import com.welvenor.reinvent24sata.profile.adtargetinginfo.view.AdTargetingInfoCoordinator
import com.welvenor.reinvent24sata.profile.adtargetinginfo.view.AdTargetingInfoPresenter
import dagger.Module
import dagger.Provides

@Module
class AdTargetingInfoModule {

    @Provides
    @PerFragment
    fun presenter(presenter: AdTargetingInfoPresenter): AdTargetingInfoContract.Presenter =
        presenter

    @Provides
    @PerFragment
    fun repository(repository: ChangePasswordRepositoryImpl): ChangePasswordRepository =
        repository

    @Provides
    @PerFragment
    fun coordinator(coordinator: AdTargetingInfoCoordinator): AdTargetingInfoContract.Coordinator =
        coordinator
}
