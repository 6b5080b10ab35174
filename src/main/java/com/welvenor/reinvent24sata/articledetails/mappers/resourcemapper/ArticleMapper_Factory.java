/*
 * Assembles ArticleMapper, the mapper here with the widest set of collaborators: sixteen
 * dependencies covering dates, images, body content, reactions, comments, authors, live casts,
 * native articles, galleries, card classes, video, keywords, a Dictionary, share links and label
 * text. The constructor and create only keep the sixteen Provider handles, so no dependency is
 * built when the factory is made. Each get call resolves all sixteen providers and forwards the
 * results to newInstance, which calls the ArticleMapper constructor. Several inputs, such as
 * GalleryMapper and VideoMapper, are themselves built from further mappers by factories of the
 * same shape.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper;

import com.welvenor.base.core.utils.mappers.DateMapper;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleContentMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.VideoMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionMapper;
import com.welvenor.reinvent24sata.feed.mappers.AuthorMapper;
import com.welvenor.reinvent24sata.feed.mappers.CardClassMapper;
import com.welvenor.reinvent24sata.feed.mappers.ImageVariantsMapper;
import com.welvenor.reinvent24sata.feed.mappers.LabelTextMapper;
import com.welvenor.reinvent24sata.feed.mappers.LiveCastMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleMapper_Factory implements Factory<ArticleMapper> {
  /**
   * The fields are declared in a different order from the constructor parameters, and only the
   * parameter order matters, because get and newInstance pass values by position.
   */
  private final Provider<AuthorMapper> authorMapperProvider;

  private final Provider<CardClassMapper> cardClassMapperProvider;

  /**
   * Provider of the CommentMapper used for comment data; ArticlePopularCommentsMapper is built
   * from the same CommentMapper type.
   */
  private final Provider<CommentMapper> commentsMapperProvider;

  private final Provider<DateMapper> dateMapperProvider;

  private final Provider<ReactionCounterMapper> reactionCounterMapperProvider;

  private final Provider<ReactionMapper> reactionMapperProvider;

  private final Provider<GalleryMapper> galleryMapperProvider;

  private final Provider<ImageVariantsMapper> imageVariantsMapperProvider;

  private final Provider<ArticleContentMapper> articleContentMapperProvider;

  private final Provider<KeywordsMapper> keywordsMapperProvider;

  /**
   * Dictionary, from the base translations package, is the only dependency here that is not a
   * mapper.
   */
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<LiveCastMapper> liveCastMapperProvider;

  private final Provider<NativeArticlesMapper> nativeArticlesMapperProvider;

  private final Provider<ShareLinkMapper> shareLinkMapperProvider;

  private final Provider<VideoMapper> videoMapperProvider;

  private final Provider<LabelTextMapper> labelTextMapperProvider;

  /**
   * This parameter order is shared by create, get and newInstance: all of them list the sixteen
   * dependencies in the same sequence, date first and label text last. Each Provider parameter has
   * a different type argument, so reordering one list without the others fails to compile rather
   * than silently swapping dependencies.
   */
  public ArticleMapper_Factory(Provider<DateMapper> dateMapperProvider,
      Provider<ImageVariantsMapper> imageVariantsMapperProvider,
      Provider<ArticleContentMapper> articleContentMapperProvider,
      Provider<ReactionCounterMapper> reactionCounterMapperProvider,
      Provider<ReactionMapper> reactionMapperProvider,
      Provider<CommentMapper> commentsMapperProvider, Provider<AuthorMapper> authorMapperProvider,
      Provider<LiveCastMapper> liveCastMapperProvider,
      Provider<NativeArticlesMapper> nativeArticlesMapperProvider,
      Provider<GalleryMapper> galleryMapperProvider,
      Provider<CardClassMapper> cardClassMapperProvider, Provider<VideoMapper> videoMapperProvider,
      Provider<KeywordsMapper> keywordsMapperProvider, Provider<Dictionary> dictionaryProvider,
      Provider<ShareLinkMapper> shareLinkMapperProvider,
      Provider<LabelTextMapper> labelTextMapperProvider) {
    this.dateMapperProvider = dateMapperProvider;
    this.imageVariantsMapperProvider = imageVariantsMapperProvider;
    this.articleContentMapperProvider = articleContentMapperProvider;
    this.reactionCounterMapperProvider = reactionCounterMapperProvider;
    this.reactionMapperProvider = reactionMapperProvider;
    this.commentsMapperProvider = commentsMapperProvider;
    this.authorMapperProvider = authorMapperProvider;
    this.liveCastMapperProvider = liveCastMapperProvider;
    this.nativeArticlesMapperProvider = nativeArticlesMapperProvider;
    this.galleryMapperProvider = galleryMapperProvider;
    this.cardClassMapperProvider = cardClassMapperProvider;
    this.videoMapperProvider = videoMapperProvider;
    this.keywordsMapperProvider = keywordsMapperProvider;
    this.dictionaryProvider = dictionaryProvider;
    this.shareLinkMapperProvider = shareLinkMapperProvider;
    this.labelTextMapperProvider = labelTextMapperProvider;
  }

  @Override
  public ArticleMapper get() {
    // Resolves the providers left to right in parameter order, so the date mapper is fetched first
    // and the label text mapper last; an exception from any provider abandons the call before
    // ArticleMapper is constructed. Every call yields a separate ArticleMapper, since newInstance
    // always uses new. Whether the sixteen collaborators are shared between those instances
    // depends on how each Provider is bound.
    return newInstance(dateMapperProvider.get(), imageVariantsMapperProvider.get(), articleContentMapperProvider.get(), reactionCounterMapperProvider.get(), reactionMapperProvider.get(), commentsMapperProvider.get(), authorMapperProvider.get(), liveCastMapperProvider.get(), nativeArticlesMapperProvider.get(), galleryMapperProvider.get(), cardClassMapperProvider.get(), videoMapperProvider.get(), keywordsMapperProvider.get(), dictionaryProvider.get(), shareLinkMapperProvider.get(), labelTextMapperProvider.get());
  }

  /**
   * Returns a new factory holding the given providers. Unlike KeywordsMapper_Factory, it cannot
   * hand back one shared instance, because each factory carries its own providers.
   */
  public static ArticleMapper_Factory create(Provider<DateMapper> dateMapperProvider,
      Provider<ImageVariantsMapper> imageVariantsMapperProvider,
      Provider<ArticleContentMapper> articleContentMapperProvider,
      Provider<ReactionCounterMapper> reactionCounterMapperProvider,
      Provider<ReactionMapper> reactionMapperProvider,
      Provider<CommentMapper> commentsMapperProvider, Provider<AuthorMapper> authorMapperProvider,
      Provider<LiveCastMapper> liveCastMapperProvider,
      Provider<NativeArticlesMapper> nativeArticlesMapperProvider,
      Provider<GalleryMapper> galleryMapperProvider,
      Provider<CardClassMapper> cardClassMapperProvider, Provider<VideoMapper> videoMapperProvider,
      Provider<KeywordsMapper> keywordsMapperProvider, Provider<Dictionary> dictionaryProvider,
      Provider<ShareLinkMapper> shareLinkMapperProvider,
      Provider<LabelTextMapper> labelTextMapperProvider) {
    return new ArticleMapper_Factory(dateMapperProvider, imageVariantsMapperProvider, articleContentMapperProvider, reactionCounterMapperProvider, reactionMapperProvider, commentsMapperProvider, authorMapperProvider, liveCastMapperProvider, nativeArticlesMapperProvider, galleryMapperProvider, cardClassMapperProvider, videoMapperProvider, keywordsMapperProvider, dictionaryProvider, shareLinkMapperProvider, labelTextMapperProvider);
  }

  /**
   * Builds an ArticleMapper straight from already resolved collaborators, bypassing providers; get
   * delegates here so the constructor call lives in one place.
   */
  public static ArticleMapper newInstance(DateMapper dateMapper,
      ImageVariantsMapper imageVariantsMapper, ArticleContentMapper articleContentMapper,
      ReactionCounterMapper reactionCounterMapper, ReactionMapper reactionMapper,
      CommentMapper commentsMapper, AuthorMapper authorMapper, LiveCastMapper liveCastMapper,
      NativeArticlesMapper nativeArticlesMapper, GalleryMapper galleryMapper,
      CardClassMapper cardClassMapper, VideoMapper videoMapper, KeywordsMapper keywordsMapper,
      Dictionary dictionary, ShareLinkMapper shareLinkMapper, LabelTextMapper labelTextMapper) {
    return new ArticleMapper(dateMapper, imageVariantsMapper, articleContentMapper, reactionCounterMapper, reactionMapper, commentsMapper, authorMapper, liveCastMapper, nativeArticlesMapper, galleryMapper, cardClassMapper, videoMapper, keywordsMapper, dictionary, shareLinkMapper, labelTextMapper);
  }
}
