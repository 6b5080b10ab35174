/*
 * Creates AuthorMapper objects that receive their ImageVariantsMapper as a dagger Lazy rather than
 * as a ready instance.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorMapper_Factory implements Factory<AuthorMapper> {
  private final Provider<ImageVariantsMapper> imageVariantsMapperProvider;

  public AuthorMapper_Factory(Provider<ImageVariantsMapper> imageVariantsMapperProvider) {
    this.imageVariantsMapperProvider = imageVariantsMapperProvider;
  }

  @Override
  public AuthorMapper get() {
    // DoubleCheck.lazy delays the first provider call until the mapper asks for the value and then
    // caches it. A new Lazy is made on every get(), so each AuthorMapper keeps its own cache.
    return new AuthorMapper(DoubleCheck.lazy(imageVariantsMapperProvider));
  }

  public static AuthorMapper_Factory create(
      Provider<ImageVariantsMapper> imageVariantsMapperProvider) {
    return new AuthorMapper_Factory(imageVariantsMapperProvider);
  }

  public static AuthorMapper newInstance(Lazy<ImageVariantsMapper> imageVariantsMapper) {
    return new AuthorMapper(imageVariantsMapper);
  }
}
