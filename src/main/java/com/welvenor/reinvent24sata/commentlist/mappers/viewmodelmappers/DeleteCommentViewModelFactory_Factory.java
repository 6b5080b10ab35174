/*
 * Supplies DeleteCommentViewModelFactory, built from a Dictionary and a
 * CancelSelectionViewModelFactory from the commonfeatures package. Both arrive as providers stored
 * by the constructor; get() resolves them in that order and passes them to newInstance, which
 * forwards them unchanged to the constructor.
 */
package com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCommentViewModelFactory_Factory implements Factory<DeleteCommentViewModelFactory> {
  private final Provider<Dictionary> dictionaryProvider;

  /**
   * Provider of the cancel-item builder; the sort-comment factory takes a provider of this same
   * type.
   */
  private final Provider<CancelSelectionViewModelFactory> cancelItemFactoryProvider;

  public DeleteCommentViewModelFactory_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<CancelSelectionViewModelFactory> cancelItemFactoryProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.cancelItemFactoryProvider = cancelItemFactoryProvider;
  }

  @Override
  public DeleteCommentViewModelFactory get() {
    return newInstance(dictionaryProvider.get(), cancelItemFactoryProvider.get());
  }

  public static DeleteCommentViewModelFactory_Factory create(Provider<Dictionary> dictionaryProvider,
      Provider<CancelSelectionViewModelFactory> cancelItemFactoryProvider) {
    return new DeleteCommentViewModelFactory_Factory(dictionaryProvider, cancelItemFactoryProvider);
  }

  /**
   * Direct construction for callers that already hold both objects.
   */
  public static DeleteCommentViewModelFactory newInstance(Dictionary dictionary,
      CancelSelectionViewModelFactory cancelItemFactory) {
    return new DeleteCommentViewModelFactory(dictionary, cancelItemFactory);
  }
}
