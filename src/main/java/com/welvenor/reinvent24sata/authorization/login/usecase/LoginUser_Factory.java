/*
 * Builds the LoginUser use case from four dependencies: a BackgroundContext, a LoginRepository, a
 * ProfileService and a UserSessionManager. The repository is requested by its interface type, the
 * same type UserLoginModule_RepositoryFactory produces. All four are resolved from providers when
 * get runs.
 */
package com.welvenor.reinvent24sata.authorization.login.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.authorization.login.repository.LoginRepository;
import com.welvenor.reinvent24sata.profile.service.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUser_Factory implements Factory<LoginUser> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  /**
   * Typed as the LoginRepository interface, so any binding of that interface satisfies it, not
   * only LoginRepositoryImpl.
   */
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public LoginUser_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<LoginRepository> repositoryProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public LoginUser get() {
    // Providers are asked in constructor order, background context, repository, profile service,
    // session manager, and a new LoginUser is returned each time.
    return newInstance(backgroundContextProvider.get(), repositoryProvider.get(), profileServiceProvider.get(), userSessionManagerProvider.get());
  }

  public static LoginUser_Factory create(Provider<BackgroundContext> backgroundContextProvider,
      Provider<LoginRepository> repositoryProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new LoginUser_Factory(backgroundContextProvider, repositoryProvider, profileServiceProvider, userSessionManagerProvider);
  }

  /**
   * Builds the use case straight from already resolved dependencies, skipping the providers
   * entirely.
   */
  public static LoginUser newInstance(BackgroundContext backgroundContext,
      LoginRepository repository, ProfileService profileService,
      UserSessionManager userSessionManager) {
    return new LoginUser(backgroundContext, repository, profileService, userSessionManager);
  }
}
