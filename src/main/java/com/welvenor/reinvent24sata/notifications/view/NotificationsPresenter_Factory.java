/*
 * Creates NotificationsPresenter objects from seven providers: four notification view-model
 * mappers, the notifications service, an app-message mapper from subscription settings, and a
 * dictionary. Construction and create() only store providers. Each get() resolves all seven and
 * constructs a new presenter. newInstance() builds one from ready values. No other state is shared
 * between calls, so one factory can serve any number of get() requests.
 */
package com.welvenor.reinvent24sata.notifications.view;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.notifications.mappers.AuthorizationViewModelMapper;
import com.welvenor.reinvent24sata.notifications.mappers.ListOptionsDialogViewModelMapper;
import com.welvenor.reinvent24sata.notifications.mappers.NotificationItemsViewModelMapper;
import com.welvenor.reinvent24sata.notifications.mappers.NotificationOptionsDialogViewModelMapper;
import com.welvenor.reinvent24sata.notifications.service.NotificationsService;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets this stand in for a Provider<NotificationsPresenter>.
 */
public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  /**
   * This and the next three providers supply the mappers that turn notification data into view
   * models for the list, authorization state and both option dialogs.
   */
  private final Provider<NotificationItemsViewModelMapper> itemsViewModelMapperProvider;

  private final Provider<AuthorizationViewModelMapper> authorizationViewModelMapperProvider;

  private final Provider<ListOptionsDialogViewModelMapper> listOptionsDialogViewModelMapperProvider;

  private final Provider<NotificationOptionsDialogViewModelMapper> notificationOptionsDialogViewModelMapperProvider;

  private final Provider<NotificationsService> notificationsServiceProvider;

  /**
   * Comes from the subscription-settings mappers package, so the presenter and that settings area
   * use the same AppMessageViewModelMapper type.
   */
  private final Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider;

  private final Provider<Dictionary> dictionaryProvider;

  /**
   * Stores providers without resolving them, so the dependency chain below the service and mappers
   * is only entered when get() runs.
   */
  public NotificationsPresenter_Factory(
      Provider<NotificationItemsViewModelMapper> itemsViewModelMapperProvider,
      Provider<AuthorizationViewModelMapper> authorizationViewModelMapperProvider,
      Provider<ListOptionsDialogViewModelMapper> listOptionsDialogViewModelMapperProvider,
      Provider<NotificationOptionsDialogViewModelMapper> notificationOptionsDialogViewModelMapperProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.itemsViewModelMapperProvider = itemsViewModelMapperProvider;
    this.authorizationViewModelMapperProvider = authorizationViewModelMapperProvider;
    this.listOptionsDialogViewModelMapperProvider = listOptionsDialogViewModelMapperProvider;
    this.notificationOptionsDialogViewModelMapperProvider = notificationOptionsDialogViewModelMapperProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.appMessageViewModelMapperProvider = appMessageViewModelMapperProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  /**
   * Returns a distinct NotificationsPresenter per call; sharing of the mappers, service or
   * dictionary depends on their providers.
   */
  @Override
  public NotificationsPresenter get() {
    // Arguments follow the presenter constructor's parameter order; all seven types differ, so a
    // mismatch fails to compile. An exception from any provider ends the call before the presenter
    // exists.
    return new NotificationsPresenter(
        itemsViewModelMapperProvider.get(),
        authorizationViewModelMapperProvider.get(),
        listOptionsDialogViewModelMapperProvider.get(),
        notificationOptionsDialogViewModelMapperProvider.get(),
        notificationsServiceProvider.get(),
        appMessageViewModelMapperProvider.get(),
        dictionaryProvider.get());
  }

  /**
   * Static counterpart of the constructor; like it, it calls no provider.
   */
  public static NotificationsPresenter_Factory create(
      Provider<NotificationItemsViewModelMapper> itemsViewModelMapperProvider,
      Provider<AuthorizationViewModelMapper> authorizationViewModelMapperProvider,
      Provider<ListOptionsDialogViewModelMapper> listOptionsDialogViewModelMapperProvider,
      Provider<NotificationOptionsDialogViewModelMapper> notificationOptionsDialogViewModelMapperProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new NotificationsPresenter_Factory(itemsViewModelMapperProvider, authorizationViewModelMapperProvider, listOptionsDialogViewModelMapperProvider, notificationOptionsDialogViewModelMapperProvider, notificationsServiceProvider, appMessageViewModelMapperProvider, dictionaryProvider);
  }

  /**
   * Constructs the presenter from values the caller already holds, consulting no provider.
   */
  public static NotificationsPresenter newInstance(NotificationItemsViewModelMapper itemsViewModelMapper,
      AuthorizationViewModelMapper authorizationViewModelMapper,
      ListOptionsDialogViewModelMapper listOptionsDialogViewModelMapper,
      NotificationOptionsDialogViewModelMapper notificationOptionsDialogViewModelMapper,
      NotificationsService notificationsService, AppMessageViewModelMapper appMessageViewModelMapper,
      Dictionary dictionary) {
    return new NotificationsPresenter(itemsViewModelMapper, authorizationViewModelMapper, listOptionsDialogViewModelMapper, notificationOptionsDialogViewModelMapper, notificationsService, appMessageViewModelMapper, dictionary);
  }
}
