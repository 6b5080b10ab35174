/*
 * Assembles UserSessionManager from nine collaborators passed to
 * NetworkingModule.provideUserSessionManager. These include JSON mapping, preferences, profile and
 * logout services, token refresh and mapping, a clock and a background context. Unlike the OkHttp
 * factory, every dependency is resolved eagerly. Through RefreshTokenRepository this can build
 * AuthenticationService, Retrofit and the OkHttpClient. That is sound only because the client's
 * factory takes this manager as a Lazy and does not call back here during construction.
 */
package com.welvenor.base.core.networking;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.base.core.preferences.PreferenceProvider;
import com.welvenor.base.core.utils.ProvideCurrentTime;
import com.welvenor.reinvent24sata.authorization.core.TokenMapper;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.authorization.core.repository.RefreshTokenRepository;
import com.welvenor.reinvent24sata.profile.service.FacebookLogoutService;
import com.welvenor.reinvent24sata.profile.service.PianoUserService;
import com.welvenor.reinvent24sata.profile.service.ProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingModule_ProvideUserSessionManagerFactory implements Factory<UserSessionManager> {
  private final NetworkingModule module;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<RefreshTokenRepository> refreshTokenRepositoryProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<TokenMapper> tokenMapperProvider;

  private final Provider<ProvideCurrentTime> currentTimeProvider;

  private final Provider<FacebookLogoutService> facebookLogoutServiceProvider;

  private final Provider<PianoUserService> pianoUserServiceProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until get() is called.
   */
  public NetworkingModule_ProvideUserSessionManagerFactory(NetworkingModule module,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<RefreshTokenRepository> refreshTokenRepositoryProvider,
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<TokenMapper> tokenMapperProvider, Provider<ProvideCurrentTime> currentTimeProvider,
      Provider<FacebookLogoutService> facebookLogoutServiceProvider,
      Provider<PianoUserService> pianoUserServiceProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
    this.preferenceProvider = preferenceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.refreshTokenRepositoryProvider = refreshTokenRepositoryProvider;
    this.backgroundContextProvider = backgroundContextProvider;
    this.tokenMapperProvider = tokenMapperProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.facebookLogoutServiceProvider = facebookLogoutServiceProvider;
    this.pianoUserServiceProvider = pianoUserServiceProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in declaration order,
   * with the refresh token repository fourth. If any provider throws, the later ones are never
   * called and no manager is created. Each call builds a new manager unless the supplied providers
   * return shared instances. A null manager from the module throws a NullPointerException.
   */
  @Override
  public UserSessionManager get() {
    return Preconditions.checkNotNull(
        module.provideUserSessionManager(objectMapperProvider.get(), preferenceProvider.get(), profileServiceProvider.get(), refreshTokenRepositoryProvider.get(), backgroundContextProvider.get(), tokenMapperProvider.get(), currentTimeProvider.get(), facebookLogoutServiceProvider.get(), pianoUserServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkingModule_ProvideUserSessionManagerFactory create(NetworkingModule module,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<RefreshTokenRepository> refreshTokenRepositoryProvider,
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<TokenMapper> tokenMapperProvider, Provider<ProvideCurrentTime> currentTimeProvider,
      Provider<FacebookLogoutService> facebookLogoutServiceProvider,
      Provider<PianoUserService> pianoUserServiceProvider) {
    return new NetworkingModule_ProvideUserSessionManagerFactory(module, objectMapperProvider, preferenceProvider, profileServiceProvider, refreshTokenRepositoryProvider, backgroundContextProvider, tokenMapperProvider, currentTimeProvider, facebookLogoutServiceProvider, pianoUserServiceProvider);
  }

  /**
   * Takes all nine values already resolved, so no provider runs here. The module's result still
   * passes the same non-null check.
   */
  public static UserSessionManager provideUserSessionManager(NetworkingModule instance,
      ObjectMapper objectMapper, PreferenceProvider preferenceProvider,
      ProfileService profileService, RefreshTokenRepository refreshTokenRepository,
      BackgroundContext backgroundContext, TokenMapper tokenMapper, ProvideCurrentTime currentTime,
      FacebookLogoutService facebookLogoutService, PianoUserService pianoUserService) {
    return Preconditions.checkNotNull(
        instance.provideUserSessionManager(objectMapper, preferenceProvider, profileService, refreshTokenRepository, backgroundContext, tokenMapper, currentTime, facebookLogoutService, pianoUserService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
