/*
 * Creates NotificationOptionsDialogViewModelMapper objects from a single Dictionary dependency.
 * Each get looks up the dictionary through its provider and constructs a new mapper with it.
 */
package com.welvenor.reinvent24sata.notifications.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationOptionsDialogViewModelMapper_Factory implements Factory<NotificationOptionsDialogViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public NotificationOptionsDialogViewModelMapper_Factory(
      Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public NotificationOptionsDialogViewModelMapper get() {
    return newInstance(dictionaryProvider.get());
  }

  // Returns a new factory on every call. Any reuse of the created mappers depends on whoever holds
  // this factory.
  public static NotificationOptionsDialogViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new NotificationOptionsDialogViewModelMapper_Factory(dictionaryProvider);
  }

  public static NotificationOptionsDialogViewModelMapper newInstance(Dictionary dictionary) {
    return new NotificationOptionsDialogViewModelMapper(dictionary);
  }
}
