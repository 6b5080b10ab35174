/*
 * Creates PiecePopularCommentViewModelMapper instances by combining a CommentCardViewModelMapper
 * from the comment list feature, a ProfileService and a Dictionary. get() resolves the three
 * providers on each call and passes them to newInstance, which calls the constructor.
 * PieceViewDataMapper_Factory then receives this mapper through its own provider.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.mappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentCardViewModelMapper;
import com.welvenor.reinvent24sata.profile.service.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PiecePopularCommentViewModelMapper_Factory implements Factory<PiecePopularCommentViewModelMapper> {
  private final Provider<CommentCardViewModelMapper> commentCardViewModelMapperProvider;

  /**
   * This dependency is a service rather than a mapper; like the others, it is resolved again
   * through its provider on every get() call.
   */
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public PiecePopularCommentViewModelMapper_Factory(
      Provider<CommentCardViewModelMapper> commentCardViewModelMapperProvider,
      Provider<ProfileService> profileServiceProvider, Provider<Dictionary> dictionaryProvider) {
    this.commentCardViewModelMapperProvider = commentCardViewModelMapperProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public PiecePopularCommentViewModelMapper get() {
    // Each call returns a new mapper; the lookups run in this order: comment card mapper, profile
    // service, dictionary.
    return newInstance(commentCardViewModelMapperProvider.get(), profileServiceProvider.get(), dictionaryProvider.get());
  }

  public static PiecePopularCommentViewModelMapper_Factory create(
      Provider<CommentCardViewModelMapper> commentCardViewModelMapperProvider,
      Provider<ProfileService> profileServiceProvider, Provider<Dictionary> dictionaryProvider) {
    return new PiecePopularCommentViewModelMapper_Factory(commentCardViewModelMapperProvider, profileServiceProvider, dictionaryProvider);
  }

  public static PiecePopularCommentViewModelMapper newInstance(
      CommentCardViewModelMapper commentCardViewModelMapper, ProfileService profileService,
      Dictionary dictionary) {
    return new PiecePopularCommentViewModelMapper(commentCardViewModelMapper, profileService, dictionary);
  }
}
