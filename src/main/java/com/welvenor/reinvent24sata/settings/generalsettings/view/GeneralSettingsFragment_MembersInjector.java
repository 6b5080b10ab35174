/*
 * Writes two fields of an existing GeneralSettingsFragment: the coordinator, typed as the
 * contract, and a Dictionary. injectMembers reads one value from each provider and passes it to a
 * static helper that assigns the field directly. This works only while those fields stay
 * non-private and accessible from this package.
 */
package com.welvenor.reinvent24sata.settings.generalsettings.view;

import com.welvenor.base.translations.Dictionary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralSettingsFragment_MembersInjector implements MembersInjector<GeneralSettingsFragment> {
  private final Provider<GeneralSettingsContract.Coordinator> coordinatorProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public GeneralSettingsFragment_MembersInjector(
      Provider<GeneralSettingsContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  public static MembersInjector<GeneralSettingsFragment> create(
      Provider<GeneralSettingsContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new GeneralSettingsFragment_MembersInjector(coordinatorProvider, dictionaryProvider);
  }

  @Override
  public void injectMembers(GeneralSettingsFragment instance) {
    // The two injections are independent; coordinator then dictionary is only the order in which
    // values are pulled from the providers.
    injectCoordinator(instance, coordinatorProvider.get());
    injectDictionary(instance, dictionaryProvider.get());
  }

  public static void injectCoordinator(GeneralSettingsFragment instance,
      GeneralSettingsContract.Coordinator coordinator) {
    // Assigns whatever is passed, null included, with no check.
    instance.coordinator = coordinator;
  }

  public static void injectDictionary(GeneralSettingsFragment instance, Dictionary dictionary) {
    instance.dictionary = dictionary;
  }
}
