/*
 * Builds CommentListToolbarTitleLabelFactory objects for Dagger from a Dictionary provider. Unlike
 * the dependency-free factories, create returns a new factory each time, because each one keeps
 * its own provider.
 */
package com.welvenor.reinvent24sata.commentlist.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentListToolbarTitleLabelFactory_Factory implements Factory<CommentListToolbarTitleLabelFactory> {
  private final Provider<Dictionary> dictionaryProvider;

  public CommentListToolbarTitleLabelFactory_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public CommentListToolbarTitleLabelFactory get() {
    // The dictionary is resolved on every call, so each new label factory gets whatever the
    // provider returns at that moment.
    return newInstance(dictionaryProvider.get());
  }

  public static CommentListToolbarTitleLabelFactory_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new CommentListToolbarTitleLabelFactory_Factory(dictionaryProvider);
  }

  public static CommentListToolbarTitleLabelFactory newInstance(Dictionary dictionary) {
    return new CommentListToolbarTitleLabelFactory(dictionary);
  }
}
