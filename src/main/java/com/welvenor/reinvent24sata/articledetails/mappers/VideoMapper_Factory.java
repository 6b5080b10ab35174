/*
 * Builds VideoMapper objects from three injected sources: an AuthorMapper, an ImageVariantsMapper
 * and a JwPlayerUrlMapper. The static create method wraps the three Provider handles in a factory.
 * Each call to get pulls one object from every provider and passes them to newInstance, which
 * calls the VideoMapper constructor. Callers that already hold the three mappers can call
 * newInstance directly and skip the providers.
 */
package com.welvenor.reinvent24sata.articledetails.mappers;

import com.welvenor.reinvent24sata.feed.mappers.AuthorMapper;
import com.welvenor.reinvent24sata.feed.mappers.ImageVariantsMapper;
import com.welvenor.reinvent24sata.video.mappers.JwPlayerUrlMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoMapper_Factory implements Factory<VideoMapper> {
  private final Provider<AuthorMapper> authorMapperProvider;

  private final Provider<ImageVariantsMapper> imageVariantsMapperProvider;

  private final Provider<JwPlayerUrlMapper> jwPlayerUrlMapperProvider;

  public VideoMapper_Factory(Provider<AuthorMapper> authorMapperProvider,
      Provider<ImageVariantsMapper> imageVariantsMapperProvider,
      Provider<JwPlayerUrlMapper> jwPlayerUrlMapperProvider) {
    this.authorMapperProvider = authorMapperProvider;
    this.imageVariantsMapperProvider = imageVariantsMapperProvider;
    this.jwPlayerUrlMapperProvider = jwPlayerUrlMapperProvider;
  }

  @Override
  public VideoMapper get() {
    // Providers are queried in argument order, author first, so if one of them throws, the later
    // ones are never called and no VideoMapper is produced.
    return newInstance(authorMapperProvider.get(), imageVariantsMapperProvider.get(), jwPlayerUrlMapperProvider.get());
  }

  public static VideoMapper_Factory create(Provider<AuthorMapper> authorMapperProvider,
      Provider<ImageVariantsMapper> imageVariantsMapperProvider,
      Provider<JwPlayerUrlMapper> jwPlayerUrlMapperProvider) {
    return new VideoMapper_Factory(authorMapperProvider, imageVariantsMapperProvider, jwPlayerUrlMapperProvider);
  }

  public static VideoMapper newInstance(AuthorMapper authorMapper,
      ImageVariantsMapper imageVariantsMapper, JwPlayerUrlMapper jwPlayerUrlMapper) {
    return new VideoMapper(authorMapper, imageVariantsMapper, jwPlayerUrlMapper);
  }
}
