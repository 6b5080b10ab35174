/*
 * Creates FeedPieceMapper from three collaborators: an image variants mapper and the reaction and
 * reaction counter mappers from the common features package. get resolves all three eagerly, with
 * one provider call each, when the mapper is built. create only captures the providers so the
 * graph can be wired before any mapper exists, and newInstance builds from values already in hand.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedPieceMapper_Factory implements Factory<FeedPieceMapper> {
  private final Provider<ImageVariantsMapper> imageVariantsMapperProvider;

  private final Provider<ReactionMapper> reactionMapperProvider;

  private final Provider<ReactionCounterMapper> reactionCounterMapperProvider;

  public FeedPieceMapper_Factory(
      Provider<ImageVariantsMapper> imageVariantsMapperProvider,
      Provider<ReactionMapper> reactionMapperProvider,
      Provider<ReactionCounterMapper> reactionCounterMapperProvider) {
    this.imageVariantsMapperProvider = imageVariantsMapperProvider;
    this.reactionMapperProvider = reactionMapperProvider;
    this.reactionCounterMapperProvider = reactionCounterMapperProvider;
  }

  @Override
  public FeedPieceMapper get() {
    // Order matches the constructor: image variants, reaction, reaction counter. ReactionMapper
    // and ReactionCounterMapper are distinct types, so a mix-up is caught at compile time.
    return new FeedPieceMapper(
        imageVariantsMapperProvider.get(),
        reactionMapperProvider.get(),
        reactionCounterMapperProvider.get());
  }

  public static FeedPieceMapper_Factory create(
      Provider<ImageVariantsMapper> imageVariantsMapperProvider,
      Provider<ReactionMapper> reactionMapperProvider,
      Provider<ReactionCounterMapper> reactionCounterMapperProvider) {
    return new FeedPieceMapper_Factory(
        imageVariantsMapperProvider, reactionMapperProvider, reactionCounterMapperProvider);
  }

  /** Proxies {@link FeedPieceMapper#FeedPieceMapper} */
  public static FeedPieceMapper newInstance(
      ImageVariantsMapper imageVariantsMapper,
      ReactionMapper reactionMapper,
      ReactionCounterMapper reactionCounterMapper) {
    return new FeedPieceMapper(imageVariantsMapper, reactionMapper, reactionCounterMapper);
  }
}
