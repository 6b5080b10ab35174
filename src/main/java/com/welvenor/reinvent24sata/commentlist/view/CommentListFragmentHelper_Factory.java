/*
 * Creates CommentListFragmentHelper from a background coroutine context, a NetworkService and an
 * ArticleMapper. The constructor and create only store the three providers. get resolves them and
 * hands them to newInstance, which calls the constructor directly, with no member injection
 * afterwards.
 */
package com.welvenor.reinvent24sata.commentlist.view;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get builds a new helper. Any sharing of the three dependencies is decided by the providers
 * passed in.
 */
public final class CommentListFragmentHelper_Factory implements Factory<CommentListFragmentHelper> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<ArticleMapper> articleMapperProvider;

  public CommentListFragmentHelper_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<ArticleMapper> articleMapperProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.articleMapperProvider = articleMapperProvider;
  }

  @Override
  public CommentListFragmentHelper get() {
    // Resolves the providers in constructor order, backgroundContext first, then networkService,
    // then articleMapper, once per helper.
    return newInstance(backgroundContextProvider.get(), networkServiceProvider.get(), articleMapperProvider.get());
  }

  public static CommentListFragmentHelper_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<ArticleMapper> articleMapperProvider) {
    return new CommentListFragmentHelper_Factory(backgroundContextProvider, networkServiceProvider, articleMapperProvider);
  }

  public static CommentListFragmentHelper newInstance(BackgroundContext backgroundContext,
      NetworkService networkService, ArticleMapper articleMapper) {
    // Has no other setup step, so a helper built here is fully wired by its three constructor
    // arguments alone.
    return new CommentListFragmentHelper(backgroundContext, networkService, articleMapper);
  }
}
