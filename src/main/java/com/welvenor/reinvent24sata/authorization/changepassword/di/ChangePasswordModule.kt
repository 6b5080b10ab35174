/*
 * Binds the change-password screen's concrete coordinator, presenter and repository to the
 * interfaces other classes ask for. Dagger builds each concrete class, and these methods hand it
 * out under its interface type. All three bindings are @PerFragment, so within one fragment-scoped
 * component every request for an interface gets the same instance.
 */
package com.welvenor.reinvent24sata.authorization.changepassword.di

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.authorization.changepassword.repository.ChangePasswordRepository
import com.welvenor.reinvent24sata.authorization.changepassword.repository.ChangePasswordRepositoryImpl
import com.welvenor.reinvent24sata.authorization.changepassword.view.ChangePasswordContract
import com.welvenor.reinvent24sata.authorization.changepassword.view.ChangePasswordCoordinator
import com.welvenor.reinvent24sata.authorization.changepassword.view.ChangePasswordPresenter
import dagger.Module
import dagger.Provides

@Module
class ChangePasswordModule {
    @PerFragment
    @Provides
    fun coordinator(
        coordinator: ChangePasswordCoordinator,
    ): ChangePasswordContract.Coordinator = coordinator

    @PerFragment
    @Provides
    fun presenter(
        presenter: ChangePasswordPresenter,
    ): ChangePasswordContract.Presenter = presenter

    @PerFragment
    @Provides
    fun repository(
        repository: ChangePasswordRepositoryImpl,
    ): ChangePasswordRepository = repository
}
