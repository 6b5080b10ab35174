/*
 * Supplies WarningDialogWithButtonFactory instances whose only dependency is the Dictionary; get
 * looks up the dictionary through the stored provider and passes it to newInstance.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WarningDialogWithButtonFactory_Factory implements Factory<WarningDialogWithButtonFactory> {
  private final Provider<Dictionary> dictionaryProvider;

  public WarningDialogWithButtonFactory_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public WarningDialogWithButtonFactory get() {
    // A new factory object is built on every call; only the dictionary provider's scoping decides
    // whether the Dictionary behind it is shared.
    return newInstance(dictionaryProvider.get());
  }

  public static WarningDialogWithButtonFactory_Factory create(Provider<Dictionary> dictionaryProvider) {
    return new WarningDialogWithButtonFactory_Factory(dictionaryProvider);
  }

  public static WarningDialogWithButtonFactory newInstance(Dictionary dictionary) {
    return new WarningDialogWithButtonFactory(dictionary);
  }
}
