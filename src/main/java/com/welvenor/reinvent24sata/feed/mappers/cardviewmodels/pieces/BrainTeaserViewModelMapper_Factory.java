/*
 * Supplies BrainTeaserViewModelMapper objects to Dagger. get() resolves the three stored providers
 * and hands the results to newInstance, which calls the mapper's constructor. create() wraps the
 * constructor so wiring code can build the factory from providers. newInstance() builds a mapper
 * directly from dependencies the caller already holds.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageWithLabelViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.DefaultButtonViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrainTeaserViewModelMapper_Factory implements Factory<BrainTeaserViewModelMapper> {
  private final Provider<CoverImageWithLabelViewModelMapper> coverImageMapperProvider;

  private final Provider<DefaultButtonViewModelMapper> defaultButtonViewModelMapperProvider;

  private final Provider<Dictionary> dictionaryProvider;

  /**
   * Stores the providers without calling or checking them, so a null provider only surfaces as a
   * NullPointerException on the first get().
   */
  public BrainTeaserViewModelMapper_Factory(
      Provider<CoverImageWithLabelViewModelMapper> coverImageMapperProvider,
      Provider<DefaultButtonViewModelMapper> defaultButtonViewModelMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.coverImageMapperProvider = coverImageMapperProvider;
    this.defaultButtonViewModelMapperProvider = defaultButtonViewModelMapperProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public BrainTeaserViewModelMapper get() {
    // Each call resolves every provider again and returns a new mapper, so this factory caches no
    // mapper instance.
    return newInstance(coverImageMapperProvider.get(), defaultButtonViewModelMapperProvider.get(), dictionaryProvider.get());
  }

  public static BrainTeaserViewModelMapper_Factory create(
      Provider<CoverImageWithLabelViewModelMapper> coverImageMapperProvider,
      Provider<DefaultButtonViewModelMapper> defaultButtonViewModelMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new BrainTeaserViewModelMapper_Factory(coverImageMapperProvider, defaultButtonViewModelMapperProvider, dictionaryProvider);
  }

  public static BrainTeaserViewModelMapper newInstance(
      CoverImageWithLabelViewModelMapper coverImageMapper,
      DefaultButtonViewModelMapper defaultButtonViewModelMapper, Dictionary dictionary) {
    return new BrainTeaserViewModelMapper(coverImageMapper, defaultButtonViewModelMapper, dictionary);
  }
}
