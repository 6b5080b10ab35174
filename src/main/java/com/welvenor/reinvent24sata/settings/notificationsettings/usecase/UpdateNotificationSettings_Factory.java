/*
 * Provides UpdateNotificationSettings use-case objects to the injection graph. The constructor
 * stores providers for a BackgroundContext, the settings repository, the profile service and the
 * session manager unchanged. get() asks each provider for a value and passes the four results to
 * newInstance, which runs the use-case constructor. Nothing is memoised, so two get() calls give
 * two distinct use cases.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.profile.service.ProfileService;
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNotificationSettings_Factory implements Factory<UpdateNotificationSettings> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<NotificationSettingsRepository> repositoryProvider;

  private final Provider<ProfileService> profileServiceProvider;

  /**
   * Holds the same Provider<UserSessionManager> type that ShowNotificationSettings_Factory calls
   * userSessionManagerProvider. Arguments are passed by position, so the field name has no effect
   * on wiring.
   */
  private final Provider<UserSessionManager> sessionManagerProvider;

  public UpdateNotificationSettings_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<NotificationSettingsRepository> repositoryProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<UserSessionManager> sessionManagerProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public UpdateNotificationSettings get() {
    // The profile service is resolved before the session manager, the reverse of
    // ShowNotificationSettings_Factory. Check the parameter order in each factory rather than
    // copying it from another.
    return newInstance(backgroundContextProvider.get(), repositoryProvider.get(), profileServiceProvider.get(), sessionManagerProvider.get());
  }

  public static UpdateNotificationSettings_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<NotificationSettingsRepository> repositoryProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<UserSessionManager> sessionManagerProvider) {
    // Returns a new factory on every call; the providers it wraps may be shared with other
    // factories.
    return new UpdateNotificationSettings_Factory(backgroundContextProvider, repositoryProvider, profileServiceProvider, sessionManagerProvider);
  }

  public static UpdateNotificationSettings newInstance(BackgroundContext backgroundContext,
      NotificationSettingsRepository repository, ProfileService profileService,
      UserSessionManager sessionManager) {
    return new UpdateNotificationSettings(backgroundContext, repository, profileService, sessionManager);
  }
}
