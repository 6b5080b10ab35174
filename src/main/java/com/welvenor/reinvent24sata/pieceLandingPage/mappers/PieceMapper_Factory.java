/*
 * Creates PieceMapper instances from eight dependencies: image variants, reaction counters,
 * reactions, comments, date formatting, URL-to-date conversion, share links and piece category
 * typing. The constructor or create() stores the providers. All eight are resolved on every get()
 * call, and newInstance passes them to the PieceMapper constructor in the same fixed order.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.mappers;

import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper;
import com.welvenor.reinvent24sata.brainTeasers.mappers.UrlToDateMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionMapper;
import com.welvenor.reinvent24sata.feed.mappers.ImageVariantsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PieceMapper_Factory implements Factory<PieceMapper> {
  private final Provider<ImageVariantsMapper> imageVariantsMapperProvider;

  private final Provider<ReactionCounterMapper> reactionCounterMapperProvider;

  private final Provider<ReactionMapper> reactionMapperProvider;

  /**
   * The name refers to comments, but the field holds a CommentMapper provider; the same name is
   * used in create() and newInstance.
   */
  private final Provider<CommentMapper> commentsMapperProvider;

  /**
   * FormatDate is also what LandingPageDateSwitcherMapper_Factory needs; whether both factories
   * get one shared instance depends on how FormatDate is provided.
   */
  private final Provider<FormatDate> formatDateProvider;

  private final Provider<UrlToDateMapper> urlToDateMapperProvider;

  private final Provider<ShareLinkMapper> shareLinkMapperProvider;

  /**
   * Provides the PieceCategoryToTypeMapper under the shorter name typeMapper.
   */
  private final Provider<PieceCategoryToTypeMapper> typeMapperProvider;

  public PieceMapper_Factory(Provider<ImageVariantsMapper> imageVariantsMapperProvider,
      Provider<ReactionCounterMapper> reactionCounterMapperProvider,
      Provider<ReactionMapper> reactionMapperProvider,
      Provider<CommentMapper> commentsMapperProvider, Provider<FormatDate> formatDateProvider,
      Provider<UrlToDateMapper> urlToDateMapperProvider,
      Provider<ShareLinkMapper> shareLinkMapperProvider,
      Provider<PieceCategoryToTypeMapper> typeMapperProvider) {
    this.imageVariantsMapperProvider = imageVariantsMapperProvider;
    this.reactionCounterMapperProvider = reactionCounterMapperProvider;
    this.reactionMapperProvider = reactionMapperProvider;
    this.commentsMapperProvider = commentsMapperProvider;
    this.formatDateProvider = formatDateProvider;
    this.urlToDateMapperProvider = urlToDateMapperProvider;
    this.shareLinkMapperProvider = shareLinkMapperProvider;
    this.typeMapperProvider = typeMapperProvider;
  }

  @Override
  public PieceMapper get() {
    // Eight provider lookups happen on each call, in declaration order. If any of them fails,
    // construction stops before PieceMapper is created, and no partly built mapper is kept.
    return newInstance(imageVariantsMapperProvider.get(), reactionCounterMapperProvider.get(), reactionMapperProvider.get(), commentsMapperProvider.get(), formatDateProvider.get(), urlToDateMapperProvider.get(), shareLinkMapperProvider.get(), typeMapperProvider.get());
  }

  public static PieceMapper_Factory create(
      Provider<ImageVariantsMapper> imageVariantsMapperProvider,
      Provider<ReactionCounterMapper> reactionCounterMapperProvider,
      Provider<ReactionMapper> reactionMapperProvider,
      Provider<CommentMapper> commentsMapperProvider, Provider<FormatDate> formatDateProvider,
      Provider<UrlToDateMapper> urlToDateMapperProvider,
      Provider<ShareLinkMapper> shareLinkMapperProvider,
      Provider<PieceCategoryToTypeMapper> typeMapperProvider) {
    // Only wraps the providers; nothing is resolved until get() is called, so a provider that
    // throws is not detected here.
    return new PieceMapper_Factory(imageVariantsMapperProvider, reactionCounterMapperProvider, reactionMapperProvider, commentsMapperProvider, formatDateProvider, urlToDateMapperProvider, shareLinkMapperProvider, typeMapperProvider);
  }

  public static PieceMapper newInstance(ImageVariantsMapper imageVariantsMapper,
      ReactionCounterMapper reactionCounterMapper, ReactionMapper reactionMapper,
      CommentMapper commentsMapper, FormatDate formatDate, UrlToDateMapper urlToDateMapper,
      ShareLinkMapper shareLinkMapper, PieceCategoryToTypeMapper typeMapper) {
    // The arguments go straight to the PieceMapper constructor in the same order, without null
    // checks, so whatever a caller passes, including null, reaches the mapper unchanged.
    return new PieceMapper(imageVariantsMapper, reactionCounterMapper, reactionMapper, commentsMapper, formatDate, urlToDateMapper, shareLinkMapper, typeMapper);
  }
}
