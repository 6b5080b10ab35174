/*
 * Provides the FeedParamsFactory binding, which is one of the inputs that
 * FeedModule_FeedParamsFactory consumes. It takes a SectionCodeMapper and a MidasParamsMapper from
 * their providers and passes both to FeedModule.feedParamsFactory. A null result is rejected.
 */
package com.welvenor.reinvent24sata.feed.di;

import com.welvenor.reinvent24sata.feed.FeedParamsFactory;
import com.welvenor.reinvent24sata.feed.mappers.MidasParamsMapper;
import com.welvenor.reinvent24sata.options.mappers.SectionCodeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps the module and the two mapper providers; the mappers are fetched only when get() runs, not
 * when this object is built.
 */
public final class FeedModule_FeedParamsFactoryFactory implements Factory<FeedParamsFactory> {
  private final FeedModule module;

  private final Provider<SectionCodeMapper> sectionCodeMapperProvider;

  private final Provider<MidasParamsMapper> midasParamsMapperProvider;

  public FeedModule_FeedParamsFactoryFactory(FeedModule module,
      Provider<SectionCodeMapper> sectionCodeMapperProvider,
      Provider<MidasParamsMapper> midasParamsMapperProvider) {
    this.module = module;
    this.sectionCodeMapperProvider = sectionCodeMapperProvider;
    this.midasParamsMapperProvider = midasParamsMapperProvider;
  }

  @Override
  public FeedParamsFactory get() {
    // The section code mapper is requested before the Midas params mapper; an exception from the
    // first provider stops the second from being asked.
    return feedParamsFactory(module, sectionCodeMapperProvider.get(), midasParamsMapperProvider.get());
  }

  public static FeedModule_FeedParamsFactoryFactory create(FeedModule module,
      Provider<SectionCodeMapper> sectionCodeMapperProvider,
      Provider<MidasParamsMapper> midasParamsMapperProvider) {
    return new FeedModule_FeedParamsFactoryFactory(module, sectionCodeMapperProvider, midasParamsMapperProvider);
  }

  /**
   * Wraps the module call with a non-null check; a null result throws a NullPointerException with
   * the given message.
   */
  public static FeedParamsFactory feedParamsFactory(FeedModule instance,
      SectionCodeMapper sectionCodeMapper, MidasParamsMapper midasParamsMapper) {
    return Preconditions.checkNotNull(instance.feedParamsFactory(sectionCodeMapper, midasParamsMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
