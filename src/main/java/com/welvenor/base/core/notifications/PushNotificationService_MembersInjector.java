/*
 * Fills the fields of a PushNotificationService that already exists, rather than passing values to
 * a constructor. injectMembers reads six providers and writes each result into the matching field
 * through the static inject methods. The dictionary, mapper and intent factory are fetched at
 * once. The topic activator, session manager and token service are wrapped in DoubleCheck.lazy, so
 * they are resolved only when first used. The service must already exist and pass through
 * injectMembers before it reads these fields.
 */
package com.welvenor.base.core.notifications;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.authorization.core.PushNotificationTokenService;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.settings.notificationsettings.usecase.ActivateDefaultNotificationTopics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PushNotificationService_MembersInjector implements MembersInjector<PushNotificationService> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<NotificationDataPayloadMapper> mapperProvider;

  private final Provider<ActivateDefaultNotificationTopics> activateDefaultNotificationTopicsProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<PushNotificationTokenService> pushNotificationTokenServiceProvider;

  private final Provider<HomeActivityIntentFactory> homeActivityIntentFactoryProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs, so a failing provider
   * surfaces there rather than at construction.
   */
  public PushNotificationService_MembersInjector(
      Provider<Dictionary> dictionaryProvider,
      Provider<NotificationDataPayloadMapper> mapperProvider,
      Provider<ActivateDefaultNotificationTopics> activateDefaultNotificationTopicsProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PushNotificationTokenService> pushNotificationTokenServiceProvider,
      Provider<HomeActivityIntentFactory> homeActivityIntentFactoryProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.mapperProvider = mapperProvider;
    this.activateDefaultNotificationTopicsProvider = activateDefaultNotificationTopicsProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.pushNotificationTokenServiceProvider = pushNotificationTokenServiceProvider;
    this.homeActivityIntentFactoryProvider = homeActivityIntentFactoryProvider;
  }

  /**
   * Static equivalent of the constructor, returning the instance typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<PushNotificationService> create(
      Provider<Dictionary> dictionaryProvider,
      Provider<NotificationDataPayloadMapper> mapperProvider,
      Provider<ActivateDefaultNotificationTopics> activateDefaultNotificationTopicsProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PushNotificationTokenService> pushNotificationTokenServiceProvider,
      Provider<HomeActivityIntentFactory> homeActivityIntentFactoryProvider) {
    return new PushNotificationService_MembersInjector(dictionaryProvider, mapperProvider, activateDefaultNotificationTopicsProvider, userSessionManagerProvider, pushNotificationTokenServiceProvider, homeActivityIntentFactoryProvider);
  }

  @Override
  public void injectMembers(PushNotificationService instance) {
    // The six assignments do not depend on each other, but they run in this order, so a provider
    // that throws stops the sequence and leaves the later fields unset.
    injectDictionary(instance, dictionaryProvider.get());
    injectMapper(instance, mapperProvider.get());
    // DoubleCheck.lazy wraps the provider without calling it: the first get() on the Lazy invokes
    // the provider once, and later calls return that same cached object.
    injectActivateDefaultNotificationTopics(instance, DoubleCheck.lazy(activateDefaultNotificationTopicsProvider));
    injectUserSessionManager(instance, DoubleCheck.lazy(userSessionManagerProvider));
    injectPushNotificationTokenService(instance, DoubleCheck.lazy(pushNotificationTokenServiceProvider));
    // Resolved eagerly, like the dictionary and mapper, at the moment of injection.
    injectHomeActivityIntentFactory(instance, homeActivityIntentFactoryProvider.get());
  }

  /**
   * Each static inject method writes one field directly, so the field must be reachable from this
   * package; any of these methods can be called alone to set a single field.
   */
  public static void injectDictionary(PushNotificationService instance, Dictionary dictionary) {
    instance.dictionary = dictionary;
  }

  public static void injectMapper(PushNotificationService instance,
      NotificationDataPayloadMapper mapper) {
    instance.mapper = mapper;
  }

  /**
   * Stores the Lazy handle itself, not the resolved object, so the service has to call get() on it
   * to reach ActivateDefaultNotificationTopics.
   */
  public static void injectActivateDefaultNotificationTopics(PushNotificationService instance,
      Lazy<ActivateDefaultNotificationTopics> activateDefaultNotificationTopics) {
    instance.activateDefaultNotificationTopics = activateDefaultNotificationTopics;
  }

  public static void injectUserSessionManager(PushNotificationService instance,
      Lazy<UserSessionManager> userSessionManager) {
    instance.userSessionManager = userSessionManager;
  }

  public static void injectPushNotificationTokenService(PushNotificationService instance,
      Lazy<PushNotificationTokenService> pushNotificationTokenService) {
    instance.pushNotificationTokenService = pushNotificationTokenService;
  }

  public static void injectHomeActivityIntentFactory(PushNotificationService instance,
      HomeActivityIntentFactory homeActivityIntentFactory) {
    instance.homeActivityIntentFactory = homeActivityIntentFactory;
  }
}
