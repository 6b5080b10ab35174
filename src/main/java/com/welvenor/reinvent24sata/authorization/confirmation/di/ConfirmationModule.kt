/*
 * Dagger module that binds the concrete confirmation coordinator and presenter to their contract
 * interfaces. Both are @PerFragment, so one instance is reused within that scope's component.
 */
package com.welvenor.reinvent24sata.authorization.confirmation.di

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationContract
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationCoordinator
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationPresenter
import dagger.Module
import dagger.Provides

@Module
class ConfirmationModule {
    /**
     * Injection of ConfirmationContract.Coordinator resolves to the ConfirmationCoordinator
     * provided here.
     */
    @PerFragment
    @Provides
    fun coordinator(coordinator: ConfirmationCoordinator): ConfirmationContract.Coordinator =
        coordinator

    @PerFragment
    @Provides
    fun presenter(presenter: ConfirmationPresenter): ConfirmationContract.Presenter =
        presenter
}
