/*
 * Builds KeywordSettingsViewModelMapper objects for Dagger from a Dictionary and a
 * SettingsSectionViewModelMapper. The factory keeps providers rather than values, and get()
 * resolves both at call time before passing them to newInstance, so each mapper receives whatever
 * those providers yield at that moment.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.settings.SettingsSectionViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeywordSettingsViewModelMapper_Factory implements Factory<KeywordSettingsViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<SettingsSectionViewModelMapper> sectionViewModelMapperProvider;

  public KeywordSettingsViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<SettingsSectionViewModelMapper> sectionViewModelMapperProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.sectionViewModelMapperProvider = sectionViewModelMapperProvider;
  }

  @Override
  public KeywordSettingsViewModelMapper get() {
    // The dictionary is fetched before the section mapper; the argument order must match the
    // constructor call in newInstance.
    return newInstance(dictionaryProvider.get(), sectionViewModelMapperProvider.get());
  }

  public static KeywordSettingsViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider,
      Provider<SettingsSectionViewModelMapper> sectionViewModelMapperProvider) {
    return new KeywordSettingsViewModelMapper_Factory(dictionaryProvider, sectionViewModelMapperProvider);
  }

  /**
   * Bypasses the providers so callers can pass ready dependencies directly.
   */
  public static KeywordSettingsViewModelMapper newInstance(Dictionary dictionary,
      SettingsSectionViewModelMapper sectionViewModelMapper) {
    return new KeywordSettingsViewModelMapper(dictionary, sectionViewModelMapper);
  }
}
