/*
 * Produces UpdateAdTargetingInfo use cases for Dagger from a background context, a profile service
 * and a translation dictionary. The three providers are stored at construction. Each is asked for
 * a value once per get() call, in that order, before newInstance builds the use case.
 */
package com.welvenor.reinvent24sata.profile.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.profile.service.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateAdTargetingInfo_Factory implements Factory<UpdateAdTargetingInfo> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<ProfileService> profileServiceProvider;

  // Among the use-case factories in this package, this is the only one that takes a Dictionary.
  private final Provider<Dictionary> dictionaryProvider;

  public UpdateAdTargetingInfo_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<ProfileService> profileServiceProvider, Provider<Dictionary> dictionaryProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public UpdateAdTargetingInfo get() {
    return newInstance(backgroundContextProvider.get(), profileServiceProvider.get(), dictionaryProvider.get());
  }

  public static UpdateAdTargetingInfo_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<ProfileService> profileServiceProvider, Provider<Dictionary> dictionaryProvider) {
    return new UpdateAdTargetingInfo_Factory(backgroundContextProvider, profileServiceProvider, dictionaryProvider);
  }

  // The parameter order is context, service, dictionary, matching both create() and the use case
  // constructor.
  public static UpdateAdTargetingInfo newInstance(BackgroundContext backgroundContext,
      ProfileService profileService, Dictionary dictionary) {
    return new UpdateAdTargetingInfo(backgroundContext, profileService, dictionary);
  }
}
