/*
 * Fills the fields of an App instance from eight providers, one per dependency. Five are
 * dispatching Android injectors, for activities, plain objects, fragments, services and broadcast
 * receivers; the other three are UiConfiguration, InitServiceDependencies and
 * NotificationServiceInitializer. The providers are stored when the injector is built and are
 * queried only inside injectMembers, which takes one value from each and hands it to the matching
 * static setter. The setters write straight into App's fields, so those fields must be visible to
 * this package and must not be final.
 */
package com.welvenor.base;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.welvenor.android.common.utils.UiConfiguration;
import com.welvenor.base.core.configuration.NotificationServiceInitializer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>> daggerActivityDispatcherProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> daggerFragmentDispatcherProvider;

  private final Provider<DispatchingAndroidInjector<Service>> daggerServiceDispatcherProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> daggerBroadcastReceiverDispatcherProvider;

  private final Provider<UiConfiguration> uiConfigurationProvider;

  private final Provider<InitServiceDependencies> initServiceDependenciesProvider;

  private final Provider<NotificationServiceInitializer> notificationServiceInitializerProvider;

  /**
   * Only stores the eight providers and calls get() on none of them. Building the injector
   * therefore creates no dependency objects, and it can happen before those bindings are able to
   * produce values.
   */
  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> daggerActivityDispatcherProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> daggerFragmentDispatcherProvider,
      Provider<DispatchingAndroidInjector<Service>> daggerServiceDispatcherProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> daggerBroadcastReceiverDispatcherProvider,
      Provider<UiConfiguration> uiConfigurationProvider,
      Provider<InitServiceDependencies> initServiceDependenciesProvider,
      Provider<NotificationServiceInitializer> notificationServiceInitializerProvider) {
    this.daggerActivityDispatcherProvider = daggerActivityDispatcherProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.daggerFragmentDispatcherProvider = daggerFragmentDispatcherProvider;
    this.daggerServiceDispatcherProvider = daggerServiceDispatcherProvider;
    this.daggerBroadcastReceiverDispatcherProvider = daggerBroadcastReceiverDispatcherProvider;
    this.uiConfigurationProvider = uiConfigurationProvider;
    this.initServiceDependenciesProvider = initServiceDependenciesProvider;
    this.notificationServiceInitializerProvider = notificationServiceInitializerProvider;
  }

  /**
   * Static entry point that passes all eight providers, in the same order, to the constructor and
   * returns the result typed as MembersInjector<App>.
   */
  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> daggerActivityDispatcherProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> daggerFragmentDispatcherProvider,
      Provider<DispatchingAndroidInjector<Service>> daggerServiceDispatcherProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> daggerBroadcastReceiverDispatcherProvider,
      Provider<UiConfiguration> uiConfigurationProvider,
      Provider<InitServiceDependencies> initServiceDependenciesProvider,
      Provider<NotificationServiceInitializer> notificationServiceInitializerProvider) {
    return new App_MembersInjector(daggerActivityDispatcherProvider, androidInjectorProvider, daggerFragmentDispatcherProvider, daggerServiceDispatcherProvider, daggerBroadcastReceiverDispatcherProvider, uiConfigurationProvider, initServiceDependenciesProvider, notificationServiceInitializerProvider);
  }

  /**
   * Resolves the providers in a fixed order: the activity, object, fragment, service and receiver
   * dispatchers, then UiConfiguration, InitServiceDependencies and NotificationServiceInitializer.
   * Each provider is asked once per call, so injecting the same App twice asks every provider
   * again and overwrites the fields. With a null instance, the first provider is still queried,
   * the first field write then throws a NullPointerException, and the remaining seven providers
   * are never touched.
   */
  @Override
  public void injectMembers(App instance) {
    injectDaggerActivityDispatcher(instance, daggerActivityDispatcherProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDaggerFragmentDispatcher(instance, daggerFragmentDispatcherProvider.get());
    injectDaggerServiceDispatcher(instance, daggerServiceDispatcherProvider.get());
    injectDaggerBroadcastReceiverDispatcher(instance, daggerBroadcastReceiverDispatcherProvider.get());
    injectUiConfiguration(instance, uiConfigurationProvider.get());
    injectInitServiceDependencies(instance, initServiceDependenciesProvider.get());
    injectNotificationServiceInitializer(instance, notificationServiceInitializerProvider.get());
  }

  /**
   * Each static setter below assigns exactly one field and does nothing else. No provider is
   * involved and there is no null check, so a caller can set a single dependency directly with any
   * value, including null.
   */
  public static void injectDaggerActivityDispatcher(App instance,
      DispatchingAndroidInjector<Activity> daggerActivityDispatcher) {
    instance.daggerActivityDispatcher = daggerActivityDispatcher;
  }

  public static void injectAndroidInjector(App instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectDaggerFragmentDispatcher(App instance,
      DispatchingAndroidInjector<Fragment> daggerFragmentDispatcher) {
    instance.daggerFragmentDispatcher = daggerFragmentDispatcher;
  }

  public static void injectDaggerServiceDispatcher(App instance,
      DispatchingAndroidInjector<Service> daggerServiceDispatcher) {
    instance.daggerServiceDispatcher = daggerServiceDispatcher;
  }

  public static void injectDaggerBroadcastReceiverDispatcher(App instance,
      DispatchingAndroidInjector<BroadcastReceiver> daggerBroadcastReceiverDispatcher) {
    instance.daggerBroadcastReceiverDispatcher = daggerBroadcastReceiverDispatcher;
  }

  /**
   * Whatever UiConfiguration is passed becomes the one App holds, replacing any earlier value in
   * that field.
   */
  public static void injectUiConfiguration(App instance, UiConfiguration uiConfiguration) {
    instance.uiConfiguration = uiConfiguration;
  }

  public static void injectInitServiceDependencies(App instance,
      InitServiceDependencies initServiceDependencies) {
    instance.initServiceDependencies = initServiceDependencies;
  }

  /**
   * Written last by injectMembers. If any earlier provider's get() throws, this field, and every
   * field after the one that failed, keeps whatever value it had before the call.
   */
  public static void injectNotificationServiceInitializer(App instance,
      NotificationServiceInitializer notificationServiceInitializer) {
    instance.notificationServiceInitializer = notificationServiceInitializer;
  }
}
