/*
 * Binds the common-features coordinator, presenter and repository to their contract interfaces for
 * Dagger, and each provider returns the injected concrete instance unchanged. All three are
 * @PerFragment, so each interface resolves to one shared instance within a fragment scope.
 */
package com.welvenor.reinvent24sata.commonfeatures.di

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.commonfeatures.repository.CommonFeaturesRepository
import com.welvenor.reinvent24sata.commonfeatures.repository.CommonFeaturesRepositoryImpl
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract
import com.welvenor.reinvent24sata.commonfeatures.view.MVP.CommonFeaturesCoordinator
import com.welvenor.reinvent24sata.commonfeatures.view.MVP.CommonFeaturesPresenter
import dagger.Module
import dagger.Provides

@Module
class CommonFeaturesModule {
    @Provides
    @PerFragment
    fun commonFeaturesCoordinator(coordinator: CommonFeaturesCoordinator): CommonFeaturesContract.Coordinator {
        return coordinator
    }

    @Provides
    @PerFragment
    fun commonFeaturesPresenter(presenter: CommonFeaturesPresenter): CommonFeaturesContract.Presenter {
        return presenter
    }

    /**
     * Dagger must be able to build the Impl class, either through an injectable constructor or
     * another binding.
     */
    @Provides
    @PerFragment
    fun commonFeaturesRepository(repository: CommonFeaturesRepositoryImpl): CommonFeaturesRepository {
        return repository
    }
}
