/*
 * Dagger module that binds the authorization options screen's contract interfaces and repository
 * interface to concrete classes. Each provider returns the implementation that Dagger hands it, so
 * the graph supplies those objects. @PerFragment keeps one instance of each for the life of the
 * fragment-scoped component.
 */
package com.welvenor.reinvent24sata.authorization.authorizationoptions.di

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.authorization.authorizationoptions.repository.SocialLoginRepository
import com.welvenor.reinvent24sata.authorization.authorizationoptions.repository.SocialLoginRepositoryImpl
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsContract
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsCoordinator
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsPresenter

import dagger.Module
import dagger.Provides

@Module
class AuthorizationOptionsModule {

    @PerFragment
    @Provides
    fun coordinator(coordinator: AuthorizationOptionsCoordinator): AuthorizationOptionsContract.Coordinator = coordinator

    @PerFragment
    @Provides
    fun presenter(presenter: AuthorizationOptionsPresenter): AuthorizationOptionsContract.Presenter = presenter

    /**
     * Any class in this scope that asks for SocialLoginRepository gets the same
     * SocialLoginRepositoryImpl instance.
     */
    @PerFragment
    @Provides
    fun repository(repository: SocialLoginRepositoryImpl): SocialLoginRepository = repository
}
