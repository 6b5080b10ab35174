/*
 * Provides SocialLoginRepository through AuthorizationOptionsModule.repository. get() resolves a
 * SocialLoginRepositoryImpl, lets the module bind it to the interface type, and returns the
 * result.
 */
package com.welvenor.reinvent24sata.authorization.authorizationoptions.di;

import com.welvenor.reinvent24sata.authorization.authorizationoptions.repository.SocialLoginRepository;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.repository.SocialLoginRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorizationOptionsModule_RepositoryFactory implements Factory<SocialLoginRepository> {
  private final AuthorizationOptionsModule module;

  // Provider of the concrete type. The module sees only the built instance, never the provider
  // itself.
  private final Provider<SocialLoginRepositoryImpl> repositoryProvider;

  public AuthorizationOptionsModule_RepositoryFactory(AuthorizationOptionsModule module,
      Provider<SocialLoginRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SocialLoginRepository get() {
    return repository(module, repositoryProvider.get());
  }

  public static AuthorizationOptionsModule_RepositoryFactory create(
      AuthorizationOptionsModule module,
      Provider<SocialLoginRepositoryImpl> repositoryProvider) {
    return new AuthorizationOptionsModule_RepositoryFactory(module, repositoryProvider);
  }

  public static SocialLoginRepository repository(AuthorizationOptionsModule instance,
      SocialLoginRepositoryImpl repository) {
    // A null from the module is rejected here with a NullPointerException and this message, so a
    // broken binding fails at injection time instead of on first use of the repository.
    return Preconditions.checkNotNull(instance.repository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
