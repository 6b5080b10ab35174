/*
 * Builds ErrorMessageViewModelMapper objects for Dagger from an AppMessageViewModelMapper provider
 * and a Dictionary provider. get resolves both and hands them to newInstance, which calls the
 * mapper's constructor with the app-message mapper first and the dictionary second.
 */
package com.welvenor.reinvent24sata.commentlist.mappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorMessageViewModelMapper_Factory implements Factory<ErrorMessageViewModelMapper> {
  private final Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public ErrorMessageViewModelMapper_Factory(
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.appMessageViewModelMapperProvider = appMessageViewModelMapperProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public ErrorMessageViewModelMapper get() {
    // The argument order here is the reverse of CommentAddedMessageViewModelMapper_Factory, so the
    // two factories cannot be copied into each other without reordering.
    return newInstance(appMessageViewModelMapperProvider.get(), dictionaryProvider.get());
  }

  public static ErrorMessageViewModelMapper_Factory create(
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new ErrorMessageViewModelMapper_Factory(appMessageViewModelMapperProvider, dictionaryProvider);
  }

  /**
   * Static so the mapper can be built without providers; the app-message mapper must come before
   * the dictionary.
   */
  public static ErrorMessageViewModelMapper newInstance(
      AppMessageViewModelMapper appMessageViewModelMapper, Dictionary dictionary) {
    return new ErrorMessageViewModelMapper(appMessageViewModelMapper, dictionary);
  }
}
