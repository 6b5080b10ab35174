/*
 * Produces NativeArticlesMapper instances from one ImageVariantsMapper, and NativeArticlesMapper
 * is itself one of ArticleMapper's sixteen inputs. The constructor and create only keep the
 * Provider, so no mapper exists until get is first called. Every get call fetches an image mapper
 * from the provider and passes it to newInstance.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper;

import com.welvenor.reinvent24sata.feed.mappers.ImageVariantsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeArticlesMapper_Factory implements Factory<NativeArticlesMapper> {
  private final Provider<ImageVariantsMapper> imageVariantsMapperProvider;

  public NativeArticlesMapper_Factory(Provider<ImageVariantsMapper> imageVariantsMapperProvider) {
    this.imageVariantsMapperProvider = imageVariantsMapperProvider;
  }

  @Override
  public NativeArticlesMapper get() {
    return newInstance(imageVariantsMapperProvider.get());
  }

  public static NativeArticlesMapper_Factory create(
      Provider<ImageVariantsMapper> imageVariantsMapperProvider) {
    return new NativeArticlesMapper_Factory(imageVariantsMapperProvider);
  }

  public static NativeArticlesMapper newInstance(ImageVariantsMapper imageVariantsMapper) {
    return new NativeArticlesMapper(imageVariantsMapper);
  }
}
