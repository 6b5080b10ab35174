/*
 * Creates GalleryContentMapper instances whose single dependency is a LabelTextMapper, a type
 * ArticleMapper also takes. The factory keeps only the Provider; each get call resolves it and
 * builds a fresh mapper through newInstance. Callers that already hold a LabelTextMapper can call
 * newInstance directly.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper;

import com.welvenor.reinvent24sata.feed.mappers.LabelTextMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryContentMapper_Factory implements Factory<GalleryContentMapper> {
  private final Provider<LabelTextMapper> labelTextMapperProvider;

  public GalleryContentMapper_Factory(Provider<LabelTextMapper> labelTextMapperProvider) {
    this.labelTextMapperProvider = labelTextMapperProvider;
  }

  @Override
  public GalleryContentMapper get() {
    return newInstance(labelTextMapperProvider.get());
  }

  public static GalleryContentMapper_Factory create(
      Provider<LabelTextMapper> labelTextMapperProvider) {
    return new GalleryContentMapper_Factory(labelTextMapperProvider);
  }

  public static GalleryContentMapper newInstance(LabelTextMapper labelTextMapper) {
    return new GalleryContentMapper(labelTextMapper);
  }
}
