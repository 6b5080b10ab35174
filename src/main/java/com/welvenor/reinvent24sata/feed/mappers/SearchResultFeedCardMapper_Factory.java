/*
 * Constructs SearchResultFeedCardMapper objects from fifteen collaborator mappers, drawn from the
 * article details, comment list and common features packages as well as this one. The factory
 * stores one provider per collaborator, get resolves all fifteen in a fixed order on each call,
 * and newInstance is the sole call site of the constructor. Since the dependencies are passed by
 * position, their order in the fields, constructor, create, get and newInstance must match the
 * SearchResultFeedCardMapper constructor exactly. Each get returns a new mapper.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryItemMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.NativeArticlesMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultFeedCardMapper_Factory implements Factory<SearchResultFeedCardMapper> {
  /**
   * Image variants come first in every argument list. If specialSectionMapperProvider is backed by
   * SpecialSectionMapper_Factory, one get here also asks an ImageVariantsMapper provider a second
   * time, inside that factory.
   */
  private final Provider<ImageVariantsMapper> imageVariantsMapperProvider;

  private final Provider<LabelSettingsMapper> labelSettingsMapperProvider;

  private final Provider<AuthorMapper> authorMapperProvider;

  private final Provider<CardClassMapper> cardClassMapperProvider;

  private final Provider<LiveCastMapper> liveCastMapperProvider;

  private final Provider<ReactionCounterMapper> reactionCounterMapperProvider;

  private final Provider<ReactionMapper> reactionMapperProvider;

  /**
   * The CommentMapper provider is named commentsMapperProvider here and in every parameter list,
   * so search for that name when tracing it.
   */
  private final Provider<CommentMapper> commentsMapperProvider;

  private final Provider<ArticleMapper> articleMapperProvider;

  private final Provider<NativeArticlesMapper> nativeArticlesMapperProvider;

  private final Provider<ShareLinkMapper> shareLinkMapperProvider;

  private final Provider<SpecialSectionMapper> specialSectionMapperProvider;

  private final Provider<GalleryItemMapper> galleryItemMapperProvider;

  /**
   * GradeResourceMapper and LabelTextMapper close the list, so a new dependency appended after
   * them must take the same last position in all five places.
   */
  private final Provider<GradeResourceMapper> gradeResourceMapperProvider;

  private final Provider<LabelTextMapper> labelTextMapperProvider;

  /**
   * Stores the fifteen providers without resolving or checking them, so a null provider only
   * surfaces as a NullPointerException on the first get.
   */
  public SearchResultFeedCardMapper_Factory(
      Provider<ImageVariantsMapper> imageVariantsMapperProvider,
      Provider<LabelSettingsMapper> labelSettingsMapperProvider,
      Provider<AuthorMapper> authorMapperProvider,
      Provider<CardClassMapper> cardClassMapperProvider,
      Provider<LiveCastMapper> liveCastMapperProvider,
      Provider<ReactionCounterMapper> reactionCounterMapperProvider,
      Provider<ReactionMapper> reactionMapperProvider,
      Provider<CommentMapper> commentsMapperProvider,
      Provider<ArticleMapper> articleMapperProvider,
      Provider<NativeArticlesMapper> nativeArticlesMapperProvider,
      Provider<ShareLinkMapper> shareLinkMapperProvider,
      Provider<SpecialSectionMapper> specialSectionMapperProvider,
      Provider<GalleryItemMapper> galleryItemMapperProvider,
      Provider<GradeResourceMapper> gradeResourceMapperProvider,
      Provider<LabelTextMapper> labelTextMapperProvider) {
    this.imageVariantsMapperProvider = imageVariantsMapperProvider;
    this.labelSettingsMapperProvider = labelSettingsMapperProvider;
    this.authorMapperProvider = authorMapperProvider;
    this.cardClassMapperProvider = cardClassMapperProvider;
    this.liveCastMapperProvider = liveCastMapperProvider;
    this.reactionCounterMapperProvider = reactionCounterMapperProvider;
    this.reactionMapperProvider = reactionMapperProvider;
    this.commentsMapperProvider = commentsMapperProvider;
    this.articleMapperProvider = articleMapperProvider;
    this.nativeArticlesMapperProvider = nativeArticlesMapperProvider;
    this.shareLinkMapperProvider = shareLinkMapperProvider;
    this.specialSectionMapperProvider = specialSectionMapperProvider;
    this.galleryItemMapperProvider = galleryItemMapperProvider;
    this.gradeResourceMapperProvider = gradeResourceMapperProvider;
    this.labelTextMapperProvider = labelTextMapperProvider;
  }

  @Override
  public SearchResultFeedCardMapper get() {
    // Providers are asked left to right, image variants first and label text fifteenth. An
    // exception from any of them leaves the later ones unasked and no mapper built.
    // GradeResourceMapper, LabelSettingsMapper, LabelTextMapper, ReactionCounterMapper and
    // ReactionMapper are also requested by MidasResourceMapper_Factory, so whether the two mappers
    // share those objects depends on the providers supplied.
    return newInstance(imageVariantsMapperProvider.get(), labelSettingsMapperProvider.get(), authorMapperProvider.get(), cardClassMapperProvider.get(), liveCastMapperProvider.get(), reactionCounterMapperProvider.get(), reactionMapperProvider.get(), commentsMapperProvider.get(), articleMapperProvider.get(), nativeArticlesMapperProvider.get(), shareLinkMapperProvider.get(), specialSectionMapperProvider.get(), galleryItemMapperProvider.get(), gradeResourceMapperProvider.get(), labelTextMapperProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory. Unlike the argument-free
   * factories in this package, each call yields a distinct factory object.
   */
  public static SearchResultFeedCardMapper_Factory create(
      Provider<ImageVariantsMapper> imageVariantsMapperProvider,
      Provider<LabelSettingsMapper> labelSettingsMapperProvider,
      Provider<AuthorMapper> authorMapperProvider,
      Provider<CardClassMapper> cardClassMapperProvider,
      Provider<LiveCastMapper> liveCastMapperProvider,
      Provider<ReactionCounterMapper> reactionCounterMapperProvider,
      Provider<ReactionMapper> reactionMapperProvider,
      Provider<CommentMapper> commentsMapperProvider,
      Provider<ArticleMapper> articleMapperProvider,
      Provider<NativeArticlesMapper> nativeArticlesMapperProvider,
      Provider<ShareLinkMapper> shareLinkMapperProvider,
      Provider<SpecialSectionMapper> specialSectionMapperProvider,
      Provider<GalleryItemMapper> galleryItemMapperProvider,
      Provider<GradeResourceMapper> gradeResourceMapperProvider,
      Provider<LabelTextMapper> labelTextMapperProvider) {
    return new SearchResultFeedCardMapper_Factory(imageVariantsMapperProvider, labelSettingsMapperProvider, authorMapperProvider, cardClassMapperProvider, liveCastMapperProvider, reactionCounterMapperProvider, reactionMapperProvider, commentsMapperProvider, articleMapperProvider, nativeArticlesMapperProvider, shareLinkMapperProvider, specialSectionMapperProvider, galleryItemMapperProvider, gradeResourceMapperProvider, labelTextMapperProvider);
  }

  /**
   * Builds the mapper from ready instances with no provider lookups, which lets code assemble it
   * by hand. The fifteen arguments go straight to the constructor in the same positions.
   */
  public static SearchResultFeedCardMapper newInstance(ImageVariantsMapper imageVariantsMapper,
      LabelSettingsMapper labelSettingsMapper, AuthorMapper authorMapper,
      CardClassMapper cardClassMapper, LiveCastMapper liveCastMapper,
      ReactionCounterMapper reactionCounterMapper, ReactionMapper reactionMapper,
      CommentMapper commentsMapper, ArticleMapper articleMapper,
      NativeArticlesMapper nativeArticlesMapper, ShareLinkMapper shareLinkMapper,
      SpecialSectionMapper specialSectionMapper, GalleryItemMapper galleryItemMapper,
      GradeResourceMapper gradeResourceMapper, LabelTextMapper labelTextMapper) {
    return new SearchResultFeedCardMapper(imageVariantsMapper, labelSettingsMapper, authorMapper, cardClassMapper, liveCastMapper, reactionCounterMapper, reactionMapper, commentsMapper, articleMapper, nativeArticlesMapper, shareLinkMapper, specialSectionMapper, galleryItemMapper, gradeResourceMapper, labelTextMapper);
  }
}
