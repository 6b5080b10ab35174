/*
 * Supplies ShowHoroscopeSymbols instances from three providers: a horoscope repository, a
 * horoscope service and a background context. get() resolves all three eagerly and hands their
 * values to newInstance, the only place the ShowHoroscopeSymbols constructor is called here.
 * create offers a static entry point taking the same providers.
 */
package com.welvenor.reinvent24sata.feed.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.feed.repository.HoroscopeRepository;
import com.welvenor.reinvent24sata.feed.service.HoroscopeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowHoroscopeSymbols_Factory implements Factory<ShowHoroscopeSymbols> {
  private final Provider<HoroscopeRepository> repositoryProvider;

  private final Provider<HoroscopeService> horoscopeServiceProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  public ShowHoroscopeSymbols_Factory(Provider<HoroscopeRepository> repositoryProvider,
      Provider<HoroscopeService> horoscopeServiceProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.horoscopeServiceProvider = horoscopeServiceProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public ShowHoroscopeSymbols get() {
    // Each provider's get() runs on every call, in repository, service, context order, so a new
    // ShowHoroscopeSymbols is produced each time rather than cached by this factory.
    return newInstance(repositoryProvider.get(), horoscopeServiceProvider.get(), backgroundContextProvider.get());
  }

  public static ShowHoroscopeSymbols_Factory create(
      Provider<HoroscopeRepository> repositoryProvider,
      Provider<HoroscopeService> horoscopeServiceProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new ShowHoroscopeSymbols_Factory(repositoryProvider, horoscopeServiceProvider, backgroundContextProvider);
  }

  public static ShowHoroscopeSymbols newInstance(HoroscopeRepository repository,
      HoroscopeService horoscopeService, BackgroundContext backgroundContext) {
    return new ShowHoroscopeSymbols(repository, horoscopeService, backgroundContext);
  }
}
