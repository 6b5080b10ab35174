/*
 * Assembles FeedArticleFeedCardMapper objects for Dagger from sixteen providers. They cover image
 * variants, labels, authors, card class, live casts, reactions, comments, articles, special
 * sections, galleries, native articles, share links, grades and keywords. The constructor stores
 * the providers without calling them. get() then resolves every provider once, in field order, and
 * newInstance forwards the sixteen values unchanged to the FeedArticleFeedCardMapper constructor.
 * FeedCardMapper_Factory takes the same sixteen dependencies in the same order.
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

public final class FeedArticleFeedCardMapper_Factory implements Factory<FeedArticleFeedCardMapper> {
  /**
   * Supplies argument 1 of 16 to the mapper's constructor. Field order here matches the order in
   * which get() resolves the providers.
   */
  private final Provider<ImageVariantsMapper> imageVariantsMapperProvider;

  /**
   * Argument 2, resolved right after the image variants mapper.
   */
  private final Provider<LabelSettingsMapper> labelSettingsMapperProvider;

  /**
   * Argument 3; like the two before it, its type lives in this package and needs no import.
   */
  private final Provider<AuthorMapper> authorMapperProvider;

  /**
   * Argument 4. CardClassMapper_Factory.create() returns a provider of this type whose get()
   * builds a new CardClassMapper on each call.
   */
  private final Provider<CardClassMapper> cardClassMapperProvider;

  private final Provider<LiveCastMapper> liveCastMapperProvider;

  /**
   * Argument 6, from the common features package, like the ReactionMapper that follows it.
   */
  private final Provider<ReactionCounterMapper> reactionCounterMapperProvider;

  private final Provider<ReactionMapper> reactionMapperProvider;

  /**
   * Argument 8. The field is named commentsMapperProvider but holds a CommentMapper provider, and
   * the same name is used in every method here.
   */
  private final Provider<CommentMapper> commentsMapperProvider;

  /**
   * Argument 9, one of four dependencies taken from the article details resource mapper package;
   * the others are galleries, native articles and keywords.
   */
  private final Provider<ArticleMapper> articleMapperProvider;

  private final Provider<SpecialSectionMapper> specialSectionMapperProvider;

  private final Provider<GalleryItemMapper> galleryItemMapperProvider;

  private final Provider<NativeArticlesMapper> nativeArticlesMapperProvider;

  /**
   * Argument 13; ShareLinkMapper comes from the article details mappers package, not from its
   * resource mapper subpackage.
   */
  private final Provider<ShareLinkMapper> shareLinkMapperProvider;

  private final Provider<GradeResourceMapper> gradeResourceMapperProvider;

  private final Provider<LabelTextMapper> labelTextMapperProvider;

  /**
   * Argument 16 and the last provider; get() resolves it after all the others.
   */
  private final Provider<KeywordsMapper> keywordsMapperProvider;

  /**
   * Stores all sixteen providers without calling get() on any, so building this factory creates no
   * dependencies.
   */
  public FeedArticleFeedCardMapper_Factory(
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
  public FeedArticleFeedCardMapper get() {
    // Every get() asks all sixteen providers and returns a new FeedArticleFeedCardMapper. Java
    // evaluates arguments left to right, so image variants are resolved first and keywords last.
    // If one provider throws, the providers after it are never queried and no mapper is built.
    return newInstance(imageVariantsMapperProvider.get(), labelSettingsMapperProvider.get(), authorMapperProvider.get(), cardClassMapperProvider.get(), liveCastMapperProvider.get(), reactionCounterMapperProvider.get(), reactionMapperProvider.get(), commentsMapperProvider.get(), articleMapperProvider.get(), specialSectionMapperProvider.get(), galleryItemMapperProvider.get(), nativeArticlesMapperProvider.get(), shareLinkMapperProvider.get(), gradeResourceMapperProvider.get(), labelTextMapperProvider.get(), keywordsMapperProvider.get());
  }

  /**
   * Returns a new factory on each call; the parameter order here must match the constructor's.
   */
  public static FeedArticleFeedCardMapper_Factory create(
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
    return new FeedArticleFeedCardMapper_Factory(imageVariantsMapperProvider, labelSettingsMapperProvider, authorMapperProvider, cardClassMapperProvider, liveCastMapperProvider, reactionCounterMapperProvider, reactionMapperProvider, commentsMapperProvider, articleMapperProvider, specialSectionMapperProvider, galleryItemMapperProvider, nativeArticlesMapperProvider, shareLinkMapperProvider, gradeResourceMapperProvider, labelTextMapperProvider, keywordsMapperProvider);
  }

  /**
   * Lets callers that already hold all sixteen mappers build the feed card mapper without going
   * through providers.
   */
  public static FeedArticleFeedCardMapper newInstance(ImageVariantsMapper imageVariantsMapper,
      LabelSettingsMapper labelSettingsMapper, AuthorMapper authorMapper,
      CardClassMapper cardClassMapper, LiveCastMapper liveCastMapper,
      ReactionCounterMapper reactionCounterMapper, ReactionMapper reactionMapper,
      CommentMapper commentsMapper, ArticleMapper articleMapper,
      SpecialSectionMapper specialSectionMapper, GalleryItemMapper galleryItemMapper,
      NativeArticlesMapper nativeArticlesMapper, ShareLinkMapper shareLinkMapper,
      GradeResourceMapper gradeResourceMapper, LabelTextMapper labelTextMapper,
      KeywordsMapper keywordsMapper) {
    return new FeedArticleFeedCardMapper(imageVariantsMapper, labelSettingsMapper, authorMapper, cardClassMapper, liveCastMapper, reactionCounterMapper, reactionMapper, commentsMapper, articleMapper, specialSectionMapper, galleryItemMapper, nativeArticlesMapper, shareLinkMapper, gradeResourceMapper, labelTextMapper, keywordsMapper);
  }
}
