/*
 * Produces FeedCardMapper objects for Dagger from sixteen providers, using the same dependencies
 * in the same order as FeedArticleFeedCardMapper_Factory. Eight of the types sit in this package:
 * image variants, label settings, author, card class, live cast, special section, grade resource
 * and label text. The rest come from the article details, comment list and common features
 * packages. Providers are stored at construction and resolved only inside get(), which passes the
 * results through newInstance to the FeedCardMapper constructor.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryItemMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.KeywordsMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.NativeArticlesMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedCardMapper_Factory implements Factory<FeedCardMapper> {
  /**
   * Position 1 in get(), newInstance and the FeedCardMapper constructor; every field here maps to
   * the parameter at the same position.
   */
  private final Provider<ImageVariantsMapper> imageVariantsMapperProvider;

  private final Provider<LabelSettingsMapper> labelSettingsMapperProvider;

  private final Provider<AuthorMapper> authorMapperProvider;

  private final Provider<CardClassMapper> cardClassMapperProvider;

  /**
   * Position 5, resolved between the card class and reaction counter providers.
   */
  private final Provider<LiveCastMapper> liveCastMapperProvider;

  private final Provider<ReactionCounterMapper> reactionCounterMapperProvider;

  private final Provider<ReactionMapper> reactionMapperProvider;

  /**
   * Position 8. The commentsMapperProvider name holds a CommentMapper provider, which comes from
   * the comment list package.
   */
  private final Provider<CommentMapper> commentsMapperProvider;

  private final Provider<ArticleMapper> articleMapperProvider;

  /**
   * Position 10, between the article mapper and the gallery item mapper in every argument list.
   */
  private final Provider<SpecialSectionMapper> specialSectionMapperProvider;

  private final Provider<GalleryItemMapper> galleryItemMapperProvider;

  private final Provider<NativeArticlesMapper> nativeArticlesMapperProvider;

  private final Provider<ShareLinkMapper> shareLinkMapperProvider;

  /**
   * Position 14; GradeResourceMapper is one of the same-package types, so it has no import.
   */
  private final Provider<GradeResourceMapper> gradeResourceMapperProvider;

  private final Provider<LabelTextMapper> labelTextMapperProvider;

  /**
   * Position 16 and the last provider; nothing is resolved after it.
   */
  private final Provider<KeywordsMapper> keywordsMapperProvider;

  /**
   * Only assigns fields and calls no provider, so a dependency that fails to build shows up on the
   * first get(), not here.
   */
  public FeedCardMapper_Factory(Provider<ImageVariantsMapper> imageVariantsMapperProvider,
      Provider<LabelSettingsMapper> labelSettingsMapperProvider,
      Provider<AuthorMapper> authorMapperProvider,
      Provider<CardClassMapper> cardClassMapperProvider,
      Provider<LiveCastMapper> liveCastMapperProvider,
      Provider<ReactionCounterMapper> reactionCounterMapperProvider,
      Provider<ReactionMapper> reactionMapperProvider,
      Provider<CommentMapper> commentsMapperProvider,
      Provider<ArticleMapper> articleMapperProvider,
      Provider<SpecialSectionMapper> specialSectionMapperProvider,
      Provider<GalleryItemMapper> galleryItemMapperProvider,
      Provider<NativeArticlesMapper> nativeArticlesMapperProvider,
      Provider<ShareLinkMapper> shareLinkMapperProvider,
      Provider<GradeResourceMapper> gradeResourceMapperProvider,
      Provider<LabelTextMapper> labelTextMapperProvider,
      Provider<KeywordsMapper> keywordsMapperProvider) {
    this.imageVariantsMapperProvider = imageVariantsMapperProvider;
    this.labelSettingsMapperProvider = labelSettingsMapperProvider;
    this.authorMapperProvider = authorMapperProvider;
    this.cardClassMapperProvider = cardClassMapperProvider;
    this.liveCastMapperProvider = liveCastMapperProvider;
    this.reactionCounterMapperProvider = reactionCounterMapperProvider;
    this.reactionMapperProvider = reactionMapperProvider;
    this.commentsMapperProvider = commentsMapperProvider;
    this.articleMapperProvider = articleMapperProvider;
    this.specialSectionMapperProvider = specialSectionMapperProvider;
    this.galleryItemMapperProvider = galleryItemMapperProvider;
    this.nativeArticlesMapperProvider = nativeArticlesMapperProvider;
    this.shareLinkMapperProvider = shareLinkMapperProvider;
    this.gradeResourceMapperProvider = gradeResourceMapperProvider;
    this.labelTextMapperProvider = labelTextMapperProvider;
    this.keywordsMapperProvider = keywordsMapperProvider;
  }

  @Override
  public FeedCardMapper get() {
    // Builds a new FeedCardMapper on each call after querying all sixteen providers left to right,
    // from image variants to keywords. A provider that throws leaves the rest unqueried. Whether
    // two calls share any dependency depends on what each provider returns, not on this factory.
    return newInstance(imageVariantsMapperProvider.get(), labelSettingsMapperProvider.get(), authorMapperProvider.get(), cardClassMapperProvider.get(), liveCastMapperProvider.get(), reactionCounterMapperProvider.get(), reactionMapperProvider.get(), commentsMapperProvider.get(), articleMapperProvider.get(), specialSectionMapperProvider.get(), galleryItemMapperProvider.get(), nativeArticlesMapperProvider.get(), shareLinkMapperProvider.get(), gradeResourceMapperProvider.get(), labelTextMapperProvider.get(), keywordsMapperProvider.get());
  }

  /**
   * Creates a factory holding the given providers; unlike the no-argument factories in this
   * package, there is no shared instance.
   */
  public static FeedCardMapper_Factory create(
      Provider<ImageVariantsMapper> imageVariantsMapperProvider,
      Provider<LabelSettingsMapper> labelSettingsMapperProvider,
      Provider<AuthorMapper> authorMapperProvider,
      Provider<CardClassMapper> cardClassMapperProvider,
      Provider<LiveCastMapper> liveCastMapperProvider,
      Provider<ReactionCounterMapper> reactionCounterMapperProvider,
      Provider<ReactionMapper> reactionMapperProvider,
      Provider<CommentMapper> commentsMapperProvider,
      Provider<ArticleMapper> articleMapperProvider,
      Provider<SpecialSectionMapper> specialSectionMapperProvider,
      Provider<GalleryItemMapper> galleryItemMapperProvider,
      Provider<NativeArticlesMapper> nativeArticlesMapperProvider,
      Provider<ShareLinkMapper> shareLinkMapperProvider,
      Provider<GradeResourceMapper> gradeResourceMapperProvider,
      Provider<LabelTextMapper> labelTextMapperProvider,
      Provider<KeywordsMapper> keywordsMapperProvider) {
    return new FeedCardMapper_Factory(imageVariantsMapperProvider, labelSettingsMapperProvider, authorMapperProvider, cardClassMapperProvider, liveCastMapperProvider, reactionCounterMapperProvider, reactionMapperProvider, commentsMapperProvider, articleMapperProvider, specialSectionMapperProvider, galleryItemMapperProvider, nativeArticlesMapperProvider, shareLinkMapperProvider, gradeResourceMapperProvider, labelTextMapperProvider, keywordsMapperProvider);
  }

  /**
   * Direct construction path for dependencies that are already built; its parameter order must
   * stay aligned with the FeedCardMapper constructor.
   */
  public static FeedCardMapper newInstance(ImageVariantsMapper imageVariantsMapper,
      LabelSettingsMapper labelSettingsMapper, AuthorMapper authorMapper,
      CardClassMapper cardClassMapper, LiveCastMapper liveCastMapper,
      ReactionCounterMapper reactionCounterMapper, ReactionMapper reactionMapper,
      CommentMapper commentsMapper, ArticleMapper articleMapper,
      SpecialSectionMapper specialSectionMapper, GalleryItemMapper galleryItemMapper,
      NativeArticlesMapper nativeArticlesMapper, ShareLinkMapper shareLinkMapper,
      GradeResourceMapper gradeResourceMapper, LabelTextMapper labelTextMapper,
      KeywordsMapper keywordsMapper) {
    return new FeedCardMapper(imageVariantsMapper, labelSettingsMapper, authorMapper, cardClassMapper, liveCastMapper, reactionCounterMapper, reactionMapper, commentsMapper, articleMapper, specialSectionMapper, galleryItemMapper, nativeArticlesMapper, shareLinkMapper, gradeResourceMapper, labelTextMapper, keywordsMapper);
  }
}
