/*
 * Builds CommentScreenPositionMapper objects for Dagger from three providers: an
 * AdViewModelMapper, a CommentCardViewModelMapper and a DfpTargetingFactory. The constructor and
 * create only store the providers. get resolves all three and passes them to newInstance, which
 * calls the mapper's constructor with the ad mapper, the comment card mapper and the targeting
 * factory in that order.
 */
package com.welvenor.reinvent24sata.commentlist.mappers;

import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.entities.DfpTargetingFactory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.AdViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentScreenPositionMapper_Factory implements Factory<CommentScreenPositionMapper> {
  private final Provider<AdViewModelMapper> adViewModelMapperProvider;

  private final Provider<CommentCardViewModelMapper> commentCardViewModelMapperProvider;

  private final Provider<DfpTargetingFactory> dfpTargetingFactoryProvider;

  public CommentScreenPositionMapper_Factory(
      Provider<AdViewModelMapper> adViewModelMapperProvider,
      Provider<CommentCardViewModelMapper> commentCardViewModelMapperProvider,
      Provider<DfpTargetingFactory> dfpTargetingFactoryProvider) {
    this.adViewModelMapperProvider = adViewModelMapperProvider;
    this.commentCardViewModelMapperProvider = commentCardViewModelMapperProvider;
    this.dfpTargetingFactoryProvider = dfpTargetingFactoryProvider;
  }

  @Override
  public CommentScreenPositionMapper get() {
    // Providers are read left to right; if one throws, the later ones are skipped and no mapper is
    // built.
    return newInstance(adViewModelMapperProvider.get(), commentCardViewModelMapperProvider.get(), dfpTargetingFactoryProvider.get());
  }

  public static CommentScreenPositionMapper_Factory create(
      Provider<AdViewModelMapper> adViewModelMapperProvider,
      Provider<CommentCardViewModelMapper> commentCardViewModelMapperProvider,
      Provider<DfpTargetingFactory> dfpTargetingFactoryProvider) {
    return new CommentScreenPositionMapper_Factory(adViewModelMapperProvider, commentCardViewModelMapperProvider, dfpTargetingFactoryProvider);
  }

  /**
   * Argument order must follow the CommentScreenPositionMapper constructor, because swapping the
   * two mapper arguments would not compile but the types here are the only guard on order.
   */
  public static CommentScreenPositionMapper newInstance(AdViewModelMapper adViewModelMapper,
      CommentCardViewModelMapper commentCardViewModelMapper,
      DfpTargetingFactory dfpTargetingFactory) {
    return new CommentScreenPositionMapper(adViewModelMapper, commentCardViewModelMapper, dfpTargetingFactory);
  }
}
