/*
 * Builds ChapterViewModelMapper objects whose only collaborator is an ImageViewModelMapper. That
 * mapper is obtained lazily from the stored provider when get runs, or supplied directly through
 * newInstance.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChapterViewModelMapper_Factory implements Factory<ChapterViewModelMapper> {
  private final Provider<ImageViewModelMapper> imageViewModelMapperProvider;

  public ChapterViewModelMapper_Factory(
      Provider<ImageViewModelMapper> imageViewModelMapperProvider) {
    this.imageViewModelMapperProvider = imageViewModelMapperProvider;
  }

  @Override
  public ChapterViewModelMapper get() {
    // The image mapper is requested on each call, so a chapter mapper and the content mapper's own
    // image mapper are distinct objects unless that provider returns a shared one.
    return new ChapterViewModelMapper(imageViewModelMapperProvider.get());
  }

  public static ChapterViewModelMapper_Factory create(
      Provider<ImageViewModelMapper> imageViewModelMapperProvider) {
    return new ChapterViewModelMapper_Factory(imageViewModelMapperProvider);
  }

  /**
   * Proxies {@link ChapterViewModelMapper#ChapterViewModelMapper}.
   */
  public static ChapterViewModelMapper newInstance(
      ImageViewModelMapper imageViewModelMapper) {
    return new ChapterViewModelMapper(imageViewModelMapper);
  }
}
