/*
 * Builds CGradeCardMapper objects for Dagger from two stored providers, one for
 * FlashCardViewModelMapper and one for BasicCardViewModelMapper. The constructor only keeps the
 * providers. get() asks each provider in turn and passes both results to newInstance, which calls
 * the CGradeCardMapper constructor.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.c_card.BasicCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.c_card.FlashCardViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CGradeCardMapper_Factory implements Factory<CGradeCardMapper> {
  /**
   * Resolved first in get(), so its value becomes the first constructor argument.
   */
  private final Provider<FlashCardViewModelMapper> flashCardViewModelMapperProvider;

  private final Provider<BasicCardViewModelMapper> basicCardViewModelMapperProvider;

  public CGradeCardMapper_Factory(
      Provider<FlashCardViewModelMapper> flashCardViewModelMapperProvider,
      Provider<BasicCardViewModelMapper> basicCardViewModelMapperProvider) {
    this.flashCardViewModelMapperProvider = flashCardViewModelMapperProvider;
    this.basicCardViewModelMapperProvider = basicCardViewModelMapperProvider;
  }

  @Override
  public CGradeCardMapper get() {
    // Java evaluates arguments left to right, so the flash-card provider is queried before the
    // basic-card one on every call. Each call builds a fresh mapper here, so any sharing of
    // dependencies depends on the providers that were passed in.
    return newInstance(flashCardViewModelMapperProvider.get(), basicCardViewModelMapperProvider.get());
  }

  /**
   * Returns a new factory on each call because the factory carries the given providers.
   */
  public static CGradeCardMapper_Factory create(
      Provider<FlashCardViewModelMapper> flashCardViewModelMapperProvider,
      Provider<BasicCardViewModelMapper> basicCardViewModelMapperProvider) {
    return new CGradeCardMapper_Factory(flashCardViewModelMapperProvider, basicCardViewModelMapperProvider);
  }

  /**
   * Skips the providers, for callers that already hold both mapper instances.
   */
  public static CGradeCardMapper newInstance(FlashCardViewModelMapper flashCardViewModelMapper,
      BasicCardViewModelMapper basicCardViewModelMapper) {
    return new CGradeCardMapper(flashCardViewModelMapper, basicCardViewModelMapper);
  }
}
