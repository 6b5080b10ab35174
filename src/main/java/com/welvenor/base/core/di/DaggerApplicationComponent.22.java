package com.welvenor.base.core.di;

import android.net.ConnectivityManager;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.articledetails.di.ArticleDetailsModule;
import com.welvenor.reinvent24sata.articledetails.mappers.SubscriptionMessageFactory;
import com.welvenor.reinvent24sata.articledetails.mappers.VideoMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.VideoPlayButtonTextMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.StandaloneGalleryArticleViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.VideoArticleViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.YoutubeApiKeyFactory;
import com.welvenor.reinvent24sata.articledetails.service.UserKeywordsService;
import com.welvenor.reinvent24sata.articledetails.usecase.SubscribeForKeyword;
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsFragment;
import com.welvenor.reinvent24sata.commonfeatures.di.CommonFeaturesModule;
import com.welvenor.reinvent24sata.feed.mappers.SpecialSectionMapper;
import com.welvenor.reinvent24sata.feed.mappers.UgcBlockViewModelFactory;
import com.welvenor.reinvent24sata.feed.mappers.WarningDialogWithButtonFactory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.SpecialCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.VideoCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.SpecialHeaderCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.SponsorHeaderViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.VideoViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.TopOffersViewModelMapper;
import com.welvenor.reinvent24sata.home.mappers.BaseErrorViewModelMapper;
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromKeyword;
import com.welvenor.reinvent24sata.video.ScreenVideosController;

import javax.inject.Provider;

/**
 * Holds the providers shared by its subcomponents. The article-details subcomponent reads the
 * connectivity and dictionary providers from here instead of keeping its own copies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Not final and not set at declaration, so it stays null until assigned. Each
   * getBaseErrorViewModelMapper call reads this field and the one below through the enclosing
   * instance.
   */
  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<Dictionary> dictionaryProvider;

  /**
   * An inner (non-static) class, so it can reach the enclosing component's providers through
   * DaggerApplicationComponent.this. It cannot exist without an enclosing instance.
   */
  private final class ArticleDetailsFragmentSubcomponentImpl
      implements ApplicationComponentInjector_BindArticleDetails.ArticleDetailsFragmentSubcomponent {
    private Provider<SubscriptionMessageFactory> subscriptionMessageFactoryProvider;

    private Provider<UserKeywordsService> userKeywordsServiceProvider;

    private Provider<SubscribeForKeyword> subscribeForKeywordProvider;

    private Provider<UnsubscribeFromKeyword> unsubscribeFromKeywordProvider;

    private Provider<VideoMapper> videoMapperProvider;

    private Provider<VideoPlayButtonTextMapper> videoPlayButtonTextMapperProvider;

    private Provider<StandaloneGalleryArticleViewModelMapper> standaloneGalleryArticleViewModelMapperProvider;

    private Provider<SponsorHeaderViewModelMapper> sponsorHeaderViewModelMapperProvider;

    private Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider;

    private Provider<UgcBlockViewModelFactory> ugcBlockViewModelFactoryProvider;

    private Provider<YoutubeApiKeyFactory> youtubeApiKeyFactoryProvider;

    private Provider<VideoArticleViewModelMapper> videoArticleViewModelMapperProvider;

    private Provider<VideoViewModelMapper> videoViewModelMapperProvider;

    private Provider<VideoCardViewModelMapper> videoCardViewModelMapperProvider;

    private Provider<TopOffersViewModelMapper> topOffersViewModelMapperProvider;

    private Provider<SpecialHeaderCardViewModelMapper> specialHeaderCardViewModelMapperProvider;

    private Provider<com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.WeatherForecastViewModelMapper> weatherForecastViewModelMapperProvider;

    private Provider<SpecialCardViewModelMapper> specialCardViewModelMapperProvider;

    private Provider<SpecialSectionMapper> specialSectionMapperProvider;

    private Provider<ScreenVideosController> videosControllerProvider;

    private ArticleDetailsFragmentSubcomponentImpl(ArticleDetailsModule articleDetailsModuleParam,
        CommonFeaturesModule commonFeaturesModuleParam,
        ArticleDetailsFragment fragmentParam) {

      // The provider fields below have no initial value, so they stay null until these two calls
      // run. Both calls take the same module and fragment arguments, in this order.
      initialize(articleDetailsModuleParam, commonFeaturesModuleParam, fragmentParam);
      initialize2(articleDetailsModuleParam, commonFeaturesModuleParam, fragmentParam);

    }

    /**
     * Builds a new mapper on every call rather than caching one. Both dependencies are read from
     * the enclosing component's providers at the moment of the call.
     */
    private BaseErrorViewModelMapper getBaseErrorViewModelMapper() {
      return new BaseErrorViewModelMapper(DaggerApplicationComponent.this.connectivityManagerProvider.get(),
          DaggerApplicationComponent.this.dictionaryProvider.get());
    }

  }
}
