/*
 * Supplies NotificationSettingsViewModelMapper objects to the injection graph. The constructor
 * holds three providers. Each get() asks each provider for a value, then passes the dictionary,
 * section mapper and button mapper by position to newInstance, which calls the mapper's
 * constructor. create() and the public constructor are two ways to build the same factory.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.mappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.DefaultButtonViewModelMapper;
import com.welvenor.reinvent24sata.settings.SettingsSectionViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsViewModelMapper_Factory implements Factory<NotificationSettingsViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<SettingsSectionViewModelMapper> sectionViewModelMapperProvider;

  private final Provider<DefaultButtonViewModelMapper> defaultButtonViewModelMapperProvider;

  public NotificationSettingsViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<SettingsSectionViewModelMapper> sectionViewModelMapperProvider,
      Provider<DefaultButtonViewModelMapper> defaultButtonViewModelMapperProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.sectionViewModelMapperProvider = sectionViewModelMapperProvider;
    this.defaultButtonViewModelMapperProvider = defaultButtonViewModelMapperProvider;
  }

  @Override
  public NotificationSettingsViewModelMapper get() {
    // The providers are queried left to right, dictionary first. Each call yields a new mapper
    // built from whatever the three providers return at that moment.
    return newInstance(dictionaryProvider.get(), sectionViewModelMapperProvider.get(), defaultButtonViewModelMapperProvider.get());
  }

  public static NotificationSettingsViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider,
      Provider<SettingsSectionViewModelMapper> sectionViewModelMapperProvider,
      Provider<DefaultButtonViewModelMapper> defaultButtonViewModelMapperProvider) {
    return new NotificationSettingsViewModelMapper_Factory(dictionaryProvider, sectionViewModelMapperProvider, defaultButtonViewModelMapperProvider);
  }

  public static NotificationSettingsViewModelMapper newInstance(Dictionary dictionary,
      SettingsSectionViewModelMapper sectionViewModelMapper,
      DefaultButtonViewModelMapper defaultButtonViewModelMapper) {
    // Can be called with ready values, skipping the providers. The three arguments reach the
    // constructor in the order they are received.
    return new NotificationSettingsViewModelMapper(dictionary, sectionViewModelMapper, defaultButtonViewModelMapper);
  }
}
