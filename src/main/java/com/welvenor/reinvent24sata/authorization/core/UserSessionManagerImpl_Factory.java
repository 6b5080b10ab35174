/*
 * Assembles a UserSessionManagerImpl from nine collaborators: a JSON object mapper, preference
 * storage, a profile service, two further profile-area services, a refresh-token repository, a
 * token mapper, a time source and a background context. get() resolves every provider at call
 * time, in field order, and hands the results to newInstance, the only place in this class where
 * the constructor is called. Unlike PushNotificationTokenService_Factory, nothing here is wrapped
 * lazily, so every dependency must be obtainable at the moment get() runs.
 */
package com.welvenor.reinvent24sata.authorization.core;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.base.core.preferences.PreferenceProvider;
import com.welvenor.base.core.utils.ProvideCurrentTime;
import com.welvenor.reinvent24sata.authorization.core.repository.RefreshTokenRepository;
import com.welvenor.reinvent24sata.profile.service.FacebookLogoutService;
import com.welvenor.reinvent24sata.profile.service.PianoUserService;
import com.welvenor.reinvent24sata.profile.service.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionManagerImpl_Factory implements Factory<UserSessionManagerImpl> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<TokenMapper> tokenMapperProvider;

  private final Provider<ProvideCurrentTime> currentTimeProvider;

  private final Provider<FacebookLogoutService> facebookLogoutServiceProvider;

  private final Provider<PianoUserService> pianoUserServiceProvider;

  private final Provider<RefreshTokenRepository> repositoryProvider;

  /**
   * PushNotificationTokenService_Factory resolves its background context in the same immediate
   * way.
   */
  private final Provider<BackgroundContext> backgroundContextProvider;

  /**
   * Only stores the providers without calling them, so building this factory creates no
   * dependency; resolution happens in get().
   */
  public UserSessionManagerImpl_Factory(Provider<ObjectMapper> objectMapperProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ProfileService> profileServiceProvider, Provider<TokenMapper> tokenMapperProvider,
      Provider<ProvideCurrentTime> currentTimeProvider,
      Provider<FacebookLogoutService> facebookLogoutServiceProvider,
      Provider<PianoUserService> pianoUserServiceProvider,
      Provider<RefreshTokenRepository> repositoryProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.preferenceProvider = preferenceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.tokenMapperProvider = tokenMapperProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.facebookLogoutServiceProvider = facebookLogoutServiceProvider;
    this.pianoUserServiceProvider = pianoUserServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public UserSessionManagerImpl get() {
    // Each provider is asked once per call. If any provider throws, no manager is built and the
    // exception reaches the caller.
    return newInstance(objectMapperProvider.get(), preferenceProvider.get(), profileServiceProvider.get(), tokenMapperProvider.get(), currentTimeProvider.get(), facebookLogoutServiceProvider.get(), pianoUserServiceProvider.get(), repositoryProvider.get(), backgroundContextProvider.get());
  }

  public static UserSessionManagerImpl_Factory create(Provider<ObjectMapper> objectMapperProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ProfileService> profileServiceProvider, Provider<TokenMapper> tokenMapperProvider,
      Provider<ProvideCurrentTime> currentTimeProvider,
      Provider<FacebookLogoutService> facebookLogoutServiceProvider,
      Provider<PianoUserService> pianoUserServiceProvider,
      Provider<RefreshTokenRepository> repositoryProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    // Forwards to the constructor, keeping the same nine-provider order.
    return new UserSessionManagerImpl_Factory(objectMapperProvider, preferenceProvider, profileServiceProvider, tokenMapperProvider, currentTimeProvider, facebookLogoutServiceProvider, pianoUserServiceProvider, repositoryProvider, backgroundContextProvider);
  }

  /**
   * Accepts ready instances, so a manager can be built without any providers. The arguments reach
   * the constructor in the order they are listed.
   */
  public static UserSessionManagerImpl newInstance(ObjectMapper objectMapper,
      PreferenceProvider preferenceProvider, ProfileService profileService,
      TokenMapper tokenMapper, ProvideCurrentTime currentTime,
      FacebookLogoutService facebookLogoutService, PianoUserService pianoUserService,
      RefreshTokenRepository repository, BackgroundContext backgroundContext) {
    return new UserSessionManagerImpl(objectMapper, preferenceProvider, profileService, tokenMapper, currentTime, facebookLogoutService, pianoUserService, repository, backgroundContext);
  }
}
