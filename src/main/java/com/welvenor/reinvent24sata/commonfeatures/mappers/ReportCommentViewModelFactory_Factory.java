/*
 * Builds ReportCommentViewModelFactory objects from a Dictionary and a
 * CancelSelectionViewModelFactory, each pulled from its provider on every get() call rather than
 * once at construction.
 */
package com.welvenor.reinvent24sata.commonfeatures.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportCommentViewModelFactory_Factory implements Factory<ReportCommentViewModelFactory> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<CancelSelectionViewModelFactory> cancelItemFactoryProvider;

  public ReportCommentViewModelFactory_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<CancelSelectionViewModelFactory> cancelItemFactoryProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.cancelItemFactoryProvider = cancelItemFactoryProvider;
  }

  @Override
  public ReportCommentViewModelFactory get() {
    // Arguments are evaluated left to right, so the Dictionary is obtained before the cancel item
    // factory.
    return newInstance(dictionaryProvider.get(), cancelItemFactoryProvider.get());
  }

  public static ReportCommentViewModelFactory_Factory create(
      Provider<Dictionary> dictionaryProvider,
      Provider<CancelSelectionViewModelFactory> cancelItemFactoryProvider) {
    return new ReportCommentViewModelFactory_Factory(dictionaryProvider, cancelItemFactoryProvider);
  }

  /**
   * Constructs the factory from ready instances, for callers that resolve the two dependencies
   * themselves.
   */
  public static ReportCommentViewModelFactory newInstance(Dictionary dictionary,
      CancelSelectionViewModelFactory cancelItemFactory) {
    return new ReportCommentViewModelFactory(dictionary, cancelItemFactory);
  }
}
