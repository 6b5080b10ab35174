/*
 * Builds FeedCardViewModelMapper objects for the dependency graph by taking one instance from each
 * of five providers per request. The graph gets this factory through create, and every get call
 * resolves the basic card mapper, the A-, B- and C-grade card mappers and the background context.
 * Whether those collaborators are shared between mappers depends on what their providers return.
 * newInstance builds the same object from dependencies the caller already holds.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.c_card.BasicCardViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedCardViewModelMapper_Factory implements Factory<FeedCardViewModelMapper> {
  /**
   * Providers are stored instead of resolved values, so no collaborator is created until get runs.
   */
  private final Provider<BasicCardViewModelMapper> basicCardViewModelMapperProvider;

  private final Provider<AGradeCardMapper> aGradeCardMapperProvider;

  private final Provider<BGradeCardMapper> bGradeCardMapperProvider;

  private final Provider<CGradeCardMapper> cGradeCardMapperProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  public FeedCardViewModelMapper_Factory(
      Provider<BasicCardViewModelMapper> basicCardViewModelMapperProvider,
      Provider<AGradeCardMapper> aGradeCardMapperProvider,
      Provider<BGradeCardMapper> bGradeCardMapperProvider,
      Provider<CGradeCardMapper> cGradeCardMapperProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.basicCardViewModelMapperProvider = basicCardViewModelMapperProvider;
    this.aGradeCardMapperProvider = aGradeCardMapperProvider;
    this.bGradeCardMapperProvider = bGradeCardMapperProvider;
    this.cGradeCardMapperProvider = cGradeCardMapperProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public FeedCardViewModelMapper get() {
    // Arguments follow the constructor's parameter order. All five types differ, so swapping two
    // of them fails to compile rather than wiring the wrong mapper.
    return new FeedCardViewModelMapper(
        basicCardViewModelMapperProvider.get(),
        aGradeCardMapperProvider.get(),
        bGradeCardMapperProvider.get(),
        cGradeCardMapperProvider.get(),
        backgroundContextProvider.get());
  }

  /**
   * create only wraps the providers and calls none of them, so wiring the graph does not build any
   * card mapper.
   */
  public static FeedCardViewModelMapper_Factory create(
      Provider<BasicCardViewModelMapper> basicCardViewModelMapperProvider,
      Provider<AGradeCardMapper> aGradeCardMapperProvider,
      Provider<BGradeCardMapper> bGradeCardMapperProvider,
      Provider<CGradeCardMapper> cGradeCardMapperProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new FeedCardViewModelMapper_Factory(
        basicCardViewModelMapperProvider,
        aGradeCardMapperProvider,
        bGradeCardMapperProvider,
        cGradeCardMapperProvider,
        backgroundContextProvider);
  }

  /** Proxies {@link FeedCardViewModelMapper#FeedCardViewModelMapper} */
  public static FeedCardViewModelMapper newInstance(
      BasicCardViewModelMapper basicCardViewModelMapper,
      AGradeCardMapper aGradeCardMapper,
      BGradeCardMapper bGradeCardMapper,
      CGradeCardMapper cGradeCardMapper,
      BackgroundContext backgroundContext) {
    // Calls the constructor directly with supplied instances, without any provider lookup.
    return new FeedCardViewModelMapper(
        basicCardViewModelMapper,
        aGradeCardMapper,
        bGradeCardMapper,
        cGradeCardMapper,
        backgroundContext);
  }
}
