/*
 * Builds ListContentViewModelMapper objects for Dagger from a Dictionary provider. create wraps
 * the provider in a new factory, and get resolves it and passes the result to newInstance, which
 * calls the constructor.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListContentViewModelMapper_Factory implements Factory<ListContentViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public ListContentViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public ListContentViewModelMapper get() {
    // The Dictionary is fetched on every get call, so the scope of its binding decides whether
    // mappers share one instance.
    return newInstance(dictionaryProvider.get());
  }

  public static ListContentViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new ListContentViewModelMapper_Factory(dictionaryProvider);
  }

  public static ListContentViewModelMapper newInstance(Dictionary dictionary) {
    return new ListContentViewModelMapper(dictionary);
  }
}
