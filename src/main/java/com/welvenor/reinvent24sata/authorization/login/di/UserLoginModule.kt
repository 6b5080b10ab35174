/*
 * Dagger module that binds the login screen's contract interfaces and repository to their concrete
 * classes. Every binding is @PerFragment, so one coordinator, presenter and repository instance is
 * shared within a fragment-scoped component, and a new fragment scope gets new ones.
 */
package com.welvenor.reinvent24sata.authorization.login.di

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.authorization.login.repository.LoginRepository
import com.welvenor.reinvent24sata.authorization.login.repository.LoginRepositoryImpl
import com.welvenor.reinvent24sata.authorization.login.view.UserLoginContract
import com.welvenor.reinvent24sata.authorization.login.view.UserLoginCoordinator
import com.welvenor.reinvent24sata.authorization.login.view.UserLoginPresenter

import dagger.Module
import dagger.Provides

@Module
class UserLoginModule {

    @Provides
    @PerFragment
    fun coordinator(coordinator: UserLoginCoordinator): UserLoginContract.Coordinator =
        coordinator

    @Provides
    @PerFragment
    fun presenter(presenter: UserLoginPresenter): UserLoginContract.Presenter = presenter

    @Provides
    @PerFragment
    fun repository(repository: LoginRepositoryImpl): LoginRepository = repository
}
