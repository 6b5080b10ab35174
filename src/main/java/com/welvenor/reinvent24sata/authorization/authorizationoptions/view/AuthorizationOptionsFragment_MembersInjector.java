/*
 * Fills four fields of an AuthorizationOptionsFragment after the fragment exists: its coordinator,
 * dictionary, user session manager and service login handler. injectMembers resolves each provider
 * in turn and hands the value to a static setter that assigns the matching field directly. Because
 * the setters are static and public, the same assignments can also be done one at a time without a
 * provider.
 */
package com.welvenor.reinvent24sata.authorization.authorizationoptions.view;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorizationOptionsFragment_MembersInjector implements MembersInjector<AuthorizationOptionsFragment> {
  // Typed on the contract interface rather than the concrete coordinator, so the fragment is
  // handed whatever the Coordinator binding supplies.
  private final Provider<AuthorizationOptionsContract.Coordinator> coordinatorProvider;

  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ServiceLoginHandler> serviceLoginHandlerProvider;

  public AuthorizationOptionsFragment_MembersInjector(
      Provider<AuthorizationOptionsContract.Coordinator> coordinatorProvider, Provider<Dictionary> dictionaryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ServiceLoginHandler> serviceLoginHandlerProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.dictionaryProvider = dictionaryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.serviceLoginHandlerProvider = serviceLoginHandlerProvider;
  }

  public static MembersInjector<AuthorizationOptionsFragment> create(
      Provider<AuthorizationOptionsContract.Coordinator> coordinatorProvider, Provider<Dictionary> dictionaryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ServiceLoginHandler> serviceLoginHandlerProvider) {
    return new AuthorizationOptionsFragment_MembersInjector(coordinatorProvider, dictionaryProvider, userSessionManagerProvider, serviceLoginHandlerProvider);
  }

  @Override
  public void injectMembers(AuthorizationOptionsFragment instance) {
    // Each provider is called exactly once per injection, in field order. If a provider throws,
    // the fields after it stay unset.
    injectCoordinator(instance, coordinatorProvider.get());
    injectDictionary(instance, dictionaryProvider.get());
    injectUserSessionManager(instance, userSessionManagerProvider.get());
    injectServiceLoginHandler(instance, serviceLoginHandlerProvider.get());
  }

  public static void injectCoordinator(AuthorizationOptionsFragment instance,
      AuthorizationOptionsContract.Coordinator coordinator) {
    // Because these setters write the fields directly from another class, the fields cannot be
    // private. Each call overwrites any earlier value without checks.
    instance.coordinator = coordinator;
  }

  public static void injectDictionary(AuthorizationOptionsFragment instance,
      Dictionary dictionary) {
    instance.dictionary = dictionary;
  }

  public static void injectUserSessionManager(AuthorizationOptionsFragment instance,
      UserSessionManager userSessionManager) {
    instance.userSessionManager = userSessionManager;
  }

  public static void injectServiceLoginHandler(AuthorizationOptionsFragment instance,
      ServiceLoginHandler serviceLoginHandler) {
    // Assigned last in injectMembers, after the coordinator, dictionary and session manager.
    instance.serviceLoginHandler = serviceLoginHandler;
  }
}
