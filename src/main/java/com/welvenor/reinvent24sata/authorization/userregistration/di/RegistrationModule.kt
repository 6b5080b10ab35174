/*
 * Wires the registration screen for Dagger: each provider takes an injected concrete class and
 * returns it as its contract or repository interface, so dependents only see the interfaces. All
 * three bindings are PerFragment scoped, so each scoped component shares one instance of each.
 */
package com.welvenor.reinvent24sata.authorization.userregistration.di

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.authorization.userregistration.repository.UserRegistrationRepository
import com.welvenor.reinvent24sata.authorization.userregistration.repository.UserRegistrationRepositoryImpl
import com.welvenor.reinvent24sata.authorization.userregistration.view.RegistrationContract
import com.welvenor.reinvent24sata.authorization.userregistration.view.RegistrationCoordinator
import com.welvenor.reinvent24sata.authorization.userregistration.view.RegistrationPresenter
import dagger.Module
import dagger.Provides

@Module
internal class RegistrationModule {

    @Provides
    @PerFragment
    fun coordinator(coordinator: RegistrationCoordinator): RegistrationContract.Coordinator =
        coordinator

    /**
     * The repository implementation is internal, so this binding is how dependents outside the
     * module get a UserRegistrationRepository.
     */
    @Provides
    @PerFragment
    fun repository(
        repository: UserRegistrationRepositoryImpl,
    ): UserRegistrationRepository =
        repository

    @Provides
    @PerFragment
    fun presenter(
        presenter: RegistrationPresenter,
    ): RegistrationContract.Presenter =
        presenter
}
