/*
 * Assembles an ArticleContentViewModelMapper from eight element mappers (text, embedded, image,
 * video, quote block, list, inline article and chapter), each held behind its own Provider. The
 * constructor and create only store the providers without resolving them. Resolution happens when
 * get is called, so the dependencies are looked up lazily on each request. newInstance performs
 * the same construction for callers that already hold the eight mapper objects.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleContentViewModelMapper_Factory implements Factory<ArticleContentViewModelMapper> {
  private final Provider<TextViewModelMapper> textMapperProvider;

  private final Provider<EmbeddedViewModelMapper> embeddedViewModelMapperProvider;

  private final Provider<ImageViewModelMapper> imageViewModelMapperProvider;

  private final Provider<ArticleVideoViewModelMapper> videoViewModelMapperProvider;

  private final Provider<QuoteBlockViewModelMapper> quoteBlockViewModelMapperProvider;

  private final Provider<ListContentViewModelMapper> listContentViewModelMapperProvider;

  private final Provider<InlineArticleViewModelMapper> inlineArticleViewModelMapperProvider;

  private final Provider<ChapterViewModelMapper> chapterViewModelMapperProvider;

  /**
   * Stores the providers as given and calls none of them here, so a dependency that cannot yet be
   * built does not fail until get runs.
   */
  public ArticleContentViewModelMapper_Factory(Provider<TextViewModelMapper> textMapperProvider,
      Provider<EmbeddedViewModelMapper> embeddedViewModelMapperProvider,
      Provider<ImageViewModelMapper> imageViewModelMapperProvider,
      Provider<ArticleVideoViewModelMapper> videoViewModelMapperProvider,
      Provider<QuoteBlockViewModelMapper> quoteBlockViewModelMapperProvider,
      Provider<ListContentViewModelMapper> listContentViewModelMapperProvider,
      Provider<InlineArticleViewModelMapper> inlineArticleViewModelMapperProvider,
      Provider<ChapterViewModelMapper> chapterViewModelMapperProvider) {
    this.textMapperProvider = textMapperProvider;
    this.embeddedViewModelMapperProvider = embeddedViewModelMapperProvider;
    this.imageViewModelMapperProvider = imageViewModelMapperProvider;
    this.videoViewModelMapperProvider = videoViewModelMapperProvider;
    this.quoteBlockViewModelMapperProvider = quoteBlockViewModelMapperProvider;
    this.listContentViewModelMapperProvider = listContentViewModelMapperProvider;
    this.inlineArticleViewModelMapperProvider = inlineArticleViewModelMapperProvider;
    this.chapterViewModelMapperProvider = chapterViewModelMapperProvider;
  }

  @Override
  public ArticleContentViewModelMapper get() {
    // Calls each provider exactly once per invocation. The argument order must match the
    // ArticleContentViewModelMapper constructor: text, embedded, image, video, quote block, list
    // content, inline article, chapter. Because every parameter has a distinct type, a mismatch
    // would not compile. Adding a ninth mapper still means updating the fields, the constructor,
    // create, get and newInstance together.
    return new ArticleContentViewModelMapper(
        textMapperProvider.get(), embeddedViewModelMapperProvider.get(), imageViewModelMapperProvider.get(), videoViewModelMapperProvider.get(), quoteBlockViewModelMapperProvider.get(), listContentViewModelMapperProvider.get(), inlineArticleViewModelMapperProvider.get(), chapterViewModelMapperProvider.get());
  }

  /**
   * Static entry point for obtaining a factory wired to existing providers. It returns a new
   * factory on every call, unlike the no-argument factories in this package, which hand out one
   * shared instance.
   */
  public static ArticleContentViewModelMapper_Factory create(
      Provider<TextViewModelMapper> textMapperProvider,
      Provider<EmbeddedViewModelMapper> embeddedViewModelMapperProvider,
      Provider<ImageViewModelMapper> imageViewModelMapperProvider,
      Provider<ArticleVideoViewModelMapper> videoViewModelMapperProvider,
      Provider<QuoteBlockViewModelMapper> quoteBlockViewModelMapperProvider,
      Provider<ListContentViewModelMapper> listContentViewModelMapperProvider,
      Provider<InlineArticleViewModelMapper> inlineArticleViewModelMapperProvider,
      Provider<ChapterViewModelMapper> chapterViewModelMapperProvider) {
    return new ArticleContentViewModelMapper_Factory(
        textMapperProvider, embeddedViewModelMapperProvider, imageViewModelMapperProvider, videoViewModelMapperProvider, quoteBlockViewModelMapperProvider, listContentViewModelMapperProvider, inlineArticleViewModelMapperProvider, chapterViewModelMapperProvider);
  }

  /**
   * Builds the content mapper directly from concrete mappers without going through providers, so
   * the caller decides whether any of the eight instances are shared.
   */
  public static ArticleContentViewModelMapper newInstance(TextViewModelMapper textMapper,
      EmbeddedViewModelMapper embeddedViewModelMapper,
      ImageViewModelMapper imageViewModelMapper, ArticleVideoViewModelMapper videoViewModelMapper,
      QuoteBlockViewModelMapper quoteBlockViewModelMapper,
      ListContentViewModelMapper listContentViewModelMapper,
      InlineArticleViewModelMapper inlineArticleViewModelMapper,
      ChapterViewModelMapper chapterViewModelMapper) {
    return new ArticleContentViewModelMapper(
        textMapper, embeddedViewModelMapper, imageViewModelMapper, videoViewModelMapper, quoteBlockViewModelMapper, listContentViewModelMapper, inlineArticleViewModelMapper, chapterViewModelMapper);
  }
}
