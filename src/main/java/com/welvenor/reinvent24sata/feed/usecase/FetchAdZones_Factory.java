/*
 * Builds the FetchAdZones use case from an AdRepository and a PianoUserService, and takes no
 * background coroutine context. The object it makes is in turn a constructor argument of
 * FeedFixedItemsService.
 */
package com.welvenor.reinvent24sata.feed.usecase;

import com.welvenor.reinvent24sata.feed.repository.AdRepository;
import com.welvenor.reinvent24sata.profile.service.PianoUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchAdZones_Factory implements Factory<FetchAdZones> {
  private final Provider<AdRepository> adRepositoryProvider;

  private final Provider<PianoUserService> pianoUserServiceProvider;

  public FetchAdZones_Factory(Provider<AdRepository> adRepositoryProvider,
      Provider<PianoUserService> pianoUserServiceProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
    this.pianoUserServiceProvider = pianoUserServiceProvider;
  }

  @Override
  public FetchAdZones get() {
    // The ad repository is read before the user service. Both are resolved anew on each call, so
    // every FetchAdZones gets whatever instances those providers currently return.
    return newInstance(adRepositoryProvider.get(), pianoUserServiceProvider.get());
  }

  public static FetchAdZones_Factory create(Provider<AdRepository> adRepositoryProvider,
      Provider<PianoUserService> pianoUserServiceProvider) {
    return new FetchAdZones_Factory(adRepositoryProvider, pianoUserServiceProvider);
  }

  public static FetchAdZones newInstance(AdRepository adRepository,
      PianoUserService pianoUserService) {
    return new FetchAdZones(adRepository, pianoUserService);
  }
}
