/*
 * Binds the NotificationSettingsRepository interface by having the module convert a
 * NotificationSettingsRepositoryImpl. On each get(), the implementation is first resolved from its
 * provider, then passed to module.repository, and whatever that method returns is handed back.
 */
package com.welvenor.base.core.notifications;

import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepository;
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationsModule_RepositoryFactory implements Factory<NotificationSettingsRepository> {
  private final PushNotificationsModule module;

  /**
   * Source of the concrete implementation. It is called once per get(), so the lifetime of the
   * returned repository follows whatever this provider hands out.
   */
  private final Provider<NotificationSettingsRepositoryImpl> repositoryProvider;

  public PushNotificationsModule_RepositoryFactory(PushNotificationsModule module,
      Provider<NotificationSettingsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationSettingsRepository get() {
    return repository(module, repositoryProvider.get());
  }

  public static PushNotificationsModule_RepositoryFactory create(PushNotificationsModule module,
      Provider<NotificationSettingsRepositoryImpl> repositoryProvider) {
    return new PushNotificationsModule_RepositoryFactory(module, repositoryProvider);
  }

  public static NotificationSettingsRepository repository(PushNotificationsModule instance,
      NotificationSettingsRepositoryImpl repositoryImpl) {
    // A null result from module.repository is rejected with a NullPointerException carrying this
    // message, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.repository(repositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
