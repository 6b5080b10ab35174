/*
 * Builds PrerollTagMapper instances from a PianoUserService and an AdTagUrlMapper, both supplied
 * by providers stored at construction. get resolves the two providers in constructor-argument
 * order on every call. newInstance takes already built dependencies and skips the providers.
 */
package com.welvenor.reinvent24sata.video.mappers;

import com.welvenor.reinvent24sata.profile.service.PianoUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrerollTagMapper_Factory implements Factory<PrerollTagMapper> {
  private final Provider<PianoUserService> pianoUserServiceProvider;

  private final Provider<AdTagUrlMapper> adTagUrlMapperProvider;

  public PrerollTagMapper_Factory(Provider<PianoUserService> pianoUserServiceProvider,
      Provider<AdTagUrlMapper> adTagUrlMapperProvider) {
    this.pianoUserServiceProvider = pianoUserServiceProvider;
    this.adTagUrlMapperProvider = adTagUrlMapperProvider;
  }

  @Override
  public PrerollTagMapper get() {
    // The AdTagUrlMapper provider is asked again on each call. Whether several mappers share one
    // AdTagUrlMapper therefore depends on that provider, because AdTagUrlMapper_Factory.get by
    // itself returns a new one each time.
    return new PrerollTagMapper(pianoUserServiceProvider.get(), adTagUrlMapperProvider.get());
  }

  public static PrerollTagMapper_Factory create(Provider<PianoUserService> pianoUserServiceProvider,
      Provider<AdTagUrlMapper> adTagUrlMapperProvider) {
    return new PrerollTagMapper_Factory(pianoUserServiceProvider, adTagUrlMapperProvider);
  }

  /** Proxies {@link PrerollTagMapper#PrerollTagMapper(PianoUserService, AdTagUrlMapper)}. */
  public static PrerollTagMapper newInstance(PianoUserService pianoUserService,
      AdTagUrlMapper adTagUrlMapper) {
    return new PrerollTagMapper(pianoUserService, adTagUrlMapper);
  }
}
