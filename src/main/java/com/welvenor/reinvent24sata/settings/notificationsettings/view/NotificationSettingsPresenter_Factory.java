/*
 * Creates NotificationSettingsPresenter instances through constructor injection alone. get pulls
 * the view-model mapper, the notification availability service, the warning dialog factory and the
 * dictionary from their providers and passes them to newInstance. Unlike the coordinator factory,
 * nothing is injected afterwards, so the presenter is complete once its constructor returns. The
 * static create method only stores the four providers, and nothing is resolved until get is
 * called.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.view;

import com.welvenor.base.core.notifications.NotificationAvailabilityService;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.settings.notificationsettings.mappers.NotificationSettingsViewModelMapper;
import com.welvenor.reinvent24sata.settings.notificationsettings.mappers.NotificationWarningDialogFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsPresenter_Factory implements Factory<NotificationSettingsPresenter> {
  private final Provider<NotificationSettingsViewModelMapper> notificationSettingsViewModelMapperProvider;

  private final Provider<NotificationAvailabilityService> notificationAvailabilityServiceProvider;

  private final Provider<NotificationWarningDialogFactory> warningDialogFactoryProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public NotificationSettingsPresenter_Factory(
      Provider<NotificationSettingsViewModelMapper> notificationSettingsViewModelMapperProvider,
      Provider<NotificationAvailabilityService> notificationAvailabilityServiceProvider,
      Provider<NotificationWarningDialogFactory> warningDialogFactoryProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.notificationSettingsViewModelMapperProvider = notificationSettingsViewModelMapperProvider;
    this.notificationAvailabilityServiceProvider = notificationAvailabilityServiceProvider;
    this.warningDialogFactoryProvider = warningDialogFactoryProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public NotificationSettingsPresenter get() {
    // Providers are read in parameter order, each once per call, and newInstance always executes
    // new. Every get therefore yields a distinct presenter, even when the providers return shared
    // collaborators.
    return newInstance(notificationSettingsViewModelMapperProvider.get(), notificationAvailabilityServiceProvider.get(), warningDialogFactoryProvider.get(), dictionaryProvider.get());
  }

  public static NotificationSettingsPresenter_Factory create(
      Provider<NotificationSettingsViewModelMapper> notificationSettingsViewModelMapperProvider,
      Provider<NotificationAvailabilityService> notificationAvailabilityServiceProvider,
      Provider<NotificationWarningDialogFactory> warningDialogFactoryProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new NotificationSettingsPresenter_Factory(notificationSettingsViewModelMapperProvider, notificationAvailabilityServiceProvider, warningDialogFactoryProvider, dictionaryProvider);
  }

  /**
   * Lets callers that already hold the four collaborators build a presenter without any providers;
   * the arguments map by position onto the constructor.
   */
  public static NotificationSettingsPresenter newInstance(
      NotificationSettingsViewModelMapper notificationSettingsViewModelMapper,
      NotificationAvailabilityService notificationAvailabilityService,
      NotificationWarningDialogFactory warningDialogFactory, Dictionary dictionary) {
    return new NotificationSettingsPresenter(notificationSettingsViewModelMapper, notificationAvailabilityService, warningDialogFactory, dictionary);
  }
}
