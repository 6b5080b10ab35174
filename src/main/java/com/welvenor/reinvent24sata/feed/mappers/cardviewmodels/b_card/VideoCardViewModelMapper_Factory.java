/*
 * Supplies VideoCardViewModelMapper instances through Dagger's Factory interface, from twelve
 * Providers that cover the feed molecule mappers, article-detail mappers, a FeedType and a
 * UserKeywordsService. The providers go in through the constructor or the static create method and
 * are kept unchanged. Each call to get() asks every provider for a value and passes the results to
 * the mapper's constructor. newInstance builds the same mapper from dependencies the caller
 * already holds, without going through any provider.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card;

import com.welvenor.reinvent24sata.articledetails.mappers.ArticleVideoViewModelMapperHelper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.service.UserKeywordsService;
import com.welvenor.reinvent24sata.feed.mappers.ExtraCardParamsMapper;
import com.welvenor.reinvent24sata.feed.mappers.PremiumLabelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LabelViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LeadTextViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.VideoViewModelMapper;
import com.welvenor.reinvent24sata.feed.view.FeedType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCardViewModelMapper_Factory implements Factory<VideoCardViewModelMapper> {
  /**
   * Each of the twelve provider fields is set once in the constructor and read only inside get();
   * nothing else in the class touches them, so the factory holds no other state.
   */
  private final Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider;

  private final Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider;

  private final Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider;

  private final Provider<VideoViewModelMapper> videoViewModelMapperProvider;

  private final Provider<LabelViewModelMapper> labelViewModelMapperProvider;

  private final Provider<ExtraCardParamsMapper> extraCardParamsMapperProvider;

  private final Provider<PremiumLabelMapper> premiumLabelMapperProvider;

  /**
   * A FeedType value is injected here, not a mapper, so each built VideoCardViewModelMapper keeps
   * whatever FeedType this provider returns at the moment get() runs.
   */
  private final Provider<FeedType> feedTypeProvider;

  private final Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider;

  /**
   * The field is named helperProvider, but its type is ArticleVideoViewModelMapperHelper; get()
   * passes its value as the tenth constructor argument.
   */
  private final Provider<ArticleVideoViewModelMapperHelper> helperProvider;

  private final Provider<ArticleHeaderViewModelMapper> articleHeaderViewModelMapperProvider;

  private final Provider<UserKeywordsService> userKeywordsServiceProvider;

  /**
   * References are stored as given, with no null check, so a null provider is accepted here and
   * only fails with a NullPointerException later, when get() calls it.
   */
  public VideoCardViewModelMapper_Factory(
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider,
      Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider,
      Provider<VideoViewModelMapper> videoViewModelMapperProvider,
      Provider<LabelViewModelMapper> labelViewModelMapperProvider,
      Provider<ExtraCardParamsMapper> extraCardParamsMapperProvider,
      Provider<PremiumLabelMapper> premiumLabelMapperProvider,
      Provider<FeedType> feedTypeProvider,
      Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider,
      Provider<ArticleVideoViewModelMapperHelper> helperProvider,
      Provider<ArticleHeaderViewModelMapper> articleHeaderViewModelMapperProvider,
      Provider<UserKeywordsService> userKeywordsServiceProvider) {
    this.headlineViewModelMapperProvider = headlineViewModelMapperProvider;
    this.engagementSectionViewModelMapperProvider = engagementSectionViewModelMapperProvider;
    this.leadTextViewModelMapperProvider = leadTextViewModelMapperProvider;
    this.videoViewModelMapperProvider = videoViewModelMapperProvider;
    this.labelViewModelMapperProvider = labelViewModelMapperProvider;
    this.extraCardParamsMapperProvider = extraCardParamsMapperProvider;
    this.premiumLabelMapperProvider = premiumLabelMapperProvider;
    this.feedTypeProvider = feedTypeProvider;
    this.keywordsViewModelMapperProvider = keywordsViewModelMapperProvider;
    this.helperProvider = helperProvider;
    this.articleHeaderViewModelMapperProvider = articleHeaderViewModelMapperProvider;
    this.userKeywordsServiceProvider = userKeywordsServiceProvider;
  }

  /**
   * Returns a new VideoCardViewModelMapper on every call, because the constructor runs each time;
   * whether the twelve dependencies are shared between calls depends only on what each provider
   * returns.
   */
  @Override
  public VideoCardViewModelMapper get() {
    // Java evaluates arguments left to right, so the providers are queried in order from headline
    // to userKeywordsService. If, for example, the fifth provider (label) throws, the last seven
    // are never queried and no mapper is built.
    return new VideoCardViewModelMapper(
        headlineViewModelMapperProvider.get(),
        engagementSectionViewModelMapperProvider.get(),
        leadTextViewModelMapperProvider.get(),
        videoViewModelMapperProvider.get(),
        labelViewModelMapperProvider.get(),
        extraCardParamsMapperProvider.get(),
        premiumLabelMapperProvider.get(),
        feedTypeProvider.get(),
        keywordsViewModelMapperProvider.get(),
        helperProvider.get(),
        articleHeaderViewModelMapperProvider.get(),
        userKeywordsServiceProvider.get());
  }

  /**
   * A static counterpart of the constructor that takes the same twelve providers in the same order
   * and returns a new factory on every call.
   */
  public static VideoCardViewModelMapper_Factory create(
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider,
      Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider,
      Provider<VideoViewModelMapper> videoViewModelMapperProvider,
      Provider<LabelViewModelMapper> labelViewModelMapperProvider,
      Provider<ExtraCardParamsMapper> extraCardParamsMapperProvider,
      Provider<PremiumLabelMapper> premiumLabelMapperProvider,
      Provider<FeedType> feedTypeProvider,
      Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider,
      Provider<ArticleVideoViewModelMapperHelper> helperProvider,
      Provider<ArticleHeaderViewModelMapper> articleHeaderViewModelMapperProvider,
      Provider<UserKeywordsService> userKeywordsServiceProvider) {
    // The arguments are passed straight through in declaration order, so the factory stores
    // exactly the providers it was given.
    return new VideoCardViewModelMapper_Factory(headlineViewModelMapperProvider, engagementSectionViewModelMapperProvider, leadTextViewModelMapperProvider, videoViewModelMapperProvider, labelViewModelMapperProvider, extraCardParamsMapperProvider, premiumLabelMapperProvider, feedTypeProvider, keywordsViewModelMapperProvider, helperProvider, articleHeaderViewModelMapperProvider, userKeywordsServiceProvider);
  }

  /**
   * Skips the providers entirely: the caller hands over finished dependencies, and they reach
   * VideoCardViewModelMapper in the same positions get() uses, so both paths build mappers the
   * same way.
   */
  public static VideoCardViewModelMapper newInstance(HeadlineViewModelMapper headlineViewModelMapper, EngagementSectionViewModelMapper engagementSectionViewModelMapper, LeadTextViewModelMapper leadTextViewModelMapper, VideoViewModelMapper videoViewModelMapper, LabelViewModelMapper labelViewModelMapper, ExtraCardParamsMapper extraCardParamsMapper, PremiumLabelMapper premiumLabelMapper, FeedType feedType, KeywordsViewModelMapper keywordsViewModelMapper, ArticleVideoViewModelMapperHelper helper, ArticleHeaderViewModelMapper articleHeaderViewModelMapper, UserKeywordsService userKeywordsService) {
    return new VideoCardViewModelMapper(headlineViewModelMapper, engagementSectionViewModelMapper, leadTextViewModelMapper, videoViewModelMapper, labelViewModelMapper, extraCardParamsMapper, premiumLabelMapper, feedType, keywordsViewModelMapper, helper, articleHeaderViewModelMapper, userKeywordsService);
  }
}
