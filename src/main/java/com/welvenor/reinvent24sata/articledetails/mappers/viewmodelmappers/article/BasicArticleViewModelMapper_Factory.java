/*
 * Supplies BasicArticleViewModelMapper instances from seven providers for header, image, lead
 * text, content, keywords, preview and most-read mappers. The providers are stored once. Each
 * get() then asks every one of them for an instance and passes the results to a new mapper. Unlike
 * the article-details factory, nothing is deferred, so all seven dependencies exist before the
 * mapper does. newInstance builds the same mapper from objects the caller already holds.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article;

import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleContentViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ImageViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.LeadTextViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.MostReadViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.PianoPreviewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicArticleViewModelMapper_Factory implements Factory<BasicArticleViewModelMapper> {
  private final Provider<ArticleHeaderViewModelMapper> headerViewModelMapperProvider;

  private final Provider<ImageViewModelMapper> imageViewModelMapperProvider;

  private final Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider;

  private final Provider<ArticleContentViewModelMapper> articleContentViewModelMapperProvider;

  private final Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider;

  private final Provider<PianoPreviewMapper> pianoPreviewMapperProvider;

  private final Provider<MostReadViewModelMapper> mostReadViewModelMapperProvider;

  public BasicArticleViewModelMapper_Factory(
      Provider<ArticleHeaderViewModelMapper> headerViewModelMapperProvider,
      Provider<ImageViewModelMapper> imageViewModelMapperProvider,
      Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider,
      Provider<ArticleContentViewModelMapper> articleContentViewModelMapperProvider,
      Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider,
      Provider<PianoPreviewMapper> pianoPreviewMapperProvider,
      Provider<MostReadViewModelMapper> mostReadViewModelMapperProvider) {
    // Only stores the providers; no dependency is requested until get() runs.
    this.headerViewModelMapperProvider = headerViewModelMapperProvider;
    this.imageViewModelMapperProvider = imageViewModelMapperProvider;
    this.leadTextViewModelMapperProvider = leadTextViewModelMapperProvider;
    this.articleContentViewModelMapperProvider = articleContentViewModelMapperProvider;
    this.keywordsViewModelMapperProvider = keywordsViewModelMapperProvider;
    this.pianoPreviewMapperProvider = pianoPreviewMapperProvider;
    this.mostReadViewModelMapperProvider = mostReadViewModelMapperProvider;
  }

  /**
   * Each call creates a new mapper; whether its seven collaborators are new or shared depends
   * entirely on what each provider returns.
   */
  @Override
  public BasicArticleViewModelMapper get() {
    // Java evaluates arguments left to right, so the providers are queried in the order header,
    // image, lead text, content, keywords, preview, most read. If one throws, the later ones are
    // never asked and no mapper is created.
    return new BasicArticleViewModelMapper(headerViewModelMapperProvider.get(), imageViewModelMapperProvider.get(), leadTextViewModelMapperProvider.get(), articleContentViewModelMapperProvider.get(), keywordsViewModelMapperProvider.get(), pianoPreviewMapperProvider.get(), mostReadViewModelMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor; its parameter order must match the constructor's.
   */
  public static BasicArticleViewModelMapper_Factory create(
      Provider<ArticleHeaderViewModelMapper> headerViewModelMapperProvider,
      Provider<ImageViewModelMapper> imageViewModelMapperProvider,
      Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider,
      Provider<ArticleContentViewModelMapper> articleContentViewModelMapperProvider,
      Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider,
      Provider<PianoPreviewMapper> pianoPreviewMapperProvider,
      Provider<MostReadViewModelMapper> mostReadViewModelMapperProvider) {
    return new BasicArticleViewModelMapper_Factory(headerViewModelMapperProvider, imageViewModelMapperProvider, leadTextViewModelMapperProvider, articleContentViewModelMapperProvider, keywordsViewModelMapperProvider, pianoPreviewMapperProvider, mostReadViewModelMapperProvider);
  }

  /**
   * Takes collaborators that are already built, so no provider is consulted. Each parameter has a
   * distinct type, which makes an argument swap a compile error.
   */
  public static BasicArticleViewModelMapper newInstance(
      ArticleHeaderViewModelMapper headerViewModelMapper, ImageViewModelMapper imageViewModelMapper,
      LeadTextViewModelMapper leadTextViewModelMapper,
      ArticleContentViewModelMapper articleContentViewModelMapper,
      KeywordsViewModelMapper keywordsViewModelMapper, PianoPreviewMapper pianoPreviewMapper,
      MostReadViewModelMapper mostReadViewModelMapper) {
    return new BasicArticleViewModelMapper(headerViewModelMapper, imageViewModelMapper, leadTextViewModelMapper, articleContentViewModelMapper, keywordsViewModelMapper, pianoPreviewMapper, mostReadViewModelMapper);
  }
}
