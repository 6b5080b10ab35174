/*
 * Derives an ArticlePage from the ArticleDetailsFragment by calling
 * ArticleDetailsModule.articlePage with the fragment obtained from its provider.
 */
package com.welvenor.reinvent24sata.articledetails.di;

import com.welvenor.reinvent24sata.articledetails.entities.ArticlePage;
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailsModule_ArticlePageFactory implements Factory<ArticlePage> {
  private final ArticleDetailsModule module;

  private final Provider<ArticleDetailsFragment> fragmentProvider;

  public ArticleDetailsModule_ArticlePageFactory(ArticleDetailsModule module,
      Provider<ArticleDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ArticlePage get() {
    // The fragment is fetched from the provider again on each call.
    return articlePage(module, fragmentProvider.get());
  }

  public static ArticleDetailsModule_ArticlePageFactory create(ArticleDetailsModule module,
      Provider<ArticleDetailsFragment> fragmentProvider) {
    return new ArticleDetailsModule_ArticlePageFactory(module, fragmentProvider);
  }

  public static ArticlePage articlePage(ArticleDetailsModule instance,
      ArticleDetailsFragment fragment) {
    // Unlike the other module-backed factories in this document, the result is returned without a
    // checkNotNull call, so a null ArticlePage from the module is handed to callers as it is.
    return instance.articlePage(fragment);
  }
}
