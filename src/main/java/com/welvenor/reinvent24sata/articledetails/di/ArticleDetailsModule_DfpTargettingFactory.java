/*
 * Produces the DfpTargetingWrapper for an article by giving ArticleDetailsModule.dfpTargetting the
 * ArticlePage and an ArticleDfpTargetingMapper, both taken from providers. get() resolves the page
 * before the mapper, then the static helper calls the module and rejects a null wrapper.
 */
package com.welvenor.reinvent24sata.articledetails.di;

import com.welvenor.reinvent24sata.articledetails.entities.ArticlePage;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleDfpTargetingMapper;
import com.welvenor.reinvent24sata.feed.entities.DfpTargetingWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleDetailsModule_DfpTargettingFactory implements Factory<DfpTargetingWrapper> {
  private final ArticleDetailsModule module;

  private final Provider<ArticlePage> articlePageProvider;

  private final Provider<ArticleDfpTargetingMapper> articleDfpTargetingMapperProvider;

  public ArticleDetailsModule_DfpTargettingFactory(ArticleDetailsModule module,
      Provider<ArticlePage> articlePageProvider,
      Provider<ArticleDfpTargetingMapper> articleDfpTargetingMapperProvider) {
    this.module = module;
    this.articlePageProvider = articlePageProvider;
    this.articleDfpTargetingMapperProvider = articleDfpTargetingMapperProvider;
  }

  @Override
  public DfpTargetingWrapper get() {
    // Java evaluates arguments left to right, so the page provider is queried before the mapper
    // provider on every call, and nothing is cached between calls.
    return dfpTargetting(module, articlePageProvider.get(), articleDfpTargetingMapperProvider.get());
  }

  public static ArticleDetailsModule_DfpTargettingFactory create(ArticleDetailsModule module,
      Provider<ArticlePage> articlePageProvider,
      Provider<ArticleDfpTargetingMapper> articleDfpTargetingMapperProvider) {
    return new ArticleDetailsModule_DfpTargettingFactory(module, articlePageProvider, articleDfpTargetingMapperProvider);
  }

  public static DfpTargetingWrapper dfpTargetting(ArticleDetailsModule instance,
      ArticlePage articlePage, ArticleDfpTargetingMapper mapper) {
    // The ArticlePage argument is passed on without a check. Only the wrapper returned by the
    // module is checked, and a null wrapper makes checkNotNull throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.dfpTargetting(articlePage, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
