/*
 * Supplies CommentEngagementViewModelMapper by taking a Dictionary from the stored provider at
 * each get() and handing it to newInstance; create() wraps a provider in a new factory, and
 * newInstance() constructs the mapper directly.
 */
package com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentEngagementViewModelMapper_Factory implements Factory<CommentEngagementViewModelMapper> {
  /**
   * Resolved only when get() runs, not when the factory is built.
   */
  private final Provider<Dictionary> dictionaryProvider;

  public CommentEngagementViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public CommentEngagementViewModelMapper get() {
    return newInstance(dictionaryProvider.get());
  }

  public static CommentEngagementViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new CommentEngagementViewModelMapper_Factory(dictionaryProvider);
  }

  public static CommentEngagementViewModelMapper newInstance(Dictionary dictionary) {
    return new CommentEngagementViewModelMapper(dictionary);
  }
}
