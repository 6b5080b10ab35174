/*
 * Assembles the ShowNotificationSettings use case from five dependencies: a BackgroundContext, the
 * settings repository, the user session manager, the resource mapper and the profile service. The
 * providers are captured at construction and only queried inside get(). get() resolves all five
 * and forwards them to newInstance in a fixed order. Each get() produces a separate use-case
 * object; whether the dependencies themselves are shared depends on the providers passed in.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.profile.service.ProfileService;
import com.welvenor.reinvent24sata.settings.notificationsettings.mappers.NotificationSettingsResourceMapper;
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowNotificationSettings_Factory implements Factory<ShowNotificationSettings> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<NotificationSettingsRepository> repositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<NotificationSettingsResourceMapper> mapperProvider;

  private final Provider<ProfileService> profileServiceProvider;

  public ShowNotificationSettings_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<NotificationSettingsRepository> repositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<NotificationSettingsResourceMapper> mapperProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.mapperProvider = mapperProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public ShowNotificationSettings get() {
    // Resolution and argument order is background context, repository, session manager, mapper,
    // profile service, matching newInstance's parameter list. UpdateNotificationSettings_Factory
    // puts the profile service before the session manager, so follow each factory's own parameter
    // list when editing.
    return newInstance(backgroundContextProvider.get(), repositoryProvider.get(), userSessionManagerProvider.get(), mapperProvider.get(), profileServiceProvider.get());
  }

  public static ShowNotificationSettings_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<NotificationSettingsRepository> repositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<NotificationSettingsResourceMapper> mapperProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new ShowNotificationSettings_Factory(backgroundContextProvider, repositoryProvider, userSessionManagerProvider, mapperProvider, profileServiceProvider);
  }

  public static ShowNotificationSettings newInstance(BackgroundContext backgroundContext,
      NotificationSettingsRepository repository, UserSessionManager userSessionManager,
      NotificationSettingsResourceMapper mapper, ProfileService profileService) {
    // Public and static, so the use case can be built from ready values without going through any
    // Provider.
    return new ShowNotificationSettings(backgroundContext, repository, userSessionManager, mapper, profileService);
  }
}
