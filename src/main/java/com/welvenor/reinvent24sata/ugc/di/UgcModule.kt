/*
 * Binds the UGC screen's coordinator, presenter and repository interfaces to their concrete
 * classes for Dagger, and scopes each binding to the fragment so one instance is reused within
 * that scope.
 */
package com.welvenor.reinvent24sata.ugc.di

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.ugc.repository.UgcRepository
import com.welvenor.reinvent24sata.ugc.repository.UgcRepositoryImpl
import com.welvenor.reinvent24sata.ugc.view.news.UgcContract
import com.welvenor.reinvent24sata.ugc.view.news.UgcCoordinator
import com.welvenor.reinvent24sata.ugc.view.news.UgcPresenter
import dagger.Module
import dagger.Provides

@Module
class UgcModule {

  /**
   * Each method returns its argument unchanged, so Dagger must be able to build the concrete class
   * it receives as a parameter.
   */
  @PerFragment
  @Provides
  fun coordinator(coordinator: UgcCoordinator): UgcContract.Coordinator = coordinator

  @PerFragment
  @Provides
  fun presenter(presenter: UgcPresenter): UgcContract.Presenter = presenter

  @PerFragment
  @Provides
  fun repository(repository: UgcRepositoryImpl): UgcRepository = repository
}
