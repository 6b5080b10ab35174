package com.welvenor.base.core.di;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableMap;
import com.welvenor.base.InitServiceDependencies;
import com.welvenor.base.core.notifications.PushNotificationService;
import com.welvenor.base.core.preferences.PreferenceProvider;
import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.core.utils.mappers.DateMapper;
import com.welvenor.base.splash.view.SplashActivity;
import com.welvenor.reinvent24sata.articledetails.pager.view.ArticlesPagerFragment;
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsFragment;
import com.welvenor.reinvent24sata.articledetails.view.ImageFragment;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsFragment;
import com.welvenor.reinvent24sata.authorization.changepassword.view.ChangePasswordFragment;
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationFragment;
import com.welvenor.reinvent24sata.authorization.login.view.UserLoginFragment;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputScreen;
import com.welvenor.reinvent24sata.authorization.userregistration.view.RegistrationFragment;
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.view.ChooseDateFragment;
import com.welvenor.reinvent24sata.brainTeasers.view.BrainTeaserFragment;
import com.welvenor.reinvent24sata.commentlist.view.CommentListFragment;
import com.welvenor.reinvent24sata.feed.mappers.AuthorMapper;
import com.welvenor.reinvent24sata.feed.mappers.ImageVariantsMapper;
import com.welvenor.reinvent24sata.feed.mappers.UserMapper;
import com.welvenor.reinvent24sata.feed.mappers.WeatherForecastMapper;
import com.welvenor.reinvent24sata.feed.mappers.WeatherLocationMapper;
import com.welvenor.reinvent24sata.feed.view.FeedFragment;
import com.welvenor.reinvent24sata.home.view.HomeActivity;
import com.welvenor.reinvent24sata.nikTitanikLandingPage.view.NikTitanikFragment;
import com.welvenor.reinvent24sata.notifications.view.NotificationsFragment;
import com.welvenor.reinvent24sata.options.view.OptionsFragment;
import com.welvenor.reinvent24sata.pieceLandingPage.view.LandingPagePieceFragment;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.view.AdTargetingInfoFragment;
import com.welvenor.reinvent24sata.profile.mappers.UserBanMapper;
import com.welvenor.reinvent24sata.profile.mappers.ViolationTypeMapper;
import com.welvenor.reinvent24sata.profile.view.ProfileFragment;
import com.welvenor.reinvent24sata.settings.feedback.view.FeedbackFragment;
import com.welvenor.reinvent24sata.settings.generalsettings.view.GeneralSettingsFragment;
import com.welvenor.reinvent24sata.settings.notificationsettings.view.NotificationSettingsFragment;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.view.SubscriptionSettingsFragment;
import com.welvenor.reinvent24sata.ugc.view.form.UgcUserFormFragment;
import com.welvenor.reinvent24sata.ugc.view.initial.UgcInitialFragment;
import com.welvenor.reinvent24sata.ugc.view.news.UgcNewsFormFragment;
import com.welvenor.reinvent24sata.video.VideoActivity;
import com.welvenor.reinvent24sata.video.YoutubeVideoActivity;
import com.welvenor.reinvent24sata.web.view.WebViewFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one provider per injectable Activity, Fragment or Service type and routes each injection
 * request to the matching subcomponent factory. Every mapper getter below builds new instances on
 * each call. Only what the referenced providers keep is shared between callers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ApplicationComponentInjector_BindSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindFeedFragment.FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindOptionsFragment.OptionsFragmentSubcomponent.Factory> optionsFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindUgcFragment.UgcInitialFragmentSubcomponent.Factory> ugcInitialFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindUserNewsFormFragment.UgcNewsFormFragmentSubcomponent.Factory> ugcNewsFormFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindNotificationsFragment.NotificationsFragmentSubcomponent.Factory> notificationsFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindCommentList.CommentListFragmentSubcomponent.Factory> commentListFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindArticleDetails.ArticleDetailsFragmentSubcomponent.Factory> articleDetailsFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindArticlesPager.ArticlesPagerFragmentSubcomponent.Factory> articlesPagerFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindGeneralSettings.GeneralSettingsFragmentSubcomponent.Factory> generalSettingsFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindNotificationSettings.NotificationSettingsFragmentSubcomponent.Factory> notificationSettingsFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindSubscriptionSettings.SubscriptionSettingsFragmentSubcomponent.Factory> subscriptionSettingsFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindFeedback.FeedbackFragmentSubcomponent.Factory> feedbackFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindAuthorizationOptions.AuthorizationOptionsFragmentSubcomponent.Factory> authorizationOptionsFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindRegistration.RegistrationFragmentSubcomponent.Factory> registrationFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindConfirmation.ConfirmationFragmentSubcomponent.Factory> confirmationFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindSingleInput.SingleInputScreenSubcomponent.Factory> singleInputScreenSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindChangePassword.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindAdTargeting.AdTargetingInfoFragmentSubcomponent.Factory> adTargetingInfoFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_PushNotificationService.PushNotificationServiceSubcomponent.Factory> pushNotificationServiceSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_ImageFragment.ImageFragmentSubcomponent.Factory> imageFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindBrainTeaserFragment.BrainTeaserFragmentSubcomponent.Factory> brainTeaserFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindChoseDateFragment.ChooseDateFragmentSubcomponent.Factory> chooseDateFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindNikTitanikFragment.NikTitanikFragmentSubcomponent.Factory> nikTitanikFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindPieceFragment.LandingPagePieceFragmentSubcomponent.Factory> landingPagePieceFragmentSubcomponentFactoryProvider;

  private Provider<PreferenceProvider> preferencesProvider;

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Keys are the exact runtime classes that request injection, so a subclass of a listed
    // Activity or Fragment is not matched and needs its own entry. The builder is sized for the 32
    // entries below. A class put twice makes build() throw IllegalArgumentException. The raw
    // Provider casts are needed because Provider is invariant, so a provider of one concrete
    // subcomponent factory is not a Provider<AndroidInjector.Factory<?>>.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(32).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(FeedFragment.class, (Provider) feedFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(OptionsFragment.class, (Provider) optionsFragmentSubcomponentFactoryProvider).put(UgcInitialFragment.class, (Provider) ugcInitialFragmentSubcomponentFactoryProvider).put(UgcUserFormFragment.class, (Provider) ugcUserFormFragmentSubcomponentFactoryProvider).put(UgcNewsFormFragment.class, (Provider) ugcNewsFormFragmentSubcomponentFactoryProvider).put(NotificationsFragment.class, (Provider) notificationsFragmentSubcomponentFactoryProvider).put(CommentListFragment.class, (Provider) commentListFragmentSubcomponentFactoryProvider).put(ArticleDetailsFragment.class, (Provider) articleDetailsFragmentSubcomponentFactoryProvider).put(ArticlesPagerFragment.class, (Provider) articlesPagerFragmentSubcomponentFactoryProvider).put(GeneralSettingsFragment.class, (Provider) generalSettingsFragmentSubcomponentFactoryProvider).put(NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentSubcomponentFactoryProvider).put(SubscriptionSettingsFragment.class, (Provider) subscriptionSettingsFragmentSubcomponentFactoryProvider).put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(AuthorizationOptionsFragment.class, (Provider) authorizationOptionsFragmentSubcomponentFactoryProvider).put(RegistrationFragment.class, (Provider) registrationFragmentSubcomponentFactoryProvider).put(ConfirmationFragment.class, (Provider) confirmationFragmentSubcomponentFactoryProvider).put(UserLoginFragment.class, (Provider) userLoginFragmentSubcomponentFactoryProvider).put(SingleInputScreen.class, (Provider) singleInputScreenSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider).put(AdTargetingInfoFragment.class, (Provider) adTargetingInfoFragmentSubcomponentFactoryProvider).put(VideoActivity.class, (Provider) videoActivitySubcomponentFactoryProvider).put(YoutubeVideoActivity.class, (Provider) youtubeVideoActivitySubcomponentFactoryProvider).put(PushNotificationService.class, (Provider) pushNotificationServiceSubcomponentFactoryProvider).put(ImageFragment.class, (Provider) imageFragmentSubcomponentFactoryProvider).put(BrainTeaserFragment.class, (Provider) brainTeaserFragmentSubcomponentFactoryProvider).put(ChooseDateFragment.class, (Provider) chooseDateFragmentSubcomponentFactoryProvider).put(NikTitanikFragment.class, (Provider) nikTitanikFragmentSubcomponentFactoryProvider).put(LandingPagePieceFragment.class, (Provider) landingPagePieceFragmentSubcomponentFactoryProvider).build();
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // A new map and a new dispatcher are built on every call, so nothing here caches injectors.
    // The string-keyed map is always empty, so lookup uses the class-keyed map only.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // Gets the same full map as the Activity dispatcher. A type with no entry fails at injection
    // time rather than when the component is built.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // Fragment entries are the androidx Fragment subclasses listed in the map. A framework
    // android.app.Fragment would find no key here.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    // PushNotificationService is the only Service entry in the shared map. Any other Service
    // asking for injection fails lookup.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    // No BroadcastReceiver class appears in the map, so every receiver injected through this
    // dispatcher fails lookup.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  private InitServiceDependencies getInitServiceDependencies() {
    // preferencesProvider is read each time, so each InitServiceDependencies gets whatever
    // instance that provider hands out at that moment.
    return new InitServiceDependencies(preferencesProvider.get());
  }

  private FormatDate getFormatDate() {
    // The current time is taken from currentTimeProvider once, when the FormatDate is created.
    // Holding on to one FormatDate keeps that value.
    return new FormatDate(currentTimeProvider.get(), dictionaryProvider.get());
  }

  private ImageVariantsMapper getImageVariantsMapper() {
    // The Lazy resolves authorMapperProvider on its first get() and returns that same instance
    // afterwards. The display metrics and API configuration are read at construction time, not per
    // mapping.
    return new ImageVariantsMapper(DoubleCheck.lazy(authorMapperProvider), provideApiConfigurationProvider.get(), displayMetricsProvider.get());
  }

  private WeatherForecastMapper getWeatherForecastMapper() {
    // Each forecast mapper gets its own DateMapper. No DateMapper instance is shared between
    // mappers.
    return new WeatherForecastMapper(new DateMapper());
  }

  private WeatherLocationMapper getWeatherLocationMapper() {
    // The weather repository is only resolved on the first Lazy.get(), so creating this mapper
    // does not create the repository. The forecast mapper passed in is a new instance, not shared.
    return new WeatherLocationMapper(DoubleCheck.lazy(weatherRepositoryProvider), getWeatherForecastMapper());
  }

  private UserBanMapper getUserBanMapper() {
    // Both collaborators are constructed directly, so UserBanMapper has no dependency on any
    // provider field.
    return new UserBanMapper(new ViolationTypeMapper(), new DateMapper());
  }

  private UserMapper getUserMapper() {
    // One call builds a whole fresh tree: its own DateMapper, FormatDate, ImageVariantsMapper,
    // WeatherLocationMapper and UserBanMapper. Only the dictionary and the values behind the
    // providers can be shared.
    return new UserMapper(new DateMapper(), getFormatDate(), getImageVariantsMapper(), getWeatherLocationMapper(), getUserBanMapper(), dictionaryProvider.get());
  }

  private AuthorMapper getAuthorMapper() {
    // AuthorMapper and ImageVariantsMapper each receive the other's provider only as a Lazy.
    // Building one therefore does not build the other. Turning either side into an eager get()
    // would make them construct each other in a loop.
    return new AuthorMapper(DoubleCheck.lazy(imageVariantsMapperProvider));
  }
}
