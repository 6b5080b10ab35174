/*
 * Supplies AddReactionToComment objects to Dagger, built from a background coroutine context, a
 * reaction error mapper and the common features repository. The three providers are kept in final
 * fields and read only inside get(), while newInstance builds the same object from values already
 * in hand.
 */
package com.welvenor.reinvent24sata.commonfeatures.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionErrorMapper;
import com.welvenor.reinvent24sata.commonfeatures.repository.CommonFeaturesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddReactionToComment_Factory implements Factory<AddReactionToComment> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<ReactionErrorMapper> reactionErrorMapperProvider;

  private final Provider<CommonFeaturesRepository> commonFeaturesRepositoryProvider;

  /**
   * Stores the providers as given; a null provider is not rejected here and fails with a
   * NullPointerException at get().
   */
  public AddReactionToComment_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<ReactionErrorMapper> reactionErrorMapperProvider,
      Provider<CommonFeaturesRepository> commonFeaturesRepositoryProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.reactionErrorMapperProvider = reactionErrorMapperProvider;
    this.commonFeaturesRepositoryProvider = commonFeaturesRepositoryProvider;
  }

  @Override
  public AddReactionToComment get() {
    // A new AddReactionToComment comes back on every call, with each provider asked once, in the
    // constructor's parameter order.
    return new AddReactionToComment(
        backgroundContextProvider.get(),
        reactionErrorMapperProvider.get(),
        commonFeaturesRepositoryProvider.get());
  }

  public static AddReactionToComment_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<ReactionErrorMapper> reactionErrorMapperProvider,
      Provider<CommonFeaturesRepository> commonFeaturesRepositoryProvider) {
    // Calls no provider; it only wraps them in a new factory.
    return new AddReactionToComment_Factory(
        backgroundContextProvider, reactionErrorMapperProvider, commonFeaturesRepositoryProvider);
  }

  /** Proxies {@link AddReactionToComment#AddReactionToComment(BackgroundContext, ReactionErrorMapper, CommonFeaturesRepository)}. */
  public static AddReactionToComment newInstance(
      BackgroundContext appBackgroundContext,
      ReactionErrorMapper reactionErrorMapper,
      CommonFeaturesRepository commonFeaturesRepository) {
    // Same construction as get(), but with resolved values instead of providers.
    return new AddReactionToComment(
        appBackgroundContext, reactionErrorMapper, commonFeaturesRepository);
  }
}
