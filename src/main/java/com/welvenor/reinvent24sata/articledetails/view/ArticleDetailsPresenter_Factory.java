/*
 * Creates ArticleDetailsPresenter instances from fifteen Provider fields, which hold the
 * presenter's mappers, view-model factories, dictionary and feed type. get() resolves twelve
 * providers immediately and wraps the toolbar title factory, feed page mapper and feed type
 * providers in Lazy handles. It then forwards all fifteen values by position to newInstance, which
 * calls the presenter constructor. The static create() builds the factory from the same providers
 * in the same order. No state is kept beyond the providers, and newInstance always calls new, so
 * each get() yields a new presenter even when the dependencies it receives are shared.
 */
package com.welvenor.reinvent24sata.articledetails.view;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleDetailsCommentCountLabelFactory;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleDetailsToolbarTitleFactory;
import com.welvenor.reinvent24sata.articledetails.mappers.KeywordDialogViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.SortLiveEventViewModelFactory;
import com.welvenor.reinvent24sata.articledetails.mappers.SubscriptionMessageFactory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.ArticleDetailsViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentEngagementViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.WarningDialogWithButtonFactory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.FeedPageMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper;
import com.welvenor.reinvent24sata.feed.view.FeedType;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.ArticleColorConfigMapper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArticleDetailsPresenter_Factory implements Factory<ArticleDetailsPresenter> {
  // Held as a Provider and only wrapped in get(), so the toolbar title factory is built when the
  // presenter first uses it rather than when the presenter is created.
  private final Provider<ArticleDetailsToolbarTitleFactory> articleDetailsToolbarTitleFactoryProvider;

  private final Provider<ArticleDetailsCommentCountLabelFactory> articleDetailsCommentCountLabelFactoryProvider;

  private final Provider<SortLiveEventViewModelFactory> sortLiveEventViewModelFactoryProvider;

  private final Provider<SubscriptionMessageFactory> subscriptionMessageFactoryProvider;

  private final Provider<ArticleDetailsViewModelMapper> articleDetailsViewModelMapperProvider;

  private final Provider<KeywordsViewModelMapper> keywordViewModelMapperProvider;

  private final Provider<KeywordDialogViewModelMapper> keywordDialogViewModelMapperProvider;

  private final Provider<CommentEngagementViewModelMapper> commentEngagementViewModelMapperProvider;

  private final Provider<EngagementViewModelMapper> engagementViewModelMapperProvider;

  private final Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider;

  // Resolved eagerly on every get(), unlike the three dependencies passed as Lazy.
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<FeedPageMapper> feedPageMapperProvider;

  private final Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider;

  // Supplies the ArticleColorConfigMapper that becomes the fourteenth presenter argument, bound to
  // the nightColorConfigMapper parameter.
  private final Provider<ArticleColorConfigMapper> nightColorConfigMapperProvider;

  // The feed type reaches the presenter only through a Lazy, so this provider is not called until
  // the presenter first reads the value.
  private final Provider<FeedType> feedTypeProvider;

  // Only copies the fifteen providers into final fields; no dependency is created until get() is
  // called.
  public ArticleDetailsPresenter_Factory(
      Provider<ArticleDetailsToolbarTitleFactory> articleDetailsToolbarTitleFactoryProvider,
      Provider<ArticleDetailsCommentCountLabelFactory> articleDetailsCommentCountLabelFactoryProvider,
      Provider<SortLiveEventViewModelFactory> sortLiveEventViewModelFactoryProvider,
      Provider<SubscriptionMessageFactory> subscriptionMessageFactoryProvider,
      Provider<ArticleDetailsViewModelMapper> articleDetailsViewModelMapperProvider,
      Provider<KeywordsViewModelMapper> keywordViewModelMapperProvider,
      Provider<KeywordDialogViewModelMapper> keywordDialogViewModelMapperProvider,
      Provider<CommentEngagementViewModelMapper> commentEngagementViewModelMapperProvider,
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider,
      Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider,
      Provider<Dictionary> dictionaryProvider,
      Provider<FeedPageMapper> feedPageMapperProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
      Provider<ArticleColorConfigMapper> nightColorConfigMapperProvider,
      Provider<FeedType> feedTypeProvider) {
    this.articleDetailsToolbarTitleFactoryProvider = articleDetailsToolbarTitleFactoryProvider;
    this.articleDetailsCommentCountLabelFactoryProvider = articleDetailsCommentCountLabelFactoryProvider;
    this.sortLiveEventViewModelFactoryProvider = sortLiveEventViewModelFactoryProvider;
    this.subscriptionMessageFactoryProvider = subscriptionMessageFactoryProvider;
    this.articleDetailsViewModelMapperProvider = articleDetailsViewModelMapperProvider;
    this.keywordViewModelMapperProvider = keywordViewModelMapperProvider;
    this.keywordDialogViewModelMapperProvider = keywordDialogViewModelMapperProvider;
    this.commentEngagementViewModelMapperProvider = commentEngagementViewModelMapperProvider;
    this.engagementViewModelMapperProvider = engagementViewModelMapperProvider;
    this.warningDialogWithButtonFactoryProvider = warningDialogWithButtonFactoryProvider;
    this.dictionaryProvider = dictionaryProvider;
    this.feedPageMapperProvider = feedPageMapperProvider;
    this.appMessageViewModelMapperProvider = appMessageViewModelMapperProvider;
    this.nightColorConfigMapperProvider = nightColorConfigMapperProvider;
    this.feedTypeProvider = feedTypeProvider;
  }

  @Override
  public ArticleDetailsPresenter get() {
    // DoubleCheck.lazy resolves each of the three Lazy arguments at most once. The first
    // Lazy.get() calls the underlying provider and later calls return the cached value, so the
    // toolbar title factory, feed page mapper and feed type are never built if the presenter never
    // reads them. The other twelve providers are called here, in argument order, every time get()
    // runs.
    return newInstance(DoubleCheck.lazy(articleDetailsToolbarTitleFactoryProvider), articleDetailsCommentCountLabelFactoryProvider.get(), sortLiveEventViewModelFactoryProvider.get(), subscriptionMessageFactoryProvider.get(), articleDetailsViewModelMapperProvider.get(), keywordViewModelMapperProvider.get(), keywordDialogViewModelMapperProvider.get(), commentEngagementViewModelMapperProvider.get(), engagementViewModelMapperProvider.get(), warningDialogWithButtonFactoryProvider.get(), dictionaryProvider.get(), DoubleCheck.lazy(feedPageMapperProvider), appMessageViewModelMapperProvider.get(), nightColorConfigMapperProvider.get(), DoubleCheck.lazy(feedTypeProvider));
  }

  // Static counterpart of the constructor; the providers must be passed in the order the
  // constructor lists them.
  public static ArticleDetailsPresenter_Factory create(
      Provider<ArticleDetailsToolbarTitleFactory> articleDetailsToolbarTitleFactoryProvider,
      Provider<ArticleDetailsCommentCountLabelFactory> articleDetailsCommentCountLabelFactoryProvider,
      Provider<SortLiveEventViewModelFactory> sortLiveEventViewModelFactoryProvider,
      Provider<SubscriptionMessageFactory> subscriptionMessageFactoryProvider,
      Provider<ArticleDetailsViewModelMapper> articleDetailsViewModelMapperProvider,
      Provider<KeywordsViewModelMapper> keywordViewModelMapperProvider,
      Provider<KeywordDialogViewModelMapper> keywordDialogViewModelMapperProvider,
      Provider<CommentEngagementViewModelMapper> commentEngagementViewModelMapperProvider,
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider,
      Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider,
      Provider<Dictionary> dictionaryProvider,
      Provider<FeedPageMapper> feedPageMapperProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
      Provider<ArticleColorConfigMapper> nightColorConfigMapperProvider,
      Provider<FeedType> feedTypeProvider) {
    return new ArticleDetailsPresenter_Factory(articleDetailsToolbarTitleFactoryProvider, articleDetailsCommentCountLabelFactoryProvider, sortLiveEventViewModelFactoryProvider, subscriptionMessageFactoryProvider, articleDetailsViewModelMapperProvider, keywordViewModelMapperProvider, keywordDialogViewModelMapperProvider, commentEngagementViewModelMapperProvider, engagementViewModelMapperProvider, warningDialogWithButtonFactoryProvider, dictionaryProvider, feedPageMapperProvider, appMessageViewModelMapperProvider, nightColorConfigMapperProvider, feedTypeProvider);
  }

  // Builds a presenter directly from resolved values and Lazy handles, bypassing every provider.
  // Three parameters are typed Lazy, so a caller must pass handles rather than instances for the
  // toolbar title factory, the feed page mapper and the feed type.
  public static ArticleDetailsPresenter newInstance(
      Lazy<ArticleDetailsToolbarTitleFactory> articleDetailsToolbarTitleFactory,
      ArticleDetailsCommentCountLabelFactory articleDetailsCommentCountLabelFactory,
      SortLiveEventViewModelFactory sortLiveEventViewModelFactory,
      SubscriptionMessageFactory subscriptionMessageFactory,
      ArticleDetailsViewModelMapper articleDetailsViewModelMapper,
      KeywordsViewModelMapper keywordViewModelMapper,
      KeywordDialogViewModelMapper keywordDialogViewModelMapper,
      CommentEngagementViewModelMapper commentEngagementViewModelMapper,
      EngagementViewModelMapper engagementViewModelMapper,
      WarningDialogWithButtonFactory warningDialogWithButtonFactory, Dictionary dictionary,
      Lazy<FeedPageMapper> feedPageMapper, AppMessageViewModelMapper appMessageViewModelMapper,
      ArticleColorConfigMapper nightColorConfigMapper, Lazy<FeedType> feedType) {
    // Arguments are forwarded in the order they were received, and each call creates a new
    // ArticleDetailsPresenter.
    return new ArticleDetailsPresenter(articleDetailsToolbarTitleFactory, articleDetailsCommentCountLabelFactory, sortLiveEventViewModelFactory, subscriptionMessageFactory, articleDetailsViewModelMapper, keywordViewModelMapper, keywordDialogViewModelMapper, commentEngagementViewModelMapper, engagementViewModelMapper, warningDialogWithButtonFactory, dictionary, feedPageMapper, appMessageViewModelMapper, nightColorConfigMapper, feedType);
  }
}
