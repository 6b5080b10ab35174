/*
 * Builds PopularCommentViewModelMapper objects for Dagger from a CommentCardViewModelMapper, a
 * ProfileService and a Dictionary, drawing on types from the commentlist and profile packages.
 * create stores the three providers in a new factory. get resolves them in that order and hands
 * them to newInstance, which calls the constructor.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentCardViewModelMapper;
import com.welvenor.reinvent24sata.profile.service.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularCommentViewModelMapper_Factory implements Factory<PopularCommentViewModelMapper> {
  private final Provider<CommentCardViewModelMapper> commentCardViewModelMapperProvider;

  /**
   * The provider is asked on each get, so the scope of the ProfileService binding decides whether
   * every mapper sees the same service.
   */
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public PopularCommentViewModelMapper_Factory(
      Provider<CommentCardViewModelMapper> commentCardViewModelMapperProvider,
      Provider<ProfileService> profileServiceProvider, Provider<Dictionary> dictionaryProvider) {
    this.commentCardViewModelMapperProvider = commentCardViewModelMapperProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public PopularCommentViewModelMapper get() {
    // Nothing is cached, so every call returns a new PopularCommentViewModelMapper.
    return newInstance(commentCardViewModelMapperProvider.get(), profileServiceProvider.get(), dictionaryProvider.get());
  }

  public static PopularCommentViewModelMapper_Factory create(
      Provider<CommentCardViewModelMapper> commentCardViewModelMapperProvider,
      Provider<ProfileService> profileServiceProvider, Provider<Dictionary> dictionaryProvider) {
    return new PopularCommentViewModelMapper_Factory(commentCardViewModelMapperProvider, profileServiceProvider, dictionaryProvider);
  }

  /**
   * Lets callers build the mapper from values they already hold.
   */
  public static PopularCommentViewModelMapper newInstance(
      CommentCardViewModelMapper commentCardViewModelMapper, ProfileService profileService,
      Dictionary dictionary) {
    return new PopularCommentViewModelMapper(commentCardViewModelMapper, profileService, dictionary);
  }
}
