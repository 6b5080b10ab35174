/*
 * Creates DeleteProfileMessageViewModelMapper objects from a Dictionary and an
 * AppMessageViewModelMapper, the latter imported from the subscription settings mappers package.
 * get() resolves both providers and passes the results to newInstance, which calls the mapper's
 * constructor. create builds the factory from the two providers.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.mappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteProfileMessageViewModelMapper_Factory implements Factory<DeleteProfileMessageViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<AppMessageViewModelMapper> messageViewModelMapperProvider;

  public DeleteProfileMessageViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<AppMessageViewModelMapper> messageViewModelMapperProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.messageViewModelMapperProvider = messageViewModelMapperProvider;
  }

  @Override
  public DeleteProfileMessageViewModelMapper get() {
    // The dictionary is resolved before the message mapper, matching the constructor's parameter
    // order; each call yields a fresh mapper from this factory.
    return newInstance(dictionaryProvider.get(), messageViewModelMapperProvider.get());
  }

  public static DeleteProfileMessageViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider,
      Provider<AppMessageViewModelMapper> messageViewModelMapperProvider) {
    return new DeleteProfileMessageViewModelMapper_Factory(dictionaryProvider, messageViewModelMapperProvider);
  }

  /**
   * Takes the dependencies directly, so the mapper can be constructed without a provider, for
   * example when both objects are already in hand.
   */
  public static DeleteProfileMessageViewModelMapper newInstance(Dictionary dictionary,
      AppMessageViewModelMapper messageViewModelMapper) {
    return new DeleteProfileMessageViewModelMapper(dictionary, messageViewModelMapper);
  }
}
