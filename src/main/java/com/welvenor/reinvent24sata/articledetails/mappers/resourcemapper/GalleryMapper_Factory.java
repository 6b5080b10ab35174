/*
 * Creates GalleryMapper objects from three collaborators: an ImageVariantsMapper, a
 * GalleryItemMapper and a GalleryContentMapper, the last two built by factories of the same shape
 * in this package. Construction only stores the providers. Each get call resolves them in that
 * order and passes the results to newInstance. GalleryMapper is in turn one of the sixteen inputs
 * ArticleMapper_Factory hands to ArticleMapper.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper;

import com.welvenor.reinvent24sata.feed.mappers.ImageVariantsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryMapper_Factory implements Factory<GalleryMapper> {
  /**
   * The fields are listed in a different order from the constructor parameters; get and
   * newInstance follow the parameter order of images, items, then content.
   */
  private final Provider<GalleryContentMapper> galleryContentMapperProvider;

  private final Provider<GalleryItemMapper> galleryItemMapperProvider;

  private final Provider<ImageVariantsMapper> imageVariantsMapperProvider;

  public GalleryMapper_Factory(Provider<ImageVariantsMapper> imageVariantsMapperProvider,
      Provider<GalleryItemMapper> galleryItemMapperProvider,
      Provider<GalleryContentMapper> galleryContentMapperProvider) {
    this.imageVariantsMapperProvider = imageVariantsMapperProvider;
    this.galleryItemMapperProvider = galleryItemMapperProvider;
    this.galleryContentMapperProvider = galleryContentMapperProvider;
  }

  @Override
  public GalleryMapper get() {
    return newInstance(imageVariantsMapperProvider.get(), galleryItemMapperProvider.get(), galleryContentMapperProvider.get());
  }

  public static GalleryMapper_Factory create(
      Provider<ImageVariantsMapper> imageVariantsMapperProvider,
      Provider<GalleryItemMapper> galleryItemMapperProvider,
      Provider<GalleryContentMapper> galleryContentMapperProvider) {
    return new GalleryMapper_Factory(imageVariantsMapperProvider, galleryItemMapperProvider, galleryContentMapperProvider);
  }

  public static GalleryMapper newInstance(ImageVariantsMapper imageVariantsMapper,
      GalleryItemMapper galleryItemMapper, GalleryContentMapper galleryContentMapper) {
    return new GalleryMapper(imageVariantsMapper, galleryItemMapper, galleryContentMapper);
  }
}
