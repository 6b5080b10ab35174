/*
 * Builds NotificationSettingsResourceMapper instances by taking a Dictionary from the held
 * Provider on each get() call and passing it to newInstance.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsResourceMapper_Factory implements Factory<NotificationSettingsResourceMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public NotificationSettingsResourceMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    // Only stores the provider and does not call it, so no Dictionary is requested until get()
    // runs; a null provider fails there with a NullPointerException, not here.
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public NotificationSettingsResourceMapper get() {
    return newInstance(dictionaryProvider.get());
  }

  public static NotificationSettingsResourceMapper_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new NotificationSettingsResourceMapper_Factory(dictionaryProvider);
  }

  public static NotificationSettingsResourceMapper newInstance(Dictionary dictionary) {
    return new NotificationSettingsResourceMapper(dictionary);
  }
}
