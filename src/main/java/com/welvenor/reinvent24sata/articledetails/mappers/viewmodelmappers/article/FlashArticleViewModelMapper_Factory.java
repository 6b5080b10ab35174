/*
 * Builds FlashArticleViewModelMapper instances from four providers: header, image and keywords
 * mappers plus a FlashLinkViewModelMapper from the feed card mappers. All four are resolved on
 * each get() with no deferral. Compared with the basic article factory, it has no lead text,
 * content or preview mapper. newInstance builds the same mapper from ready objects.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article;

import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ImageViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.FlashLinkViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashArticleViewModelMapper_Factory implements Factory<FlashArticleViewModelMapper> {
  private final Provider<ArticleHeaderViewModelMapper> headerViewModelMapperProvider;

  private final Provider<ImageViewModelMapper> imageViewModelMapperProvider;

  private final Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider;

  /**
   * The only dependency drawn from the feed card molecule mappers package; the other three come
   * from the article-details mapper package.
   */
  private final Provider<FlashLinkViewModelMapper> flashLinkViewModelMapperProvider;

  /**
   * Stores the four providers without calling them.
   */
  public FlashArticleViewModelMapper_Factory(
      Provider<ArticleHeaderViewModelMapper> headerViewModelMapperProvider,
      Provider<ImageViewModelMapper> imageViewModelMapperProvider,
      Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider,
      Provider<FlashLinkViewModelMapper> flashLinkViewModelMapperProvider) {
    this.headerViewModelMapperProvider = headerViewModelMapperProvider;
    this.imageViewModelMapperProvider = imageViewModelMapperProvider;
    this.keywordsViewModelMapperProvider = keywordsViewModelMapperProvider;
    this.flashLinkViewModelMapperProvider = flashLinkViewModelMapperProvider;
  }

  @Override
  public FlashArticleViewModelMapper get() {
    // Providers are asked in the order header, image, keywords, flash link, and each call yields a
    // new FlashArticleViewModelMapper. If a provider throws, the later ones are not called.
    return new FlashArticleViewModelMapper(headerViewModelMapperProvider.get(), imageViewModelMapperProvider.get(), keywordsViewModelMapperProvider.get(), flashLinkViewModelMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order.
   */
  public static FlashArticleViewModelMapper_Factory create(
      Provider<ArticleHeaderViewModelMapper> headerViewModelMapperProvider,
      Provider<ImageViewModelMapper> imageViewModelMapperProvider,
      Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider,
      Provider<FlashLinkViewModelMapper> flashLinkViewModelMapperProvider) {
    return new FlashArticleViewModelMapper_Factory(headerViewModelMapperProvider, imageViewModelMapperProvider, keywordsViewModelMapperProvider, flashLinkViewModelMapperProvider);
  }

  /**
   * Skips the providers and passes the four given instances straight to the constructor; their
   * distinct types make a swapped argument a compile error.
   */
  public static FlashArticleViewModelMapper newInstance(
      ArticleHeaderViewModelMapper headerViewModelMapper, ImageViewModelMapper imageViewModelMapper,
      KeywordsViewModelMapper keywordsViewModelMapper,
      FlashLinkViewModelMapper flashLinkViewModelMapper) {
    return new FlashArticleViewModelMapper(headerViewModelMapper, imageViewModelMapper, keywordsViewModelMapper, flashLinkViewModelMapper);
  }
}
