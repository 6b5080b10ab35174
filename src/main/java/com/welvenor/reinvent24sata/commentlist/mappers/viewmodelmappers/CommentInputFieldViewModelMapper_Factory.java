/*
 * Supplies CommentInputFieldViewModelMapper by taking a Dictionary from the stored provider at
 * each get() and handing it to newInstance; create() wraps a provider in a new factory, and
 * newInstance() builds the mapper directly.
 */
package com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentInputFieldViewModelMapper_Factory implements Factory<CommentInputFieldViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public CommentInputFieldViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public CommentInputFieldViewModelMapper get() {
    // The Dictionary is fetched at call time, so each mapper gets whatever instance the provider
    // returns at that moment.
    return newInstance(dictionaryProvider.get());
  }

  public static CommentInputFieldViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new CommentInputFieldViewModelMapper_Factory(dictionaryProvider);
  }

  public static CommentInputFieldViewModelMapper newInstance(Dictionary dictionary) {
    return new CommentInputFieldViewModelMapper(dictionary);
  }
}
