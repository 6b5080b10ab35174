/*
 * Builds ChangeNameDialogViewModelMapper objects for Dagger from two dependencies, an
 * AppDialogViewModelMapper and a Dictionary, each taken from its own provider. get() resolves both
 * and forwards them to newInstance, which calls the constructor. create is the static way to
 * obtain the factory from the two providers.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.mappers;

import com.welvenor.base.core.view.appdialog.AppDialogViewModelMapper;
import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeNameDialogViewModelMapper_Factory implements Factory<ChangeNameDialogViewModelMapper> {
  private final Provider<AppDialogViewModelMapper> appDialogViewModelMapperProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public ChangeNameDialogViewModelMapper_Factory(
      Provider<AppDialogViewModelMapper> appDialogViewModelMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    // The providers are stored as given; a null one is not caught here and would only fail once
    // get() calls it.
    this.appDialogViewModelMapperProvider = appDialogViewModelMapperProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public ChangeNameDialogViewModelMapper get() {
    // Both providers are queried on every call, the dialog mapper first and then the dictionary,
    // because Java evaluates arguments left to right.
    return newInstance(appDialogViewModelMapperProvider.get(), dictionaryProvider.get());
  }

  public static ChangeNameDialogViewModelMapper_Factory create(
      Provider<AppDialogViewModelMapper> appDialogViewModelMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new ChangeNameDialogViewModelMapper_Factory(appDialogViewModelMapperProvider, dictionaryProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the mapper without going through any
   * provider.
   */
  public static ChangeNameDialogViewModelMapper newInstance(
      AppDialogViewModelMapper appDialogViewModelMapper, Dictionary dictionary) {
    return new ChangeNameDialogViewModelMapper(appDialogViewModelMapper, dictionary);
  }
}
