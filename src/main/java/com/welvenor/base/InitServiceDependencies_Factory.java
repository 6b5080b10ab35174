/*
 * Builds InitServiceDependencies from a PreferenceProvider, either lazily through a stored
 * provider in get() or from a value passed straight to newInstance.
 */
package com.welvenor.base;

import com.welvenor.base.core.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitServiceDependencies_Factory implements Factory<InitServiceDependencies> {
  private final Provider<PreferenceProvider> preferenceProvider;

  public InitServiceDependencies_Factory(Provider<PreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Asks the provider for a PreferenceProvider and constructs a new InitServiceDependencies on
   * every call; the factory itself keeps no instance.
   */
  @Override
  public InitServiceDependencies get() {
    return new InitServiceDependencies(preferenceProvider.get());
  }

  public static InitServiceDependencies_Factory create(
      Provider<PreferenceProvider> preferenceProvider) {
    return new InitServiceDependencies_Factory(preferenceProvider);
  }

  public static InitServiceDependencies newInstance(PreferenceProvider preferenceProvider) {
    return new InitServiceDependencies(preferenceProvider);
  }
}
