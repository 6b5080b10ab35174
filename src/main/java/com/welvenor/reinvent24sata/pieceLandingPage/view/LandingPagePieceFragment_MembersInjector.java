/*
 * Fills the injectable fields of a LandingPagePieceFragment that already exists, rather than
 * constructing it. Six providers are stored at construction: the view-model factory, coordinator,
 * reset-services callback, dictionary, date formatter and category-to-type mapper. injectMembers
 * pulls one value from each provider and writes it through a static setter per field. The setters
 * assign the fields directly, so those fields must be non-private and reachable from this package.
 * Each setter can also be called on its own to set one field.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.view;

import androidx.lifecycle.ViewModelProvider;

import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceCategoryToTypeMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LandingPagePieceFragment_MembersInjector implements MembersInjector<LandingPagePieceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LandingPagePieceCoordinator> coordinatorProvider;

  /**
   * Supplies a Kotlin no-argument function returning Unit. The fragment receives the function
   * itself, not the result of running it, so nothing is invoked during injection.
   */
  private final Provider<Function0<Unit>> resetServicesProvider;

  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<FormatDate> formatDateProvider;

  private final Provider<PieceCategoryToTypeMapper> pieceCategoryToTypeMapperProvider;

  public LandingPagePieceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LandingPagePieceCoordinator> coordinatorProvider,
      Provider<Function0<Unit>> resetServicesProvider, Provider<Dictionary> dictionaryProvider,
      Provider<FormatDate> formatDateProvider,
      Provider<PieceCategoryToTypeMapper> pieceCategoryToTypeMapperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.resetServicesProvider = resetServicesProvider;
    this.dictionaryProvider = dictionaryProvider;
    this.formatDateProvider = formatDateProvider;
    this.pieceCategoryToTypeMapperProvider = pieceCategoryToTypeMapperProvider;
  }

  public static MembersInjector<LandingPagePieceFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LandingPagePieceCoordinator> coordinatorProvider,
      Provider<Function0<Unit>> resetServicesProvider, Provider<Dictionary> dictionaryProvider,
      Provider<FormatDate> formatDateProvider,
      Provider<PieceCategoryToTypeMapper> pieceCategoryToTypeMapperProvider) {
    return new LandingPagePieceFragment_MembersInjector(viewModelFactoryProvider, coordinatorProvider, resetServicesProvider, dictionaryProvider, formatDateProvider, pieceCategoryToTypeMapperProvider);
  }

  @Override
  public void injectMembers(LandingPagePieceFragment instance) {
    // Fields are set one after another in this order. Code that reads them before injectMembers
    // returns may find the later ones still unassigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectResetServices(instance, resetServicesProvider.get());
    injectDictionary(instance, dictionaryProvider.get());
    injectFormatDate(instance, formatDateProvider.get());
    injectPieceCategoryToTypeMapper(instance, pieceCategoryToTypeMapperProvider.get());
  }

  public static void injectViewModelFactory(LandingPagePieceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // These are plain field writes. Calling injectMembers twice replaces every field with whatever
    // the providers return the second time.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCoordinator(LandingPagePieceFragment instance,
      LandingPagePieceCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectResetServices(LandingPagePieceFragment instance,
      Function0<Unit> resetServices) {
    instance.resetServices = resetServices;
  }

  public static void injectDictionary(LandingPagePieceFragment instance, Dictionary dictionary) {
    instance.dictionary = dictionary;
  }

  public static void injectFormatDate(LandingPagePieceFragment instance, FormatDate formatDate) {
    instance.formatDate = formatDate;
  }

  public static void injectPieceCategoryToTypeMapper(LandingPagePieceFragment instance,
      PieceCategoryToTypeMapper pieceCategoryToTypeMapper) {
    // No null check is made here, so a null from the provider is stored as is.
    instance.pieceCategoryToTypeMapper = pieceCategoryToTypeMapper;
  }
}
