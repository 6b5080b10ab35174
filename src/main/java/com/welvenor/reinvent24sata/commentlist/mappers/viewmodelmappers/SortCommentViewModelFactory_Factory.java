/*
 * Supplies SortCommentViewModelFactory, built from a Dictionary and a
 * CancelSelectionViewModelFactory from the commonfeatures package. The constructor stores both
 * providers; get() resolves them in that order and passes them to newInstance, which forwards them
 * unchanged to the constructor.
 */
package com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortCommentViewModelFactory_Factory implements Factory<SortCommentViewModelFactory> {
  private final Provider<Dictionary> dictionaryProvider;

  /**
   * Provider of the cancel-item builder; the delete-comment factory takes a provider of this same
   * type.
   */
  private final Provider<CancelSelectionViewModelFactory> cancelItemFactoryProvider;

  public SortCommentViewModelFactory_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<CancelSelectionViewModelFactory> cancelItemFactoryProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.cancelItemFactoryProvider = cancelItemFactoryProvider;
  }

  @Override
  public SortCommentViewModelFactory get() {
    return newInstance(dictionaryProvider.get(), cancelItemFactoryProvider.get());
  }

  public static SortCommentViewModelFactory_Factory create(Provider<Dictionary> dictionaryProvider,
      Provider<CancelSelectionViewModelFactory> cancelItemFactoryProvider) {
    return new SortCommentViewModelFactory_Factory(dictionaryProvider, cancelItemFactoryProvider);
  }

  /**
   * Direct construction for callers that already hold both objects, bypassing the providers.
   */
  public static SortCommentViewModelFactory newInstance(Dictionary dictionary,
      CancelSelectionViewModelFactory cancelItemFactory) {
    return new SortCommentViewModelFactory(dictionary, cancelItemFactory);
  }
}
