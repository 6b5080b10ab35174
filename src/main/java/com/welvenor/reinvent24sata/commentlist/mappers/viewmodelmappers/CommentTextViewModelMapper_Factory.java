/*
 * Supplies CommentTextViewModelMapper, which needs a MentionStringMapper and a Dictionary. The
 * factory keeps a provider for each; get() resolves both, mention mapper first, and passes them to
 * newInstance, while create() serves callers holding providers and newInstance() serves callers
 * holding ready objects.
 */
package com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.commentlist.mappers.MentionStringMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentTextViewModelMapper_Factory implements Factory<CommentTextViewModelMapper> {
  private final Provider<MentionStringMapper> mentionStringMapperProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public CommentTextViewModelMapper_Factory(
      Provider<MentionStringMapper> mentionStringMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.mentionStringMapperProvider = mentionStringMapperProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public CommentTextViewModelMapper get() {
    // Both dependencies are requested on every get(), so two calls give two mappers that share
    // dependencies only if the providers return the same instances.
    return newInstance(mentionStringMapperProvider.get(), dictionaryProvider.get());
  }

  public static CommentTextViewModelMapper_Factory create(
      Provider<MentionStringMapper> mentionStringMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new CommentTextViewModelMapper_Factory(mentionStringMapperProvider, dictionaryProvider);
  }

  public static CommentTextViewModelMapper newInstance(MentionStringMapper mentionStringMapper,
      Dictionary dictionary) {
    return new CommentTextViewModelMapper(mentionStringMapper, dictionary);
  }
}
