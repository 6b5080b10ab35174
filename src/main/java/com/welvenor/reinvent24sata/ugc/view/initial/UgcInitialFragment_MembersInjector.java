/*
 * Sets the dictionary and tracker fields on an existing UgcInitialFragment. injectMembers takes
 * one value from each provider, dictionary then tracker, and writes them through the static
 * helpers, which a caller can also use alone to set one field.
 */
package com.welvenor.reinvent24sata.ugc.view.initial;

import com.welvenor.base.tracking.Tracker;
import com.welvenor.base.translations.Dictionary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UgcInitialFragment_MembersInjector implements MembersInjector<UgcInitialFragment> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<Tracker> trackerProvider;

  public UgcInitialFragment_MembersInjector(Provider<Dictionary> dictionaryProvider, Provider<Tracker> trackerProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<UgcInitialFragment> create(Provider<Dictionary> dictionaryProvider, Provider<Tracker> trackerProvider) {
    return new UgcInitialFragment_MembersInjector(dictionaryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(UgcInitialFragment instance) {
    injectDictionary(instance, dictionaryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * The assignment reaches into the fragment's fields, so they must stay visible to this package;
   * calling injectMembers again overwrites both with fresh provider values.
   */
  public static void injectDictionary(UgcInitialFragment instance, Dictionary dictionary) {
    instance.dictionary = dictionary;
  }

  public static void injectTracker(UgcInitialFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
