/*
 * Produces PianoUserService instances for Dagger from five providers: network service, translation
 * dictionary, preference provider, Jackson ObjectMapper and a background context. The constructor
 * and create() only capture these providers. Each time get() runs, it resolves all five in
 * declaration order and passes them straight to newInstance. Nothing is cached here, so how often
 * each dependency is rebuilt is decided by the providers, not by this factory.
 */
package com.welvenor.reinvent24sata.profile.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.base.core.preferences.PreferenceProvider;
import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PianoUserService_Factory implements Factory<PianoUserService> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<Dictionary> dictionaryProvider;

  // This field holds a Provider of PreferenceProvider, so calling get() on it yields the
  // preference provider itself, not another Provider.
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  public PianoUserService_Factory(Provider<NetworkService> networkServiceProvider,
      Provider<Dictionary> dictionaryProvider, Provider<PreferenceProvider> preferenceProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.dictionaryProvider = dictionaryProvider;
    this.preferenceProvider = preferenceProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public PianoUserService get() {
    // If any provider throws, the providers after it are not queried and no service is built.
    return newInstance(networkServiceProvider.get(), dictionaryProvider.get(), preferenceProvider.get(), objectMapperProvider.get(), backgroundContextProvider.get());
  }

  public static PianoUserService_Factory create(Provider<NetworkService> networkServiceProvider,
      Provider<Dictionary> dictionaryProvider, Provider<PreferenceProvider> preferenceProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new PianoUserService_Factory(networkServiceProvider, dictionaryProvider, preferenceProvider, objectMapperProvider, backgroundContextProvider);
  }

  public static PianoUserService newInstance(NetworkService networkService, Dictionary dictionary,
      PreferenceProvider preferenceProvider, ObjectMapper objectMapper,
      BackgroundContext backgroundContext) {
    return new PianoUserService(networkService, dictionary, preferenceProvider, objectMapper, backgroundContext);
  }
}
