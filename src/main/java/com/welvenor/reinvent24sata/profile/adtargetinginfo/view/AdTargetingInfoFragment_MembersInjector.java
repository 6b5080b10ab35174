/*
 * Fills an existing AdTargetingInfoFragment's coordinator and dictionary fields from providers.
 * Each injectMembers call resolves both providers and writes the fields directly. The static
 * inject methods set a single field from a ready value.
 */
package com.welvenor.reinvent24sata.profile.adtargetinginfo.view;

import com.welvenor.base.translations.Dictionary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdTargetingInfoFragment_MembersInjector implements MembersInjector<AdTargetingInfoFragment> {
  /**
   * Typed by the coordinator contract interface, so the fragment gets whatever binding supplies
   * that interface.
   */
  private final Provider<AdTargetingInfoContract.Coordinator> coordinatorProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public AdTargetingInfoFragment_MembersInjector(
      Provider<AdTargetingInfoContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  public static MembersInjector<AdTargetingInfoFragment> create(
      Provider<AdTargetingInfoContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new AdTargetingInfoFragment_MembersInjector(coordinatorProvider, dictionaryProvider);
  }

  @Override
  public void injectMembers(AdTargetingInfoFragment instance) {
    // The coordinator is set first, then the dictionary; each field is written separately.
    injectCoordinator(instance, coordinatorProvider.get());
    injectDictionary(instance, dictionaryProvider.get());
  }

  public static void injectCoordinator(AdTargetingInfoFragment instance,
      AdTargetingInfoContract.Coordinator coordinator) {
    // Direct assignment requires that this field is not private, so it stays visible to this
    // package.
    instance.coordinator = coordinator;
  }

  public static void injectDictionary(AdTargetingInfoFragment instance, Dictionary dictionary) {
    // This writes the field as given, with no null check.
    instance.dictionary = dictionary;
  }
}
