/*
 * Creates NotificationWarningDialogFactory objects: each get() asks the held Dictionary provider
 * once and passes the result to newInstance, which constructs a new instance.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationWarningDialogFactory_Factory implements Factory<NotificationWarningDialogFactory> {
  private final Provider<Dictionary> dictionaryProvider;

  public NotificationWarningDialogFactory_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public NotificationWarningDialogFactory get() {
    return newInstance(dictionaryProvider.get());
  }

  public static NotificationWarningDialogFactory_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    // Each create() call returns a separate factory around the given provider, and nothing is
    // cached.
    return new NotificationWarningDialogFactory_Factory(dictionaryProvider);
  }

  public static NotificationWarningDialogFactory newInstance(Dictionary dictionary) {
    return new NotificationWarningDialogFactory(dictionary);
  }
}
