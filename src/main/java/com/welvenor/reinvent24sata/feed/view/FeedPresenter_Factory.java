/*
 * Builds FeedPresenter objects on demand by holding one javax.inject Provider per constructor
 * dependency and resolving them only when a presenter is requested. Construction of the factory
 * only stores the 22 providers; get() then asks each provider for its value in a fixed order and
 * hands the results to newInstance, which calls the FeedPresenter constructor. create mirrors the
 * constructor as a static entry point, and newInstance lets a caller that already holds every
 * dependency skip the providers entirely. The same parameter order runs through the fields,
 * constructor, get, create and newInstance, so adding or removing a dependency means editing all
 * five in the same position.
 */
package com.welvenor.reinvent24sata.feed.view;

import android.content.Context;

import com.welvenor.reinvent24sata.articledetails.mappers.SubscriptionMessageFactory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.EmbeddedViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.VideoPlayButtonTextMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.YoutubeApiKeyFactory;
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserBundleMapper;
import com.welvenor.reinvent24sata.feed.mappers.CouponsCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.EmbedVideoViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.HoroscopeSymbolsViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.KeywordActionDialogViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.NewsTickerViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.WeatherLocationsViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.ColumnPageHeaderViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.FeedPageMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.KeywordHeaderViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.SearchHeaderViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.HoroscopeViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.JokeOfDayViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.WeatherForecastViewModelMapper;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceBundleMapper;
import com.welvenor.reinvent24sata.settings.feedback.mappers.EmailContentParamsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface for FeedPresenter; it keeps no presenter itself, so every
 * get() call yields a separate FeedPresenter built with the new operator, while whether the
 * injected dependencies are shared depends entirely on how each provider was bound.
 */
public final class FeedPresenter_Factory implements Factory<FeedPresenter> {
  /**
   * Supplies the Android Context passed as the first FeedPresenter constructor argument; the
   * factory never calls it until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<HoroscopeSymbolsViewModelMapper> horoscopeSymbolsViewModelMapperProvider;

  private final Provider<WeatherLocationsViewModelMapper> weatherLocationsViewModelMapperProvider;

  /**
   * The field name drops the Weather prefix of its type, but it is the provider for
   * WeatherForecastViewModelMapper and feeds the fourth constructor argument.
   */
  private final Provider<WeatherForecastViewModelMapper> forecastViewModelMapperProvider;

  private final Provider<HoroscopeViewModelMapper> horoscopeViewModelMapperProvider;

  private final Provider<JokeOfDayViewModelMapper> jokeOfDayViewModelMapperProvider;

  private final Provider<EngagementViewModelMapper> engagementViewModelMapperProvider;

  private final Provider<BrainTeaserBundleMapper> brainTeaserBundleMapperProvider;

  private final Provider<PieceBundleMapper> pieceBundleMapperProvider;

  private final Provider<FeedPageMapper> feedPageMapperProvider;

  private final Provider<NewsTickerViewModelMapper> newsTickerViewModelMapperProvider;

  private final Provider<KeywordHeaderViewModelMapper> keywordHeaderViewModelMapperProvider;

  private final Provider<ColumnPageHeaderViewModelMapper> columnPageHeaderViewModelMapperProvider;

  private final Provider<SearchHeaderViewModelMapper> searchHeaderViewModelMapperProvider;

  /**
   * Unlike most neighbours this supplies a factory object rather than a view-model mapper; it is
   * still treated the same way, resolved once per get() call.
   */
  private final Provider<SubscriptionMessageFactory> subscriptionMessageFactoryProvider;

  private final Provider<KeywordActionDialogViewModelMapper> keywordActionDialogViewModelMapperProvider;

  /**
   * Resolved per get() like the others; the factory does not inspect or cache the object it
   * returns.
   */
  private final Provider<YoutubeApiKeyFactory> youtubeApiKeyFactoryProvider;

  private final Provider<VideoPlayButtonTextMapper> videoPlayButtonTextMapperProvider;

  private final Provider<EmbedVideoViewModelMapper> embedVideoViewModelMapperProvider;

  private final Provider<EmbeddedViewModelMapper> embeddedViewModelMapperProvider;

  private final Provider<CouponsCardMapper> couponsCardMapperProvider;

  private final Provider<EmailContentParamsMapper> emailContentParamsMapperProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory never creates a
   * dependency and cannot fail because one is unavailable; a null provider is accepted here and
   * would only surface as a NullPointerException when get() dereferences it.
   */
  public FeedPresenter_Factory(Provider<Context> contextProvider,
      Provider<HoroscopeSymbolsViewModelMapper> horoscopeSymbolsViewModelMapperProvider,
      Provider<WeatherLocationsViewModelMapper> weatherLocationsViewModelMapperProvider,
      Provider<WeatherForecastViewModelMapper> forecastViewModelMapperProvider,
      Provider<HoroscopeViewModelMapper> horoscopeViewModelMapperProvider,
      Provider<JokeOfDayViewModelMapper> jokeOfDayViewModelMapperProvider,
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider,
      Provider<BrainTeaserBundleMapper> brainTeaserBundleMapperProvider,
      Provider<PieceBundleMapper> pieceBundleMapperProvider,
      Provider<FeedPageMapper> feedPageMapperProvider,
      Provider<NewsTickerViewModelMapper> newsTickerViewModelMapperProvider,
      Provider<KeywordHeaderViewModelMapper> keywordHeaderViewModelMapperProvider,
      Provider<ColumnPageHeaderViewModelMapper> columnPageHeaderViewModelMapperProvider,
      Provider<SearchHeaderViewModelMapper> searchHeaderViewModelMapperProvider,
      Provider<SubscriptionMessageFactory> subscriptionMessageFactoryProvider,
      Provider<KeywordActionDialogViewModelMapper> keywordActionDialogViewModelMapperProvider,
      Provider<YoutubeApiKeyFactory> youtubeApiKeyFactoryProvider,
      Provider<VideoPlayButtonTextMapper> videoPlayButtonTextMapperProvider,
      Provider<EmbedVideoViewModelMapper> embedVideoViewModelMapperProvider,
      Provider<EmbeddedViewModelMapper> embeddedViewModelMapperProvider,
      Provider<CouponsCardMapper> couponsCardMapperProvider,
      Provider<EmailContentParamsMapper> emailContentParamsMapperProvider) {
    // Each assignment pairs a parameter with the field of the same name; the fields are final, so
    // the set of providers is fixed for the life of this factory.
    this.contextProvider = contextProvider;
    this.horoscopeSymbolsViewModelMapperProvider = horoscopeSymbolsViewModelMapperProvider;
    this.weatherLocationsViewModelMapperProvider = weatherLocationsViewModelMapperProvider;
    this.forecastViewModelMapperProvider = forecastViewModelMapperProvider;
    this.horoscopeViewModelMapperProvider = horoscopeViewModelMapperProvider;
    this.jokeOfDayViewModelMapperProvider = jokeOfDayViewModelMapperProvider;
    this.engagementViewModelMapperProvider = engagementViewModelMapperProvider;
    this.brainTeaserBundleMapperProvider = brainTeaserBundleMapperProvider;
    this.pieceBundleMapperProvider = pieceBundleMapperProvider;
    this.feedPageMapperProvider = feedPageMapperProvider;
    this.newsTickerViewModelMapperProvider = newsTickerViewModelMapperProvider;
    this.keywordHeaderViewModelMapperProvider = keywordHeaderViewModelMapperProvider;
    this.columnPageHeaderViewModelMapperProvider = columnPageHeaderViewModelMapperProvider;
    this.searchHeaderViewModelMapperProvider = searchHeaderViewModelMapperProvider;
    this.subscriptionMessageFactoryProvider = subscriptionMessageFactoryProvider;
    this.keywordActionDialogViewModelMapperProvider = keywordActionDialogViewModelMapperProvider;
    this.youtubeApiKeyFactoryProvider = youtubeApiKeyFactoryProvider;
    this.videoPlayButtonTextMapperProvider = videoPlayButtonTextMapperProvider;
    this.embedVideoViewModelMapperProvider = embedVideoViewModelMapperProvider;
    this.embeddedViewModelMapperProvider = embeddedViewModelMapperProvider;
    this.couponsCardMapperProvider = couponsCardMapperProvider;
    this.emailContentParamsMapperProvider = emailContentParamsMapperProvider;
  }

  /**
   * Each call resolves all 22 providers anew and builds a fresh presenter, so two calls return two
   * distinct FeedPresenter objects even when every provider returns the same shared instance.
   */
  @Override
  public FeedPresenter get() {
    // Java evaluates these arguments left to right, so providers are queried in declaration order
    // from contextProvider to emailContentParamsMapperProvider; if one throws, the providers after
    // it are never called and no presenter is created.
    return newInstance(contextProvider.get(), horoscopeSymbolsViewModelMapperProvider.get(), weatherLocationsViewModelMapperProvider.get(), forecastViewModelMapperProvider.get(), horoscopeViewModelMapperProvider.get(), jokeOfDayViewModelMapperProvider.get(), engagementViewModelMapperProvider.get(), brainTeaserBundleMapperProvider.get(), pieceBundleMapperProvider.get(), feedPageMapperProvider.get(), newsTickerViewModelMapperProvider.get(), keywordHeaderViewModelMapperProvider.get(), columnPageHeaderViewModelMapperProvider.get(), searchHeaderViewModelMapperProvider.get(), subscriptionMessageFactoryProvider.get(), keywordActionDialogViewModelMapperProvider.get(), youtubeApiKeyFactoryProvider.get(), videoPlayButtonTextMapperProvider.get(), embedVideoViewModelMapperProvider.get(), embeddedViewModelMapperProvider.get(), couponsCardMapperProvider.get(), emailContentParamsMapperProvider.get());
  }

  /**
   * Static counterpart to the constructor with an identical parameter list; it adds no checks or
   * caching and exists so callers can obtain a factory without naming the constructor.
   */
  public static FeedPresenter_Factory create(Provider<Context> contextProvider,
      Provider<HoroscopeSymbolsViewModelMapper> horoscopeSymbolsViewModelMapperProvider,
      Provider<WeatherLocationsViewModelMapper> weatherLocationsViewModelMapperProvider,
      Provider<WeatherForecastViewModelMapper> forecastViewModelMapperProvider,
      Provider<HoroscopeViewModelMapper> horoscopeViewModelMapperProvider,
      Provider<JokeOfDayViewModelMapper> jokeOfDayViewModelMapperProvider,
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider,
      Provider<BrainTeaserBundleMapper> brainTeaserBundleMapperProvider,
      Provider<PieceBundleMapper> pieceBundleMapperProvider,
      Provider<FeedPageMapper> feedPageMapperProvider,
      Provider<NewsTickerViewModelMapper> newsTickerViewModelMapperProvider,
      Provider<KeywordHeaderViewModelMapper> keywordHeaderViewModelMapperProvider,
      Provider<ColumnPageHeaderViewModelMapper> columnPageHeaderViewModelMapperProvider,
      Provider<SearchHeaderViewModelMapper> searchHeaderViewModelMapperProvider,
      Provider<SubscriptionMessageFactory> subscriptionMessageFactoryProvider,
      Provider<KeywordActionDialogViewModelMapper> keywordActionDialogViewModelMapperProvider,
      Provider<YoutubeApiKeyFactory> youtubeApiKeyFactoryProvider,
      Provider<VideoPlayButtonTextMapper> videoPlayButtonTextMapperProvider,
      Provider<EmbedVideoViewModelMapper> embedVideoViewModelMapperProvider,
      Provider<EmbeddedViewModelMapper> embeddedViewModelMapperProvider,
      Provider<CouponsCardMapper> couponsCardMapperProvider,
      Provider<EmailContentParamsMapper> emailContentParamsMapperProvider) {
    // Forwards every provider unchanged and in the same order, so the resulting factory behaves
    // exactly as one built with the constructor.
    return new FeedPresenter_Factory(contextProvider, horoscopeSymbolsViewModelMapperProvider, weatherLocationsViewModelMapperProvider, forecastViewModelMapperProvider, horoscopeViewModelMapperProvider, jokeOfDayViewModelMapperProvider, engagementViewModelMapperProvider, brainTeaserBundleMapperProvider, pieceBundleMapperProvider, feedPageMapperProvider, newsTickerViewModelMapperProvider, keywordHeaderViewModelMapperProvider, columnPageHeaderViewModelMapperProvider, searchHeaderViewModelMapperProvider, subscriptionMessageFactoryProvider, keywordActionDialogViewModelMapperProvider, youtubeApiKeyFactoryProvider, videoPlayButtonTextMapperProvider, embedVideoViewModelMapperProvider, embeddedViewModelMapperProvider, couponsCardMapperProvider, emailContentParamsMapperProvider);
  }

  /**
   * Takes already resolved dependencies instead of providers, so it runs no provider code and just
   * builds the presenter from whatever objects it is handed, including nulls, which are passed
   * straight through to the FeedPresenter constructor.
   */
  public static FeedPresenter newInstance(Context context,
      HoroscopeSymbolsViewModelMapper horoscopeSymbolsViewModelMapper,
      WeatherLocationsViewModelMapper weatherLocationsViewModelMapper,
      WeatherForecastViewModelMapper forecastViewModelMapper,
      HoroscopeViewModelMapper horoscopeViewModelMapper,
      JokeOfDayViewModelMapper jokeOfDayViewModelMapper,
      EngagementViewModelMapper engagementViewModelMapper,
      BrainTeaserBundleMapper brainTeaserBundleMapper, PieceBundleMapper pieceBundleMapper,
      FeedPageMapper feedPageMapper, NewsTickerViewModelMapper newsTickerViewModelMapper,
      KeywordHeaderViewModelMapper keywordHeaderViewModelMapper,
      ColumnPageHeaderViewModelMapper columnPageHeaderViewModelMapper,
      SearchHeaderViewModelMapper searchHeaderViewModelMapper,
      SubscriptionMessageFactory subscriptionMessageFactory,
      KeywordActionDialogViewModelMapper keywordActionDialogViewModelMapper,
      YoutubeApiKeyFactory youtubeApiKeyFactory,
      VideoPlayButtonTextMapper videoPlayButtonTextMapper,
      EmbedVideoViewModelMapper embedVideoViewModelMapper,
      EmbeddedViewModelMapper embeddedViewModelMapper, CouponsCardMapper couponsCardMapper,
      EmailContentParamsMapper emailContentParamsMapper) {
    // Argument order here must match the FeedPresenter constructor; all 22 parameter types in this
    // list are distinct, which helps the compiler flag a misplaced argument, but keeping the same
    // position across every method is still what keeps get() and newInstance in step.
    return new FeedPresenter(context, horoscopeSymbolsViewModelMapper, weatherLocationsViewModelMapper, forecastViewModelMapper, horoscopeViewModelMapper, jokeOfDayViewModelMapper, engagementViewModelMapper, brainTeaserBundleMapper, pieceBundleMapper, feedPageMapper, newsTickerViewModelMapper, keywordHeaderViewModelMapper, columnPageHeaderViewModelMapper, searchHeaderViewModelMapper, subscriptionMessageFactory, keywordActionDialogViewModelMapper, youtubeApiKeyFactory, videoPlayButtonTextMapper, embedVideoViewModelMapper, embeddedViewModelMapper, couponsCardMapper, emailContentParamsMapper);
  }
}
