/*
 * Builds a GeneralSettingsFactory from a Dictionary: get() reads the Dictionary from its provider
 * at call time, while newInstance takes one the caller already holds.
 */
package com.welvenor.reinvent24sata.settings.generalsettings.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralSettingsFactory_Factory implements Factory<GeneralSettingsFactory> {
  private final Provider<Dictionary> dictionaryProvider;

  public GeneralSettingsFactory_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public GeneralSettingsFactory get() {
    // Each call asks the provider again, so whether instances share a Dictionary depends on how
    // that provider is scoped.
    return new GeneralSettingsFactory(dictionaryProvider.get());
  }

  public static GeneralSettingsFactory_Factory create(Provider<Dictionary> dictionaryProvider) {
    return new GeneralSettingsFactory_Factory(dictionaryProvider);
  }

  public static GeneralSettingsFactory newInstance(Dictionary dictionary) {
    return new GeneralSettingsFactory(dictionary);
  }
}
