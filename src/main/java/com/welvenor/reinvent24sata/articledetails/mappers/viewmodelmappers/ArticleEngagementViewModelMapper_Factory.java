/*
 * Wraps an EngagementViewModelMapper from the feed package into an
 * ArticleEngagementViewModelMapper for article details. The single provider is stored at
 * construction and resolved only inside get, while newInstance takes an engagement mapper that is
 * already built.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers;

import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleEngagementViewModelMapper_Factory implements Factory<ArticleEngagementViewModelMapper> {
  private final Provider<EngagementViewModelMapper> engagementViewModelMapperProvider;

  public ArticleEngagementViewModelMapper_Factory(
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider) {
    this.engagementViewModelMapperProvider = engagementViewModelMapperProvider;
  }

  @Override
  public ArticleEngagementViewModelMapper get() {
    // Each call resolves the engagement mapper again from its provider and hands it to a new
    // article mapper; this factory caches no instance.
    return new ArticleEngagementViewModelMapper(engagementViewModelMapperProvider.get());
  }

  public static ArticleEngagementViewModelMapper_Factory create(
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider) {
    return new ArticleEngagementViewModelMapper_Factory(engagementViewModelMapperProvider);
  }

  /**
   * Proxies {@link ArticleEngagementViewModelMapper#ArticleEngagementViewModelMapper}.
   */
  public static ArticleEngagementViewModelMapper newInstance(
      EngagementViewModelMapper engagementViewModelMapper) {
    return new ArticleEngagementViewModelMapper(engagementViewModelMapper);
  }
}
