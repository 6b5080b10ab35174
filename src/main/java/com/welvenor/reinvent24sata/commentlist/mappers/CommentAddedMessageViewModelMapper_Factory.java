/*
 * Builds CommentAddedMessageViewModelMapper objects for Dagger from two providers, a Dictionary
 * and an AppMessageViewModelMapper. get resolves both and hands them to newInstance, which passes
 * them to the mapper's constructor in that order.
 */
package com.welvenor.reinvent24sata.commentlist.mappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentAddedMessageViewModelMapper_Factory implements Factory<CommentAddedMessageViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider;

  public CommentAddedMessageViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.appMessageViewModelMapperProvider = appMessageViewModelMapperProvider;
  }

  @Override
  public CommentAddedMessageViewModelMapper get() {
    // The dictionary is resolved before the app-message mapper, so if the dictionary provider
    // throws, the second provider is never read.
    return newInstance(dictionaryProvider.get(), appMessageViewModelMapperProvider.get());
  }

  public static CommentAddedMessageViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider) {
    return new CommentAddedMessageViewModelMapper_Factory(dictionaryProvider, appMessageViewModelMapperProvider);
  }

  /**
   * Static so a mapper can be built without providers; argument order must match the constructor,
   * dictionary first.
   */
  public static CommentAddedMessageViewModelMapper newInstance(Dictionary dictionary,
      AppMessageViewModelMapper appMessageViewModelMapper) {
    return new CommentAddedMessageViewModelMapper(dictionary, appMessageViewModelMapper);
  }
}
