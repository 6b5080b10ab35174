/*
 * Assembles ArticleFeedCardMapper objects from fifteen mapper dependencies, drawn from this
 * package and from the article details, comment list and common features packages. get() resolves
 * every dependency from its provider and passes them to the constructor, newInstance accepts
 * mappers that are already built, and create only stores the providers. Each get() call builds a
 * new ArticleFeedCardMapper and queries each of the fifteen providers once.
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

public final class ArticleFeedCardMapper_Factory implements Factory<ArticleFeedCardMapper> {
  /**
   * ImageVariantsMapper is also used by AuthorMapper_Factory, which wraps it as a Lazy; this
   * factory instead resolves it right away in get().
   */
  private final Provider<ImageVariantsMapper> imageVariantsMapperProvider;

  private final Provider<LabelSettingsMapper> labelSettingsMapperProvider;

  private final Provider<AuthorMapper> authorMapperProvider;

  private final Provider<CardClassMapper> cardClassMapperProvider;

  private final Provider<LiveCastMapper> liveCastMapperProvider;

  private final Provider<ReactionCounterMapper> reactionCounterMapperProvider;

  private final Provider<ReactionMapper> reactionMapperProvider;

  /**
   * The field is named commentsMapperProvider, while newInstance names its parameter
   * commentMapper. Both carry the same CommentMapper type into the eighth constructor slot.
   */
  private final Provider<CommentMapper> commentsMapperProvider;

  private final Provider<ArticleMapper> articleMapperProvider;

  private final Provider<GalleryItemMapper> galleryItemMapperProvider;

  private final Provider<NativeArticlesMapper> nativeArticlesMapperProvider;

  private final Provider<ShareLinkMapper> shareLinkMapperProvider;

  private final Provider<GradeResourceMapper> gradeResourceMapperProvider;

  private final Provider<LabelTextMapper> labelTextMapperProvider;

  private final Provider<KeywordsMapper> keywordsMapperProvider;

  /**
   * Only stores the providers and calls none of them, so the order in which dependencies are built
   * is set entirely in get().
   */
  public ArticleFeedCardMapper_Factory(Provider<ImageVariantsMapper> imageVariantsMapperProvider,
      Provider<LabelSettingsMapper> labelSettingsMapperProvider,
      Provider<AuthorMapper> authorMapperProvider,
      Provider<CardClassMapper> cardClassMapperProvider,
      Provider<LiveCastMapper> liveCastMapperProvider,
      Provider<ReactionCounterMapper> reactionCounterMapperProvider,
      Provider<ReactionMapper> reactionMapperProvider,
      Provider<CommentMapper> commentsMapperProvider, Provider<ArticleMapper> articleMapperProvider,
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
    this.galleryItemMapperProvider = galleryItemMapperProvider;
    this.nativeArticlesMapperProvider = nativeArticlesMapperProvider;
    this.shareLinkMapperProvider = shareLinkMapperProvider;
    this.gradeResourceMapperProvider = gradeResourceMapperProvider;
    this.labelTextMapperProvider = labelTextMapperProvider;
    this.keywordsMapperProvider = keywordsMapperProvider;
  }

  @Override
  public ArticleFeedCardMapper get() {
    // Arguments are evaluated left to right, so ImageVariantsMapper is fetched first and
    // KeywordsMapper last. The list must line up with the constructor's fifteen parameters. The
    // compiler checks that only by type, and because all fifteen types differ, putting two
    // arguments in each other's place would fail to compile.
    return new ArticleFeedCardMapper(imageVariantsMapperProvider.get(), labelSettingsMapperProvider.get(), authorMapperProvider.get(), cardClassMapperProvider.get(), liveCastMapperProvider.get(), reactionCounterMapperProvider.get(), reactionMapperProvider.get(), commentsMapperProvider.get(), articleMapperProvider.get(), galleryItemMapperProvider.get(), nativeArticlesMapperProvider.get(), shareLinkMapperProvider.get(), gradeResourceMapperProvider.get(), labelTextMapperProvider.get(), keywordsMapperProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike BreakingNewsTickerMapper_Factory, which hands out
   * a single shared instance.
   */
  public static ArticleFeedCardMapper_Factory create(
      Provider<ImageVariantsMapper> imageVariantsMapperProvider,
      Provider<LabelSettingsMapper> labelSettingsMapperProvider,
      Provider<AuthorMapper> authorMapperProvider,
      Provider<CardClassMapper> cardClassMapperProvider,
      Provider<LiveCastMapper> liveCastMapperProvider,
      Provider<ReactionCounterMapper> reactionCounterMapperProvider,
      Provider<ReactionMapper> reactionMapperProvider,
      Provider<CommentMapper> commentsMapperProvider, Provider<ArticleMapper> articleMapperProvider,
      Provider<GalleryItemMapper> galleryItemMapperProvider,
      Provider<NativeArticlesMapper> nativeArticlesMapperProvider,
      Provider<ShareLinkMapper> shareLinkMapperProvider,
      Provider<GradeResourceMapper> gradeResourceMapperProvider,
      Provider<LabelTextMapper> labelTextMapperProvider,
      Provider<KeywordsMapper> keywordsMapperProvider) {
    return new ArticleFeedCardMapper_Factory(imageVariantsMapperProvider, labelSettingsMapperProvider, authorMapperProvider, cardClassMapperProvider, liveCastMapperProvider, reactionCounterMapperProvider, reactionMapperProvider, commentsMapperProvider, articleMapperProvider, galleryItemMapperProvider, nativeArticlesMapperProvider, shareLinkMapperProvider, gradeResourceMapperProvider, labelTextMapperProvider, keywordsMapperProvider);
  }

  public static ArticleFeedCardMapper newInstance(ImageVariantsMapper imageVariantsMapper,
      LabelSettingsMapper labelSettingsMapper, AuthorMapper authorMapper,
      CardClassMapper cardClassMapper, LiveCastMapper liveCastMapper,
      ReactionCounterMapper reactionCounterMapper, ReactionMapper reactionMapper,
      CommentMapper commentMapper, ArticleMapper articleMapper, GalleryItemMapper galleryItemMapper,
      NativeArticlesMapper nativeArticlesMapper, ShareLinkMapper shareLinkMapper,
      GradeResourceMapper gradeResourceMapper, LabelTextMapper labelTextMapper,
      KeywordsMapper keywordsMapper) {
    // Passes the caller's mappers straight through, in the same argument order that get() uses.
    return new ArticleFeedCardMapper(imageVariantsMapper, labelSettingsMapper, authorMapper, cardClassMapper, liveCastMapper, reactionCounterMapper, reactionMapper, commentMapper, articleMapper, galleryItemMapper, nativeArticlesMapper, shareLinkMapper, gradeResourceMapper, labelTextMapper, keywordsMapper);
  }
}
