/*
 * Binds the KeywordsRepository interface for subscription settings. get resolves a
 * KeywordsRepositoryImpl from its provider and passes it to the module's repository method, whose
 * result becomes the binding. This factory caches nothing, so whether the same repository is
 * reused across calls depends on how the KeywordsRepositoryImpl provider is scoped.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.di;

import com.welvenor.reinvent24sata.settings.subscriptionsettings.repository.KeywordsRepository;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.repository.KeywordsRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionSettingsModule_RepositoryFactory implements Factory<KeywordsRepository> {
  private final SubscriptionSettingsModule module;

  private final Provider<KeywordsRepositoryImpl> repositoryProvider;

  public SubscriptionSettingsModule_RepositoryFactory(SubscriptionSettingsModule module,
      Provider<KeywordsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KeywordsRepository get() {
    return repository(module, repositoryProvider.get());
  }

  public static SubscriptionSettingsModule_RepositoryFactory create(
      SubscriptionSettingsModule module, Provider<KeywordsRepositoryImpl> repositoryProvider) {
    return new SubscriptionSettingsModule_RepositoryFactory(module, repositoryProvider);
  }

  public static KeywordsRepository repository(SubscriptionSettingsModule instance,
      KeywordsRepositoryImpl repository) {
    // The checkNotNull wrapper turns a null return from the module into an immediate
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.repository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
