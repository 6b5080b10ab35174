/*
 * Assembles the SocialLogin use case from four collaborators: a SocialLoginRepository, a
 * ProfileService, a UserSessionManager and a BackgroundContext. Providers for each are captured
 * once, by the constructor or by create, and are then resolved and fed to newInstance each time
 * get() runs. The factory holds no state besides those four providers and caches nothing it
 * builds.
 */
package com.welvenor.reinvent24sata.authorization.authorizationoptions.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.repository.SocialLoginRepository;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.profile.service.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialLogin_Factory implements Factory<SocialLogin> {
  private final Provider<SocialLoginRepository> repositoryProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  // Resolved like the other three on each get(). Which context the use case receives is decided
  // entirely by the binding behind this provider.
  private final Provider<BackgroundContext> backgroundContextProvider;

  // Stores the providers without calling them, so nothing is resolved until the first get().
  public SocialLogin_Factory(Provider<SocialLoginRepository> repositoryProvider,
      Provider<ProfileService> profileServiceProvider, Provider<UserSessionManager> userSessionManagerProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public SocialLogin get() {
    // All four providers are asked on every get(), so whether two SocialLogin instances share
    // collaborators depends on the providers' scopes.
    return newInstance(repositoryProvider.get(), profileServiceProvider.get(), userSessionManagerProvider.get(), backgroundContextProvider.get());
  }

  // Static entry point equivalent to the constructor. Its parameter order is the same one get()
  // uses when calling newInstance.
  public static SocialLogin_Factory create(Provider<SocialLoginRepository> repositoryProvider,
      Provider<ProfileService> profileServiceProvider, Provider<UserSessionManager> userSessionManagerProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new SocialLogin_Factory(repositoryProvider, profileServiceProvider, userSessionManagerProvider, backgroundContextProvider);
  }

  // Argument order must match the SocialLogin constructor: repository, profile service, session
  // manager, background context.
  public static SocialLogin newInstance(SocialLoginRepository repository,
      ProfileService profileService, UserSessionManager userSessionManager, BackgroundContext backgroundContext) {
    return new SocialLogin(repository, profileService, userSessionManager, backgroundContext);
  }
}
