/*
 * Supplies AddReactionToPiece objects to Dagger, using the same three inputs as the comment
 * reaction use case: a background coroutine context, a reaction error mapper and the common
 * features repository. Providers sit in final fields and are resolved only when get() runs, and
 * newInstance takes resolved values directly.
 */
package com.welvenor.reinvent24sata.commonfeatures.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionErrorMapper;
import com.welvenor.reinvent24sata.commonfeatures.repository.CommonFeaturesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddReactionToPiece_Factory implements Factory<AddReactionToPiece> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<ReactionErrorMapper> reactionErrorMapperProvider;

  private final Provider<CommonFeaturesRepository> commonFeaturesRepositoryProvider;

  /**
   * No validation of the providers happens here; a null one fails only when get() dereferences it.
   */
  public AddReactionToPiece_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<ReactionErrorMapper> reactionErrorMapperProvider,
      Provider<CommonFeaturesRepository> commonFeaturesRepositoryProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.reactionErrorMapperProvider = reactionErrorMapperProvider;
    this.commonFeaturesRepositoryProvider = commonFeaturesRepositoryProvider;
  }

  @Override
  public AddReactionToPiece get() {
    // Resolves each provider once per call and returns a fresh AddReactionToPiece, with argument
    // order mirroring the constructor.
    return new AddReactionToPiece(
        backgroundContextProvider.get(),
        reactionErrorMapperProvider.get(),
        commonFeaturesRepositoryProvider.get());
  }

  public static AddReactionToPiece_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<ReactionErrorMapper> reactionErrorMapperProvider,
      Provider<CommonFeaturesRepository> commonFeaturesRepositoryProvider) {
    // Only wraps the providers, so nothing is resolved yet.
    return new AddReactionToPiece_Factory(
        backgroundContextProvider, reactionErrorMapperProvider, commonFeaturesRepositoryProvider);
  }

  /** Proxies {@link AddReactionToPiece#AddReactionToPiece(BackgroundContext, ReactionErrorMapper, CommonFeaturesRepository)}. */
  public static AddReactionToPiece newInstance(
      BackgroundContext appBackgroundContext,
      ReactionErrorMapper reactionErrorMapper,
      CommonFeaturesRepository commonFeaturesRepository) {
    // Bypasses the providers and passes the given values through in constructor order.
    return new AddReactionToPiece(
        appBackgroundContext, reactionErrorMapper, commonFeaturesRepository);
  }
}
