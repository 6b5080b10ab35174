/*
 * Supplies CommentCardViewModelMapper, which depends on the text, engagement and header view-model
 * mappers plus FormatDate and BackgroundContext. The constructor only stores five providers, and
 * nothing is resolved until get(), which asks each provider for a value and passes the five
 * results to newInstance. create() is the static way to build the factory, and newInstance() lets
 * callers construct the mapper directly from objects they already hold.
 */
package com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.base.core.utils.FormatDate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentCardViewModelMapper_Factory implements Factory<CommentCardViewModelMapper> {
  /**
   * Each field holds a provider rather than an instance, so this factory can be wired up before
   * any of the mappers it needs exist.
   */
  private final Provider<CommentTextViewModelMapper> commentTextViewModelMapperProvider;

  private final Provider<CommentEngagementViewModelMapper> commentEngagementViewModelMapperProvider;

  private final Provider<CommentHeaderViewModelMapper> commentHeaderViewModelMapperProvider;

  private final Provider<FormatDate> formatDateProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  public CommentCardViewModelMapper_Factory(
      Provider<CommentTextViewModelMapper> commentTextViewModelMapperProvider,
      Provider<CommentEngagementViewModelMapper> commentEngagementViewModelMapperProvider,
      Provider<CommentHeaderViewModelMapper> commentHeaderViewModelMapperProvider,
      Provider<FormatDate> formatDateProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.commentTextViewModelMapperProvider = commentTextViewModelMapperProvider;
    this.commentEngagementViewModelMapperProvider = commentEngagementViewModelMapperProvider;
    this.commentHeaderViewModelMapperProvider = commentHeaderViewModelMapperProvider;
    this.formatDateProvider = formatDateProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public CommentCardViewModelMapper get() {
    // Providers are queried in constructor-parameter order (text, engagement, header, FormatDate,
    // BackgroundContext), one get() each, so every call yields a new mapper whose dependencies are
    // shared with earlier mappers only if a provider returns the same instance.
    return newInstance(commentTextViewModelMapperProvider.get(), commentEngagementViewModelMapperProvider.get(), commentHeaderViewModelMapperProvider.get(), formatDateProvider.get(), backgroundContextProvider.get());
  }

  public static CommentCardViewModelMapper_Factory create(
      Provider<CommentTextViewModelMapper> commentTextViewModelMapperProvider,
      Provider<CommentEngagementViewModelMapper> commentEngagementViewModelMapperProvider,
      Provider<CommentHeaderViewModelMapper> commentHeaderViewModelMapperProvider,
      Provider<FormatDate> formatDateProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new CommentCardViewModelMapper_Factory(commentTextViewModelMapperProvider, commentEngagementViewModelMapperProvider, commentHeaderViewModelMapperProvider, formatDateProvider, backgroundContextProvider);
  }

  /**
   * Arguments are forwarded to CommentCardViewModelMapper's constructor unchanged and in the same
   * positional order.
   */
  public static CommentCardViewModelMapper newInstance(CommentTextViewModelMapper commentTextViewModelMapper,
      CommentEngagementViewModelMapper commentEngagementViewModelMapper,
      CommentHeaderViewModelMapper commentHeaderViewModelMapper, FormatDate formatDate,
      BackgroundContext backgroundContext) {
    return new CommentCardViewModelMapper(commentTextViewModelMapper, commentEngagementViewModelMapper, commentHeaderViewModelMapper, formatDate, backgroundContext);
  }
}
