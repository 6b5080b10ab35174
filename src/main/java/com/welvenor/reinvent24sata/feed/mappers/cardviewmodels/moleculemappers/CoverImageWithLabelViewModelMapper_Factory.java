/*
 * Produces CoverImageWithLabelViewModelMapper objects, each wired to a LabelViewModelMapper taken
 * from the stored provider when get runs. Unlike the factories without dependencies, which reuse
 * one instance, create builds a new factory on each call around the given provider.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoverImageWithLabelViewModelMapper_Factory implements Factory<CoverImageWithLabelViewModelMapper> {
  private final Provider<LabelViewModelMapper> labelViewModelMapperProvider;

  public CoverImageWithLabelViewModelMapper_Factory(
      Provider<LabelViewModelMapper> labelViewModelMapperProvider) {
    this.labelViewModelMapperProvider = labelViewModelMapperProvider;
  }

  @Override
  public CoverImageWithLabelViewModelMapper get() {
    // The provider is read on each get call, so the label mapper is not resolved until a cover
    // image mapper is requested.
    return new CoverImageWithLabelViewModelMapper(labelViewModelMapperProvider.get());
  }

  public static CoverImageWithLabelViewModelMapper_Factory create(
      Provider<LabelViewModelMapper> labelViewModelMapperProvider) {
    return new CoverImageWithLabelViewModelMapper_Factory(labelViewModelMapperProvider);
  }

  public static CoverImageWithLabelViewModelMapper newInstance(
      LabelViewModelMapper labelViewModelMapper) {
    return new CoverImageWithLabelViewModelMapper(labelViewModelMapper);
  }
}
