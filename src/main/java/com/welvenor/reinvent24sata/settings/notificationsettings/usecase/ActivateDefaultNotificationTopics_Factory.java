/*
 * Builds the ActivateDefaultNotificationTopics use case. The factory holds providers for a
 * BackgroundContext, the TopicsMapper and the NotificationSettingsRepository. Each get() draws one
 * value from each provider, then constructs a new use-case object through newInstance. The
 * repository is requested by its interface type, so whichever implementation the graph binds is
 * the one passed in.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.settings.notificationsettings.mappers.TopicsMapper;
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateDefaultNotificationTopics_Factory implements Factory<ActivateDefaultNotificationTopics> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<TopicsMapper> mapperProvider;

  private final Provider<NotificationSettingsRepository> repositoryProvider;

  public ActivateDefaultNotificationTopics_Factory(
      Provider<BackgroundContext> backgroundContextProvider, Provider<TopicsMapper> mapperProvider,
      Provider<NotificationSettingsRepository> repositoryProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActivateDefaultNotificationTopics get() {
    // Resolution order is background context, mapper, then repository. If the mapper provider is
    // backed by TopicsMapper_Factory, it hands over a new TopicsMapper on every call.
    return newInstance(backgroundContextProvider.get(), mapperProvider.get(), repositoryProvider.get());
  }

  public static ActivateDefaultNotificationTopics_Factory create(
      Provider<BackgroundContext> backgroundContextProvider, Provider<TopicsMapper> mapperProvider,
      Provider<NotificationSettingsRepository> repositoryProvider) {
    // Each call makes a distinct factory around the same three providers.
    return new ActivateDefaultNotificationTopics_Factory(backgroundContextProvider, mapperProvider, repositoryProvider);
  }

  public static ActivateDefaultNotificationTopics newInstance(BackgroundContext backgroundContext,
      TopicsMapper mapper, NotificationSettingsRepository repository) {
    return new ActivateDefaultNotificationTopics(backgroundContext, mapper, repository);
  }
}
