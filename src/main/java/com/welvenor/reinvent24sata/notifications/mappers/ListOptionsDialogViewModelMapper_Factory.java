/*
 * Creates ListOptionsDialogViewModelMapper objects backed by a Dictionary. get reads the
 * dictionary provider once per call and constructs a new mapper from that value through
 * newInstance.
 */
package com.welvenor.reinvent24sata.notifications.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListOptionsDialogViewModelMapper_Factory implements Factory<ListOptionsDialogViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public ListOptionsDialogViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public ListOptionsDialogViewModelMapper get() {
    return newInstance(dictionaryProvider.get());
  }

  public static ListOptionsDialogViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new ListOptionsDialogViewModelMapper_Factory(dictionaryProvider);
  }

  // Lets callers that already hold a Dictionary build the mapper directly, without going through a
  // provider.
  public static ListOptionsDialogViewModelMapper newInstance(Dictionary dictionary) {
    return new ListOptionsDialogViewModelMapper(dictionary);
  }
}
