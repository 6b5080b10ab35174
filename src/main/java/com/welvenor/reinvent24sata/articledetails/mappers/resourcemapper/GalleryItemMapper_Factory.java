/*
 * Builds GalleryItemMapper objects from an ImageVariantsMapper and a VideoMapper. create stores
 * both providers; get resolves the image mapper first, then the video mapper, and hands both to
 * newInstance, which calls the GalleryItemMapper constructor.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper;

import com.welvenor.reinvent24sata.articledetails.mappers.VideoMapper;
import com.welvenor.reinvent24sata.feed.mappers.ImageVariantsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryItemMapper_Factory implements Factory<GalleryItemMapper> {
  private final Provider<ImageVariantsMapper> imageVariantsMapperProvider;

  private final Provider<VideoMapper> videoMapperProvider;

  public GalleryItemMapper_Factory(Provider<ImageVariantsMapper> imageVariantsMapperProvider,
      Provider<VideoMapper> videoMapperProvider) {
    this.imageVariantsMapperProvider = imageVariantsMapperProvider;
    this.videoMapperProvider = videoMapperProvider;
  }

  @Override
  public GalleryItemMapper get() {
    // The VideoMapper passed in needs its own three collaborators, as VideoMapper_Factory shows,
    // so a fully resolved GalleryItemMapper also reaches an AuthorMapper and a JwPlayerUrlMapper
    // through it.
    return newInstance(imageVariantsMapperProvider.get(), videoMapperProvider.get());
  }

  public static GalleryItemMapper_Factory create(
      Provider<ImageVariantsMapper> imageVariantsMapperProvider,
      Provider<VideoMapper> videoMapperProvider) {
    return new GalleryItemMapper_Factory(imageVariantsMapperProvider, videoMapperProvider);
  }

  public static GalleryItemMapper newInstance(ImageVariantsMapper imageVariantsMapper,
      VideoMapper videoMapper) {
    return new GalleryItemMapper(imageVariantsMapper, videoMapper);
  }
}
