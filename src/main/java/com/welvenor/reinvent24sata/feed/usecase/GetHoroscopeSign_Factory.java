/*
 * Builds the GetHoroscopeSign use case from a HoroscopeRepository alone. Unlike
 * ChangeHoroscopeSign_Factory, it takes no background coroutine context.
 */
package com.welvenor.reinvent24sata.feed.usecase;

import com.welvenor.reinvent24sata.feed.repository.HoroscopeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHoroscopeSign_Factory implements Factory<GetHoroscopeSign> {
  private final Provider<HoroscopeRepository> repositoryProvider;

  public GetHoroscopeSign_Factory(Provider<HoroscopeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHoroscopeSign get() {
    // The repository is read from its provider on each call, so every use case gets the instance
    // that provider yields at that time.
    return newInstance(repositoryProvider.get());
  }

  public static GetHoroscopeSign_Factory create(
      Provider<HoroscopeRepository> repositoryProvider) {
    return new GetHoroscopeSign_Factory(repositoryProvider);
  }

  public static GetHoroscopeSign newInstance(HoroscopeRepository repository) {
    return new GetHoroscopeSign(repository);
  }
}
