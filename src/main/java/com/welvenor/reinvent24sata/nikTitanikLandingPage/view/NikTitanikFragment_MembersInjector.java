/*
 * Fills the injectable fields of a NikTitanikFragment that has already been constructed elsewhere.
 * injectMembers reads one value from each of the five providers and passes it to the matching
 * static inject method, which assigns the fragment field directly, so those fields must be visible
 * from this package. This class sets viewModelFactory, coordinator, resetServices, dictionary and
 * formatDate only when injectMembers runs, so the fragment has to be injected before it uses them.
 */
package com.welvenor.reinvent24sata.nikTitanikLandingPage.view;

import androidx.lifecycle.ViewModelProvider;

import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.translations.Dictionary;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NikTitanikFragment_MembersInjector implements MembersInjector<NikTitanikFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NikTitanikCoordinator> coordinatorProvider;

  private final Provider<Function0<Unit>> resetServicesProvider;

  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<FormatDate> formatDateProvider;

  public NikTitanikFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NikTitanikCoordinator> coordinatorProvider,
      Provider<Function0<Unit>> resetServicesProvider, Provider<Dictionary> dictionaryProvider,
      Provider<FormatDate> formatDateProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.resetServicesProvider = resetServicesProvider;
    this.dictionaryProvider = dictionaryProvider;
    this.formatDateProvider = formatDateProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers is called.
   */
  public static MembersInjector<NikTitanikFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NikTitanikCoordinator> coordinatorProvider,
      Provider<Function0<Unit>> resetServicesProvider, Provider<Dictionary> dictionaryProvider,
      Provider<FormatDate> formatDateProvider) {
    return new NikTitanikFragment_MembersInjector(viewModelFactoryProvider, coordinatorProvider, resetServicesProvider, dictionaryProvider, formatDateProvider);
  }

  @Override
  public void injectMembers(NikTitanikFragment instance) {
    // Fetches and assigns in this fixed order; a provider that throws leaves the earlier fields
    // set and the later ones untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    // resetServices is a Kotlin no-argument function returning Unit, injected as a value like any
    // other dependency.
    injectResetServices(instance, resetServicesProvider.get());
    injectDictionary(instance, dictionaryProvider.get());
    injectFormatDate(instance, formatDateProvider.get());
  }

  /**
   * The static setters can be called on their own to set a single field, for example when only
   * that dependency needs replacing.
   */
  public static void injectViewModelFactory(NikTitanikFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCoordinator(NikTitanikFragment instance,
      NikTitanikCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectResetServices(NikTitanikFragment instance,
      Function0<Unit> resetServices) {
    instance.resetServices = resetServices;
  }

  public static void injectDictionary(NikTitanikFragment instance, Dictionary dictionary) {
    instance.dictionary = dictionary;
  }

  public static void injectFormatDate(NikTitanikFragment instance, FormatDate formatDate) {
    instance.formatDate = formatDate;
  }
}
