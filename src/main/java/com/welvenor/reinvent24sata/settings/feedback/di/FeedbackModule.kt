/*
 * A Dagger module that binds FeedbackCoordinator and FeedbackPresenter to their FeedbackContract
 * interfaces. Both are PerFragment, so within one fragment component every request for a contract
 * gets the same instance.
 */
package com.welvenor.reinvent24sata.settings.feedback.di

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.settings.feedback.view.FeedbackContract
import com.welvenor.reinvent24sata.settings.feedback.view.FeedbackCoordinator
import com.welvenor.reinvent24sata.settings.feedback.view.FeedbackPresenter
import dagger.Module
import dagger.Provides

@Module
class FeedbackModule {

    /**
     * Returning the injected argument unchanged lets consumers ask for the interface, while Dagger
     * builds the concrete class itself.
     */
    @Provides
    @PerFragment
    fun coordinator(coordinator: FeedbackCoordinator): FeedbackContract.Coordinator =
        coordinator

    @Provides
    @PerFragment
    fun presenter(presenter: FeedbackPresenter): FeedbackContract.Presenter = presenter
}
