/*
 * Wires together FeedPageMapper from thirteen collaborators: card, embed-video, ad and piece
 * mappers, weather, horoscope and brain teaser mappers, special header and UGC block builders,
 * YouTube key and play-button text helpers, ad targeting and a BackgroundContext. Each
 * collaborator arrives as a Provider held in a final field; get resolves all of them and passes
 * them to newInstance, which calls the FeedPageMapper constructor. Several have their own
 * factories here, such as AdViewModelMapper_Factory and UgcBlockViewModelFactory_Factory, so one
 * get can set off a chain of further constructions.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.VideoPlayButtonTextMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.YoutubeApiKeyFactory;
import com.welvenor.reinvent24sata.feed.entities.DfpTargetingWrapper;
import com.welvenor.reinvent24sata.feed.mappers.EmbedVideoViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.FeedCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.UgcBlockViewModelFactory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.SpecialHeaderCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.BrainTeaserViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.HoroscopeViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.PiecesViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.WeatherForecastViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedPageMapper_Factory implements Factory<FeedPageMapper> {
  // Fields appear in the same order as the FeedPageMapper constructor's parameters, which is also
  // the order get resolves them in.
  private final Provider<FeedCardViewModelMapper> feedCardViewModelMapperProvider;

  private final Provider<EmbedVideoViewModelMapper> embedVideoMapperProvider;

  private final Provider<AdViewModelMapper> adViewModelMapperProvider;

  // Unlike the others, this provider yields a DfpTargetingWrapper from the entities package rather
  // than a mapper or factory, and it reaches FeedPageMapper as dfpTargeting.
  private final Provider<DfpTargetingWrapper> dfpTargetingProvider;

  private final Provider<PiecesViewModelMapper> piecesViewModelMapperProvider;

  // Weather forecast, horoscope and brain teaser mappers come from the pieces package alongside
  // PiecesViewModelMapper, and each is resolved separately rather than through it.
  private final Provider<WeatherForecastViewModelMapper> weatherForecastViewModelMapperProvider;

  private final Provider<HoroscopeViewModelMapper> horoscopeViewModelMapperProvider;

  private final Provider<BrainTeaserViewModelMapper> brainTeaserViewModelMapperProvider;

  private final Provider<SpecialHeaderCardViewModelMapper> specialHeaderCardViewModelMapperProvider;

  // The UgcBlockViewModelFactory obtained here itself carries a DefaultButtonViewModelMapper and a
  // Dictionary, as its own factory shows.
  private final Provider<UgcBlockViewModelFactory> ugcBlockViewModelFactoryProvider;

  // The YouTube key factory and the play-button text mapper come from the article details mappers,
  // so FeedPageMapper reuses those helpers.
  private final Provider<YoutubeApiKeyFactory> youtubeApiKeyFactoryProvider;

  private final Provider<VideoPlayButtonTextMapper> videoPlayButtonTextMapperProvider;

  // The BackgroundContext comes last in every parameter list and is the last provider resolved in
  // get.
  private final Provider<BackgroundContext> backgroundContextProvider;

  // Keeps the thirteen providers without calling them, so constructing this factory builds no
  // dependency; resolution waits until get.
  public FeedPageMapper_Factory(Provider<FeedCardViewModelMapper> feedCardViewModelMapperProvider,
      Provider<EmbedVideoViewModelMapper> embedVideoMapperProvider,
      Provider<AdViewModelMapper> adViewModelMapperProvider,
      Provider<DfpTargetingWrapper> dfpTargetingProvider,
      Provider<PiecesViewModelMapper> piecesViewModelMapperProvider,
      Provider<WeatherForecastViewModelMapper> weatherForecastViewModelMapperProvider,
      Provider<HoroscopeViewModelMapper> horoscopeViewModelMapperProvider,
      Provider<BrainTeaserViewModelMapper> brainTeaserViewModelMapperProvider,
      Provider<SpecialHeaderCardViewModelMapper> specialHeaderCardViewModelMapperProvider,
      Provider<UgcBlockViewModelFactory> ugcBlockViewModelFactoryProvider,
      Provider<YoutubeApiKeyFactory> youtubeApiKeyFactoryProvider,
      Provider<VideoPlayButtonTextMapper> videoPlayButtonTextMapperProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.feedCardViewModelMapperProvider = feedCardViewModelMapperProvider;
    this.embedVideoMapperProvider = embedVideoMapperProvider;
    this.adViewModelMapperProvider = adViewModelMapperProvider;
    this.dfpTargetingProvider = dfpTargetingProvider;
    this.piecesViewModelMapperProvider = piecesViewModelMapperProvider;
    this.weatherForecastViewModelMapperProvider = weatherForecastViewModelMapperProvider;
    this.horoscopeViewModelMapperProvider = horoscopeViewModelMapperProvider;
    this.brainTeaserViewModelMapperProvider = brainTeaserViewModelMapperProvider;
    this.specialHeaderCardViewModelMapperProvider = specialHeaderCardViewModelMapperProvider;
    this.ugcBlockViewModelFactoryProvider = ugcBlockViewModelFactoryProvider;
    this.youtubeApiKeyFactoryProvider = youtubeApiKeyFactoryProvider;
    this.videoPlayButtonTextMapperProvider = videoPlayButtonTextMapperProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public FeedPageMapper get() {
    // All thirteen providers are asked on every call, left to right in parameter order, and a new
    // FeedPageMapper is returned each time; if any provider throws, the ones after it are not
    // called and no mapper is built.
    return newInstance(feedCardViewModelMapperProvider.get(), embedVideoMapperProvider.get(), adViewModelMapperProvider.get(), dfpTargetingProvider.get(), piecesViewModelMapperProvider.get(), weatherForecastViewModelMapperProvider.get(), horoscopeViewModelMapperProvider.get(), brainTeaserViewModelMapperProvider.get(), specialHeaderCardViewModelMapperProvider.get(), ugcBlockViewModelFactoryProvider.get(), youtubeApiKeyFactoryProvider.get(), videoPlayButtonTextMapperProvider.get(), backgroundContextProvider.get());
  }

  // Static entry point equivalent to the constructor; it allocates a fresh factory per call,
  // unlike the dependency-free factories that hand back one shared instance.
  public static FeedPageMapper_Factory create(
      Provider<FeedCardViewModelMapper> feedCardViewModelMapperProvider,
      Provider<EmbedVideoViewModelMapper> embedVideoMapperProvider,
      Provider<AdViewModelMapper> adViewModelMapperProvider,
      Provider<DfpTargetingWrapper> dfpTargetingProvider,
      Provider<PiecesViewModelMapper> piecesViewModelMapperProvider,
      Provider<WeatherForecastViewModelMapper> weatherForecastViewModelMapperProvider,
      Provider<HoroscopeViewModelMapper> horoscopeViewModelMapperProvider,
      Provider<BrainTeaserViewModelMapper> brainTeaserViewModelMapperProvider,
      Provider<SpecialHeaderCardViewModelMapper> specialHeaderCardViewModelMapperProvider,
      Provider<UgcBlockViewModelFactory> ugcBlockViewModelFactoryProvider,
      Provider<YoutubeApiKeyFactory> youtubeApiKeyFactoryProvider,
      Provider<VideoPlayButtonTextMapper> videoPlayButtonTextMapperProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new FeedPageMapper_Factory(feedCardViewModelMapperProvider, embedVideoMapperProvider, adViewModelMapperProvider, dfpTargetingProvider, piecesViewModelMapperProvider, weatherForecastViewModelMapperProvider, horoscopeViewModelMapperProvider, brainTeaserViewModelMapperProvider, specialHeaderCardViewModelMapperProvider, ugcBlockViewModelFactoryProvider, youtubeApiKeyFactoryProvider, videoPlayButtonTextMapperProvider, backgroundContextProvider);
  }

  // Lets callers that already hold concrete dependencies build a FeedPageMapper without providers;
  // get delegates here so the constructor call lives in one place.
  public static FeedPageMapper newInstance(FeedCardViewModelMapper feedCardViewModelMapper,
      EmbedVideoViewModelMapper embedVideoMapper, AdViewModelMapper adViewModelMapper,
      DfpTargetingWrapper dfpTargeting, PiecesViewModelMapper piecesViewModelMapper,
      WeatherForecastViewModelMapper weatherForecastViewModelMapper,
      HoroscopeViewModelMapper horoscopeViewModelMapper,
      BrainTeaserViewModelMapper brainTeaserViewModelMapper,
      SpecialHeaderCardViewModelMapper specialHeaderCardViewModelMapper,
      UgcBlockViewModelFactory ugcBlockViewModelFactory,
      YoutubeApiKeyFactory youtubeApiKeyFactory, VideoPlayButtonTextMapper videoPlayButtonTextMapper,
      BackgroundContext backgroundContext) {
    return new FeedPageMapper(feedCardViewModelMapper, embedVideoMapper, adViewModelMapper, dfpTargeting, piecesViewModelMapper, weatherForecastViewModelMapper, horoscopeViewModelMapper, brainTeaserViewModelMapper, specialHeaderCardViewModelMapper, ugcBlockViewModelFactory, youtubeApiKeyFactory, videoPlayButtonTextMapper, backgroundContext);
  }
}
