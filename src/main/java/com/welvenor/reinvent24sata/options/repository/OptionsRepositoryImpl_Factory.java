/*
 * Creates OptionsRepositoryImpl for Dagger by pairing a NetworkService with a
 * SectionNavigationMapper. The providers are kept from construction. Each get() resolves both of
 * them, network service first, and hands them to newInstance, the one place where the repository
 * constructor is called.
 */
package com.welvenor.reinvent24sata.options.repository;

import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.reinvent24sata.options.mappers.SectionNavigationMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptionsRepositoryImpl_Factory implements Factory<OptionsRepositoryImpl> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SectionNavigationMapper> sectionNavigationMapperProvider;

  public OptionsRepositoryImpl_Factory(Provider<NetworkService> networkServiceProvider,
      Provider<SectionNavigationMapper> sectionNavigationMapperProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.sectionNavigationMapperProvider = sectionNavigationMapperProvider;
  }

  @Override
  public OptionsRepositoryImpl get() {
    // This factory keeps no cached instance, so every call constructs a new repository with
    // whatever the two providers return at that moment.
    return newInstance(networkServiceProvider.get(), sectionNavigationMapperProvider.get());
  }

  public static OptionsRepositoryImpl_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<SectionNavigationMapper> sectionNavigationMapperProvider) {
    return new OptionsRepositoryImpl_Factory(networkServiceProvider, sectionNavigationMapperProvider);
  }

  /**
   * Both arguments go straight to the constructor without any checks, for callers that already
   * hold them.
   */
  public static OptionsRepositoryImpl newInstance(NetworkService networkService,
      SectionNavigationMapper sectionNavigationMapper) {
    return new OptionsRepositoryImpl(networkService, sectionNavigationMapper);
  }
}
