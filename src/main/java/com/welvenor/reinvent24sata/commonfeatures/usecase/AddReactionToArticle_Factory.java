/*
 * Builds AddReactionToArticle objects for Dagger from five providers: a background coroutine
 * context, a reaction error mapper, the common features repository, a tracker and a comment list
 * fragment helper. The providers are stored at construction and read only when get() runs, so
 * building the factory never builds any dependency. newInstance does the same construction from
 * values already in hand, with no providers involved.
 */
package com.welvenor.reinvent24sata.commonfeatures.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.reinvent24sata.commentlist.view.CommentListFragmentHelper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionErrorMapper;
import com.welvenor.reinvent24sata.commonfeatures.repository.CommonFeaturesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no mutable state, only final provider references, so one factory can serve any number of
 * get() calls.
 */
public final class AddReactionToArticle_Factory implements Factory<AddReactionToArticle> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<ReactionErrorMapper> reactionErrorMapperProvider;

  private final Provider<CommonFeaturesRepository> commonFeaturesRepositoryProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<CommentListFragmentHelper> commentListFragmentHelperProvider;

  public AddReactionToArticle_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<ReactionErrorMapper> reactionErrorMapperProvider,
      Provider<CommonFeaturesRepository> commonFeaturesRepositoryProvider,
      Provider<Tracker> trackerProvider,
      Provider<CommentListFragmentHelper> commentListFragmentHelperProvider) {
    // Providers are stored without null checks; a null one only surfaces as a NullPointerException
    // when get() calls it.
    this.backgroundContextProvider = backgroundContextProvider;
    this.reactionErrorMapperProvider = reactionErrorMapperProvider;
    this.commonFeaturesRepositoryProvider = commonFeaturesRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.commentListFragmentHelperProvider = commentListFragmentHelperProvider;
  }

  @Override
  public AddReactionToArticle get() {
    // Each call asks every provider once, in constructor parameter order, and returns a new
    // AddReactionToArticle; whether the dependencies themselves are shared between calls rests
    // with each provider, not with this method.
    return new AddReactionToArticle(
        backgroundContextProvider.get(),
        reactionErrorMapperProvider.get(),
        commonFeaturesRepositoryProvider.get(),
        trackerProvider.get(),
        commentListFragmentHelperProvider.get());
  }

  /**
   * Only wraps the five providers; no provider is called until get().
   */
  public static AddReactionToArticle_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<ReactionErrorMapper> reactionErrorMapperProvider,
      Provider<CommonFeaturesRepository> commonFeaturesRepositoryProvider,
      Provider<Tracker> trackerProvider,
      Provider<CommentListFragmentHelper> commentListFragmentHelperProvider) {
    return new AddReactionToArticle_Factory(
        backgroundContextProvider,
        reactionErrorMapperProvider,
        commonFeaturesRepositoryProvider,
        trackerProvider,
        commentListFragmentHelperProvider);
  }

  /** Proxies {@link AddReactionToArticle#AddReactionToArticle(BackgroundContext, ReactionErrorMapper, CommonFeaturesRepository, Tracker, CommentListFragmentHelper)}. */
  public static AddReactionToArticle newInstance(
      BackgroundContext appBackgroundContext,
      ReactionErrorMapper reactionErrorMapper,
      CommonFeaturesRepository commonFeaturesRepository,
      Tracker tracker,
      CommentListFragmentHelper commentListFragmentHelper) {
    // Passes the arguments straight through in the same order get() uses, without touching any
    // provider.
    return new AddReactionToArticle(
        appBackgroundContext,
        reactionErrorMapper,
        commonFeaturesRepository,
        tracker,
        commentListFragmentHelper);
  }
}
