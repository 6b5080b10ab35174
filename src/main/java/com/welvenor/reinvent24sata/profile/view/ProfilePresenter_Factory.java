/*
 * Builds ProfilePresenter objects for dependency injection through Dagger's Factory interface. It
 * keeps a Provider for each of the eight constructor dependencies: the session manager, five
 * view-model and bundle mappers, the profile service and the dictionary. get() resolves all of
 * them and constructs through newInstance. Unlike ProfileCoordinator_Factory, it has no
 * member-injection step, so the constructor receives everything the presenter gets from injection
 * here. The result is what the coordinator factory can receive through its
 * ProfileContract.Presenter provider, when the binding maps that interface to this class.
 */
package com.welvenor.reinvent24sata.profile.view;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.feed.mappers.WeatherLocationsViewModelMapper;
import com.welvenor.reinvent24sata.profile.mappers.BlockedUsersViewModelMapper;
import com.welvenor.reinvent24sata.profile.mappers.ProfileViewModelMapper;
import com.welvenor.reinvent24sata.profile.service.ProfileService;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper;
import com.welvenor.reinvent24sata.web.mappers.WebViewBundleMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "NullableProblems",
  "QualifierWithTypeArguments",
  "RawTypeCanBeGeneric",
  "DiamondOperatorNonArgExplicitType",
  "deprecation",
  "unchecked",
  "cast",
  "RedundantSuppression",
})
public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  // Providers are kept unresolved, so whether presenters share a session manager or profile
  // service is decided by each provider's scope, not here.
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ProfileViewModelMapper> profileViewModelMapperProvider;

  private final Provider<BlockedUsersViewModelMapper> blockedUsersViewModelMapperProvider;

  private final Provider<WeatherLocationsViewModelMapper> weatherLocationsViewModelMapperProvider;

  private final Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider;

  private final Provider<WebViewBundleMapper> webViewBundleMapperProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<Dictionary> dictionaryProvider;

  // Only assigns the eight references. No dependency is created until get() is called.
  public ProfilePresenter_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ProfileViewModelMapper> profileViewModelMapperProvider,
      Provider<BlockedUsersViewModelMapper> blockedUsersViewModelMapperProvider,
      Provider<WeatherLocationsViewModelMapper> weatherLocationsViewModelMapperProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
      Provider<WebViewBundleMapper> webViewBundleMapperProvider,
      Provider<ProfileService> profileServiceProvider, Provider<Dictionary> dictionaryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.profileViewModelMapperProvider = profileViewModelMapperProvider;
    this.blockedUsersViewModelMapperProvider = blockedUsersViewModelMapperProvider;
    this.weatherLocationsViewModelMapperProvider = weatherLocationsViewModelMapperProvider;
    this.appMessageViewModelMapperProvider = appMessageViewModelMapperProvider;
    this.webViewBundleMapperProvider = webViewBundleMapperProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Creates a new ProfilePresenter on each call and queries all eight providers in argument
    // order, from the session manager through the dictionary. An exception from any provider
    // aborts the build before the constructor runs.
    return newInstance(userSessionManagerProvider.get(), profileViewModelMapperProvider.get(), blockedUsersViewModelMapperProvider.get(), weatherLocationsViewModelMapperProvider.get(), appMessageViewModelMapperProvider.get(), webViewBundleMapperProvider.get(), profileServiceProvider.get(), dictionaryProvider.get());
  }

  // Static entry point equivalent to the constructor. The provider order must match the
  // constructor's parameter order.
  public static ProfilePresenter_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ProfileViewModelMapper> profileViewModelMapperProvider,
      Provider<BlockedUsersViewModelMapper> blockedUsersViewModelMapperProvider,
      Provider<WeatherLocationsViewModelMapper> weatherLocationsViewModelMapperProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
      Provider<WebViewBundleMapper> webViewBundleMapperProvider,
      Provider<ProfileService> profileServiceProvider, Provider<Dictionary> dictionaryProvider) {
    return new ProfilePresenter_Factory(userSessionManagerProvider, profileViewModelMapperProvider, blockedUsersViewModelMapperProvider, weatherLocationsViewModelMapperProvider, appMessageViewModelMapperProvider, webViewBundleMapperProvider, profileServiceProvider, dictionaryProvider);
  }

  // Constructs the presenter directly from ready values. Since nothing further is injected, the
  // result is complete and needs no extra injection step.
  public static ProfilePresenter newInstance(UserSessionManager userSessionManager,
      ProfileViewModelMapper profileViewModelMapper,
      BlockedUsersViewModelMapper blockedUsersViewModelMapper,
      WeatherLocationsViewModelMapper weatherLocationsViewModelMapper,
      AppMessageViewModelMapper appMessageViewModelMapper,
      WebViewBundleMapper webViewBundleMapper, ProfileService profileService, Dictionary dictionary) {
    return new ProfilePresenter(userSessionManager, profileViewModelMapper, blockedUsersViewModelMapper, weatherLocationsViewModelMapper, appMessageViewModelMapper, webViewBundleMapper, profileService, dictionary);
  }
}
