/*
 * Wires the SDK's object graph. A builder collects nine modules, and the resulting component
 * creates one provider per dependency. It then hands those dependencies to the SDK entry object
 * and to mobile and TV screens and views. build() fills each optional module with a default and
 * checks the three required ones before constructing the component. The component constructor runs
 * three initialize steps in a fixed order, each assigning providers that take earlier providers as
 * inputs. Most providers are wrapped in DoubleCheck, so their object is created on the first get()
 * and then shared by every inject call; a few view models and ThemeStyleProvider are built fresh
 * for each injection.
 */
package io.didomi.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.didomi.sdk.apiEvents.ApiEventsFactory;
import io.didomi.sdk.apiEvents.ApiEventsRepository;
import io.didomi.sdk.consent.GppEncoder;
import io.didomi.sdk.notice.ctv.TVConsentNoticeFragment;
import io.didomi.sdk.preferences.ctv.TVPreferencesDialogActivity;
import io.didomi.sdk.purpose.mobile.PurposeSaveView;
import io.didomi.sdk.view.mobile.DidomiToggle;
import io.didomi.sdk.view.mobile.HeaderView;

/**
 * Exposes only builder(); the working component is the private DidomiComponentImpl, which
 * Builder.build() returns typed as Injector.
 */
public final class DaggerDidomiComponent {
  /**
   * Returns a new Builder on every call, so two builders give two components, each with its own
   * set of cached singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builder of the component. ApiModule, StorageModule and EventsRepositoryModule must be set,
   * the other modules fall back to a default instance.
   */
  public static final class Builder {
    /**
     * ConfigurationModule used for the ConfigurationRepository provider; build() replaces a null
     * value with a new default instance.
     */
    private ConfigurationModule module;

    /**
     * ApiModule, which backs the Context and SharedPreferences providers; it has no default, so
     * build() throws if it is still null.
     */
    private ApiModule configModule;

    /**
     * ProvidersModule, which supplies SdkInitializer, ConnectivityHelper, HttpRequestHelper,
     * HttpClient and StorageHelper; defaulted in build() when unset.
     */
    private ProvidersModule networkModule;

    /**
     * StorageModule, which supplies initialization parameters, local properties, the user-agent
     * repository and the organization user repository; required by build().
     */
    private StorageModule storageModule;

    /**
     * SdkModule, which supplies the JavaScriptEngine and the ConsentManager; defaulted in build()
     * when unset.
     */
    private SdkModule eventsModule;

    /**
     * SdkComponents, which supplies ConfigurationHelper, VendorListRepository, VendorRepository
     * and SdkState; defaulted in build() when unset.
     */
    private SdkComponents uiModule;

    /**
     * EventsRepositoryModule, the only source of EventsRepository; required by build().
     */
    private EventsRepositoryModule contextModule;

    /**
     * UiProvidersModule for UiProvider, UserChoicesInfoProvider and LifecycleBinder; no setter
     * assigns it, so build() always creates a default one.
     */
    private UiProvidersModule uiProvidersModule;

    /**
     * NavigationModule for NavigationManager; like uiProvidersModule it has no setter and is
     * always defaulted in build().
     */
    private NavigationModule navigationModule;

    /**
     * Private so that builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once, so a null never reaches
     * build(); calling the setter again replaces the earlier module, and returning this allows
     * chaining.
     */
    public Builder setModule(ConfigurationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the required ApiModule; it follows the same null check and chaining as setModule.
     */
    public Builder setConfigModule(ApiModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    /**
     * Optional ProvidersModule; if this is never called, build() substitutes a default.
     */
    public Builder setNetworkModule(ProvidersModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Stores the required StorageModule; without this call build() fails.
     */
    public Builder setStorageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    /**
     * Optional SdkModule; build() creates a default one otherwise.
     */
    public Builder setEventsModule(SdkModule eventsModule) {
      this.eventsModule = Preconditions.checkNotNull(eventsModule);
      return this;
    }

    /**
     * Optional SdkComponents; build() creates a default one otherwise.
     */
    public Builder setUiModule(SdkComponents uiModule) {
      this.uiModule = Preconditions.checkNotNull(uiModule);
      return this;
    }

    /**
     * Stores the required EventsRepositoryModule, which is the only module that provides
     * EventsRepository.
     */
    public Builder setContextModule(EventsRepositoryModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Checks and defaults run in field order, so with several required modules missing, the
     * ApiModule error is raised first. For example, a builder given only a StorageModule and an
     * EventsRepositoryModule fails on ApiModule. Defaults are written back into the builder's
     * fields, so a later build() reuses the same module instances while still creating a new
     * component.
     */
    public Injector build() {
      if (module == null) {
        this.module = new ConfigurationModule();
      }
      // Throws IllegalStateException naming ApiModule when setConfigModule was never called; no
      // default exists for this module.
      Preconditions.checkBuilderRequirement(configModule, ApiModule.class);
      if (networkModule == null) {
        this.networkModule = new ProvidersModule();
      }
      // Same requirement check for StorageModule, which has no default either.
      Preconditions.checkBuilderRequirement(storageModule, StorageModule.class);
      if (eventsModule == null) {
        this.eventsModule = new SdkModule();
      }
      if (uiModule == null) {
        this.uiModule = new SdkComponents();
      }
      // Same requirement check for EventsRepositoryModule, so all three required modules are known
      // to be non-null before the component is constructed.
      Preconditions.checkBuilderRequirement(contextModule, EventsRepositoryModule.class);
      if (uiProvidersModule == null) {
        this.uiProvidersModule = new UiProvidersModule();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      // The component keeps none of these modules in its own fields; they reach the graph only
      // through the factories created in the initialize steps.
      return new DidomiComponentImpl(module, configModule, networkModule, storageModule, eventsModule, uiModule, contextModule, uiProvidersModule, navigationModule);
    }
  }

  /**
   * Holds one Provider field per dependency and implements every Injector.inject overload by
   * filling a target object's fields from these providers or from the fresh-instance builder
   * methods below.
   */
  private static final class DidomiComponentImpl implements Injector {
    private final DidomiComponentImpl component = this;

    /**
     * Assigned first because many later factories receive it. The same rule holds for every
     * provider field here: a field must be assigned before any factory that takes it is created,
     * or that factory receives null.
     */
    private Provider<Context> contextProvider;

    private Provider<DidomiInitializeParameters> didomiInitializeParametersProvider;

    private Provider<LocalPropertiesRepository> localPropertiesRepositoryProvider;

    private Provider<SdkInitializer> sdkInitializerProvider;

    private Provider<ConnectivityHelper> connectivityHelperProvider;

    private Provider<UserAgentRepository> userAgentRepositoryProvider;

    private Provider<HttpRequestHelper> httpRequestHelperProvider;

    private Provider<HttpClient> httpClientProvider;

    /**
     * Passed to a large share of the factories below, so any change to its position in initialize
     * affects most of the graph.
     */
    private Provider<ConfigurationRepository> configurationRepositoryProvider;

    private Provider<EventsRepository> eventsRepositoryProvider;

    private Provider<OrganizationUserRepository> organizationUserRepositoryProvider;

    private Provider<ConfigurationHelper> configurationHelperProvider;

    private Provider<StorageHelper> storageHelperProvider;

    private Provider<LanguagesHelper> languagesHelperProvider;

    private Provider<VendorListRepository> vendorListRepositoryProvider;

    private Provider<VendorRepository> vendorRepositoryProvider;

    /**
     * Comes from ApiModule and feeds the token store, user repository, DCS storage, Google and GPP
     * repositories, consent manager and navigation manager.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<ConsentTokenStore> consentTokenStoreProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<JavaScriptEngine> javaScriptEngineProvider;

    private Provider<DcsEncoder> dcsEncoderProvider;

    private Provider<DcsStorage> dcsStorageProvider;

    private Provider<PurposeStatusRepository> purposeStatusRepositoryProvider;

    private Provider<GoogleRepository> googleRepositoryProvider;

    private Provider<ApiEventsFactory> apiEventsFactoryProvider;

    private Provider<ApiEventsRepository> apiEventsRepositoryProvider;

    private Provider<GppEncoder> gppEncoderProvider;

    private Provider<GppRepository> gppRepositoryProvider;

    private Provider<UserStatusProvider> userStatusProvider;

    /**
     * ConsentManager is a single cached instance, so the SDK entry object and every view model
     * that takes it share the same consent state holder.
     */
    private Provider<ConsentManager> consentManagerProvider;

    private Provider<UserSyncManager> userSyncManagerProvider;

    private Provider<SdkState> sdkStateProvider;

    private Provider<UiProvider> uiProvider;

    private Provider<UserChoicesInfoProvider> userChoicesInfoProvider;

    private Provider<NavigationManager> navigationManagerProvider;

    /**
     * Not cached by this component; it is only handed to the LifecycleBinder factory.
     */
    private Provider<CoroutineScopeProvider> coroutineScopeProviderProvider;

    private Provider<LifecycleBinder> lifecycleBinderProvider;

    private Provider<DidomiPurposesViewModel> didomiPurposesViewModelProvider;

    /**
     * Unlike the themeStyleProvider() method, this provider is only given to the
     * TVVendorsViewModel and VendorDetailViewModel factories.
     */
    private Provider<ThemeStyleProvider> themeStyleProviderProvider;

    private Provider<TVVendorsViewModel> tvVendorsViewModelProvider;

    private Provider<AdditionalDataProcessingViewModel> additionalDataProcessingViewModelProvider;

    private Provider<SdkStorageDisclosureViewModel> sdkStorageDisclosureViewModelProvider;

    /**
     * One cached BaseViewModel is shared by the purpose detail, purpose category and purposes list
     * fragments.
     */
    private Provider<BaseViewModel> baseViewModelProvider;

    private Provider<PurposeVendorsViewModel> purposeVendorsViewModelProvider;

    private Provider<VendorsViewModel> vendorsViewModelProvider;

    private Provider<TVAdditionalDataProcessingViewModel> tvAdditionalDataProcessingViewModelProvider;

    private Provider<TVPurposeVendorsViewModel> tvPurposeVendorsViewModelProvider;

    private Provider<TVSdkStorageDisclosureViewModel> tvSdkStorageDisclosureViewModelProvider;

    private Provider<VendorStorageViewModel> vendorStorageViewModelProvider;

    private Provider<UserInfoViewModel> userInfoViewModelProvider;

    private Provider<VendorDetailViewModel> vendorDetailViewModelProvider;

    private Provider<TVVendorStorageViewModel> tvVendorStorageViewModelProvider;

    /**
     * Only wires providers: DoubleCheck defers each object's construction to its first get(), so
     * no dependency is created while the component is being built.
     */
    private DidomiComponentImpl(ConfigurationModule configurationModule, ApiModule apiModule, ProvidersModule providersModule,
        StorageModule storageModule, SdkModule sdkModule, SdkComponents sdkComponents,
        EventsRepositoryModule eventsRepositoryModule, UiProvidersModule uiProvidersModule, NavigationModule navigationModule) {

      // Must run first: initialize2 and initialize3 pass providers such as
      // configurationRepositoryProvider, apiEventsRepositoryProvider and dcsStorageProvider, which
      // only this step assigns.
      initialize(configurationModule, apiModule, providersModule, storageModule, sdkModule, sdkComponents, eventsRepositoryModule, uiProvidersModule, navigationModule);
      // Must precede initialize3, which reads lifecycleBinderProvider, consentManagerProvider,
      // uiProvider, userChoicesInfoProvider, navigationManagerProvider and
      // themeStyleProviderProvider assigned here.
      initialize2(configurationModule, apiModule, providersModule, storageModule, sdkModule, sdkComponents, eventsRepositoryModule, uiProvidersModule, navigationModule);
      initialize3(configurationModule, apiModule, providersModule, storageModule, sdkModule, sdkComponents, eventsRepositoryModule, uiProvidersModule, navigationModule);
    }

    /**
     * Built anew on every call instead of cached, so each ConsentNoticeBottomSheet or
     * ConsentNoticePopup injection gets its own view model, while all of its constructor arguments
     * are the component-wide singletons.
     */
    private ConsentNoticeViewModel consentNoticeViewModel() {
      return new ConsentNoticeViewModel(configurationRepositoryProvider.get(), consentManagerProvider.get(), eventsRepositoryProvider.get(), vendorRepositoryProvider.get(), storageHelperProvider.get(), languagesHelperProvider.get(), lifecycleBinderProvider.get(), navigationManagerProvider.get(), organizationUserRepositoryProvider.get());
    }

    /**
     * Same pattern as consentNoticeViewModel with SdkState added; TVConsentNoticeFragment and
     * TVConsentNoticeDialog therefore each hold a separate instance.
     */
    private TVConsentNoticeViewModel tvConsentNoticeViewModel() {
      return new TVConsentNoticeViewModel(configurationRepositoryProvider.get(), consentManagerProvider.get(), eventsRepositoryProvider.get(), vendorRepositoryProvider.get(), storageHelperProvider.get(), languagesHelperProvider.get(), lifecycleBinderProvider.get(), navigationManagerProvider.get(), sdkStateProvider.get(), organizationUserRepositoryProvider.get());
    }

    /**
     * Returns a new ThemeStyleProvider per injection; every instance reads the same configuration
     * repository and storage helper singletons.
     */
    private ThemeStyleProvider themeStyleProvider() {
      return new ThemeStyleProvider(configurationRepositoryProvider.get(), storageHelperProvider.get());
    }

    /**
     * Gives a new WebViewModel to each WebViewUiFragment or WebViewUiActivity injection. Besides
     * the repositories it receives the SharedPreferences instance directly.
     */
    private WebViewModel webViewModel() {
      return new WebViewModel(configurationRepositoryProvider.get(), sdkInitializerProvider.get(), userRepositoryProvider.get(), consentManagerProvider.get(), eventsRepositoryProvider.get(), languagesHelperProvider.get(), lifecycleBinderProvider.get(), navigationManagerProvider.get(), uiProvider.get(), sharedPreferencesProvider.get());
    }

    private void initialize(final ConfigurationModule configurationModule, final ApiModule apiModule,
        final ProvidersModule providersModule, final StorageModule storageModule,
        final SdkModule sdkModule, final SdkComponents sdkComponents,
        final EventsRepositoryModule eventsRepositoryModule, final UiProvidersModule uiProvidersModule,
        final NavigationModule navigationModule) {
      // Context comes from the ApiModule given to setConfigModule; being wrapped in DoubleCheck,
      // the same Context is handed to every factory that asks for it.
      this.contextProvider = DoubleCheck.provider(ApiModule_ProvideContextFactory.create(apiModule));
      // Initialization parameters and local properties are held by StorageModule; both feed
      // SdkInitializer and ConfigurationRepository below, so they must be assigned before them.
      this.didomiInitializeParametersProvider = DoubleCheck.provider(StorageModule_ProvideDidomiInitializeParametersFactory.create(storageModule));
      this.localPropertiesRepositoryProvider = DoubleCheck.provider(StorageModule_ProvideLocalPropertiesRepositoryFactory.create(storageModule));
      // SdkInitializer depends only on the three providers above, which lets it be created this
      // early; many later factories and view models receive it.
      this.sdkInitializerProvider = DoubleCheck.provider(ProvidersModule_ProvideSdkInitializerFactory.create(providersModule, contextProvider, didomiInitializeParametersProvider, localPropertiesRepositoryProvider));
      this.connectivityHelperProvider = DoubleCheck.provider(ProvidersModule_ProvideConnectivityHelperFactory.create(providersModule, contextProvider));
      this.userAgentRepositoryProvider = DoubleCheck.provider(StorageModule_ProvideUserAgentRepositoryFactory.create(storageModule));
      // HttpRequestHelper is given the user-agent repository, so that repository is assigned just
      // before it.
      this.httpRequestHelperProvider = DoubleCheck.provider(ProvidersModule_ProvideHttpRequestHelperFactory.create(providersModule, userAgentRepositoryProvider));
      // HttpClient takes the Context, connectivity and request helpers plus a dispatcher provider
      // that this component does not cache.
      this.httpClientProvider = DoubleCheck.provider(ProvidersModule_ProvideHttpClientFactory.create(providersModule, contextProvider, connectivityHelperProvider, httpRequestHelperProvider, DispatcherProvider_Factory.create()));
      // The first get() on this provider resolves the whole chain under it: HttpClient, which
      // resolves ConnectivityHelper and HttpRequestHelper, which in turn resolves
      // UserAgentRepository.
      this.configurationRepositoryProvider = DoubleCheck.provider(ConfigurationModule_ProvideConfigurationRepositoryFactory.create(configurationModule, contextProvider, sdkInitializerProvider, localPropertiesRepositoryProvider, didomiInitializeParametersProvider, httpClientProvider));
      // EventsRepository comes only from its module and takes no other provider, so its position
      // only has to precede its consumers.
      this.eventsRepositoryProvider = DoubleCheck.provider(EventsRepositoryModule_ProvideEventsRepositoryFactory.create(eventsRepositoryModule));
      this.organizationUserRepositoryProvider = DoubleCheck.provider(StorageModule_ProvideOrganizationUserRepositoryFactory.create(storageModule));
      // ConfigurationHelper is derived from the configuration repository alone and is later shared
      // by the token store, user status provider, ConsentManager and the SDK entry object.
      this.configurationHelperProvider = DoubleCheck.provider(SdkComponents_ProvideConfigurationHelperFactory.create(sdkComponents, configurationRepositoryProvider));
      this.storageHelperProvider = DoubleCheck.provider(ProvidersModule_ProvideStorageHelperFactory.create(providersModule, contextProvider));
      // LanguagesHelper is built through its own factory rather than a module and needs
      // configuration, storage helper and initialization parameters, all assigned above.
      this.languagesHelperProvider = DoubleCheck.provider(LanguagesHelper_Factory.create(configurationRepositoryProvider, storageHelperProvider, didomiInitializeParametersProvider));
      // VendorListRepository needs HttpClient and LanguagesHelper, so it must follow both;
      // VendorRepository on the next line takes it.
      this.vendorListRepositoryProvider = DoubleCheck.provider(SdkComponents_ProvideVendorListRepositoryFactory.create(sdkComponents, httpClientProvider, sdkInitializerProvider, languagesHelperProvider, configurationRepositoryProvider));
      this.vendorRepositoryProvider = DoubleCheck.provider(SdkComponents_ProvideVendorRepositoryFactory.create(sdkComponents, configurationRepositoryProvider, languagesHelperProvider, vendorListRepositoryProvider));
      // SharedPreferences also comes from ApiModule and must be assigned before the token store,
      // user repository and other factories below that receive it.
      this.sharedPreferencesProvider = DoubleCheck.provider(ApiModule_ProvideSharedPreferencesFactory.create(apiModule));
      // ConsentTokenStore combines configuration, organization user, vendor and preference data;
      // DCS storage, purpose status, Google repository and API events depend on it.
      this.consentTokenStoreProvider = DoubleCheck.provider(ConsentTokenStore_Factory.create(configurationRepositoryProvider, configurationHelperProvider, organizationUserRepositoryProvider, vendorRepositoryProvider, sharedPreferencesProvider));
      this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(sharedPreferencesProvider));
      // One cached JavaScriptEngine is passed to DcsEncoder here and to GppEncoder in initialize2,
      // so both encoders share the same engine instance.
      this.javaScriptEngineProvider = DoubleCheck.provider(SdkModule_ProvideJavaScriptEngineFactory.create(sdkModule, configurationRepositoryProvider));
      this.dcsEncoderProvider = DoubleCheck.provider(DcsEncoder_Factory.create(contextProvider, javaScriptEngineProvider));
      // DcsStorage takes the token store, user repository and encoder, so it must follow all
      // three.
      this.dcsStorageProvider = DoubleCheck.provider(DcsStorage_Factory.create(configurationRepositoryProvider, eventsRepositoryProvider, organizationUserRepositoryProvider, consentTokenStoreProvider, userRepositoryProvider, dcsEncoderProvider, sharedPreferencesProvider));
      // PurposeStatusRepository feeds GoogleRepository on the next line, so these two assignments
      // cannot be swapped.
      this.purposeStatusRepositoryProvider = DoubleCheck.provider(PurposeStatusRepository_Factory.create(configurationRepositoryProvider, vendorRepositoryProvider, consentTokenStoreProvider));
      this.googleRepositoryProvider = DoubleCheck.provider(GoogleRepository_Factory.create(configurationRepositoryProvider, vendorRepositoryProvider, purposeStatusRepositoryProvider, sharedPreferencesProvider));
      // ApiEventsFactory gathers the widest set of inputs in this step; ApiEventsRepository takes
      // it next, and ConsentManager, UserSyncManager, NavigationManager and several view models
      // take that repository.
      this.apiEventsFactoryProvider = DoubleCheck.provider(ApiEventsFactory_Factory.create(configurationRepositoryProvider, dcsStorageProvider, googleRepositoryProvider, configurationHelperProvider, organizationUserRepositoryProvider, consentTokenStoreProvider, userAgentRepositoryProvider, userRepositoryProvider, sdkInitializerProvider, sharedPreferencesProvider));
      // Receives a fresh dispatcher factory as well; like every
      // DispatcherProvider_Factory.create() result here, it is not cached by the component.
      this.apiEventsRepositoryProvider = DoubleCheck.provider(ApiEventsRepository_Factory.create(apiEventsFactoryProvider, configurationRepositoryProvider, connectivityHelperProvider, sdkInitializerProvider, dcsStorageProvider, vendorRepositoryProvider, httpRequestHelperProvider, DispatcherProvider_Factory.create()));
    }

    private void initialize2(final ConfigurationModule configurationModule, final ApiModule apiModule,
        final ProvidersModule providersModule, final StorageModule storageModule,
        final SdkModule sdkModule, final SdkComponents sdkComponents,
        final EventsRepositoryModule eventsRepositoryModule, final UiProvidersModule uiProvidersModule,
        final NavigationModule navigationModule) {
      // GppEncoder reuses the Context and JavaScriptEngine providers assigned in initialize.
      this.gppEncoderProvider = DoubleCheck.provider(GppEncoder_Factory.create(contextProvider, javaScriptEngineProvider));
      // GppRepository is consumed only by the ConsentManager factory below.
      this.gppRepositoryProvider = DoubleCheck.provider(GppRepository_Factory.create(configurationRepositoryProvider, sharedPreferencesProvider, gppEncoderProvider));
      // UserStatusProvider is passed to ConsentManager, DidomiPurposesViewModel, BaseViewModel and
      // the SDK entry object, so it must be assigned before all of them.
      this.userStatusProvider = DoubleCheck.provider(UserStatusProvider_Factory.create(configurationRepositoryProvider, googleRepositoryProvider, dcsStorageProvider, configurationHelperProvider, purposeStatusRepositoryProvider, consentTokenStoreProvider, userRepositoryProvider, vendorRepositoryProvider, sharedPreferencesProvider));
      // ConsentManager draws on almost every repository built so far, which is why it is assigned
      // after all of them.
      this.consentManagerProvider = DoubleCheck.provider(SdkModule_ProvideConsentManagerFactory.create(sdkModule, apiEventsRepositoryProvider, configurationRepositoryProvider, dcsStorageProvider, eventsRepositoryProvider, googleRepositoryProvider, gppRepositoryProvider, configurationHelperProvider, purposeStatusRepositoryProvider, consentTokenStoreProvider, userStatusProvider, vendorRepositoryProvider, languagesHelperProvider, sharedPreferencesProvider, DispatcherProvider_Factory.create()));
      // UserSyncManager takes ConsentManager, so it follows it; only the SDK entry object receives
      // it.
      this.userSyncManagerProvider = DoubleCheck.provider(UserSyncManager_Factory.create(apiEventsRepositoryProvider, configurationRepositoryProvider, consentManagerProvider, dcsStorageProvider, eventsRepositoryProvider, organizationUserRepositoryProvider, consentTokenStoreProvider, sdkInitializerProvider, httpRequestHelperProvider, DispatcherProvider_Factory.create()));
      // SdkState comes from SdkComponents with no other inputs; it reaches
      // TVConsentNoticeViewModel and the SDK entry object.
      this.sdkStateProvider = DoubleCheck.provider(SdkComponents_ProvideSdkStateFactory.create(sdkComponents));
      this.uiProvider = DoubleCheck.provider(UiProvidersModule_ProvideUiProviderFactory.create(uiProvidersModule, sdkInitializerProvider, configurationRepositoryProvider));
      this.userChoicesInfoProvider = DoubleCheck.provider(UiProvidersModule_ProvideUserChoicesInfoProviderFactory.create(uiProvidersModule));
      // NavigationManager needs UiProvider and UserChoicesInfoProvider, so both are assigned
      // first.
      this.navigationManagerProvider = DoubleCheck.provider(NavigationModule_ProvideNavigationManagerFactory.create(navigationModule, configurationRepositoryProvider, eventsRepositoryProvider, apiEventsRepositoryProvider, consentManagerProvider, uiProvider, userChoicesInfoProvider, sharedPreferencesProvider));
      // Not wrapped in DoubleCheck, unlike its neighbours; it is only passed to the
      // LifecycleBinder factory on the next line.
      this.coroutineScopeProviderProvider = CoroutineScopeProvider_Factory.create(DispatcherProvider_Factory.create());
      // LifecycleBinder is cached once and passed to the notice, web view and nearly every screen
      // view model.
      this.lifecycleBinderProvider = DoubleCheck.provider(UiProvidersModule_ProvideLifecycleBinderFactory.create(uiProvidersModule, configurationRepositoryProvider, sdkInitializerProvider, coroutineScopeProviderProvider, DispatcherProvider_Factory.create()));
      // One cached DidomiPurposesViewModel is shared by TVPreferencesDialogActivity,
      // PurposesFragment, TVAdditionalDataProcessingFragment and the TV purpose fragments, so they
      // all work on the same instance.
      this.didomiPurposesViewModelProvider = DoubleCheck.provider(DidomiPurposesViewModel_Factory.create(apiEventsRepositoryProvider, configurationRepositoryProvider, consentManagerProvider, sdkInitializerProvider, eventsRepositoryProvider, languagesHelperProvider, userChoicesInfoProvider, userStatusProvider, uiProvider, vendorRepositoryProvider, lifecycleBinderProvider, navigationManagerProvider));
      // Left without DoubleCheck; it is the theme source for the TVVendorsViewModel and
      // VendorDetailViewModel factories.
      this.themeStyleProviderProvider = ThemeStyleProvider_Factory.create(configurationRepositoryProvider, storageHelperProvider);
      // One cached TVVendorsViewModel is shared by TVPreferencesDialogActivity and every TV vendor
      // fragment.
      this.tvVendorsViewModelProvider = DoubleCheck.provider(TVVendorsViewModel_Factory.create(apiEventsRepositoryProvider, configurationRepositoryProvider, eventsRepositoryProvider, languagesHelperProvider, themeStyleProviderProvider, userChoicesInfoProvider, vendorRepositoryProvider, lifecycleBinderProvider, storageHelperProvider));
    }

    /**
     * Assigns the remaining screen view models, each wrapped in DoubleCheck, so all screens that
     * take a given view model share one instance of it.
     */
    private void initialize3(final ConfigurationModule configurationModule, final ApiModule apiModule,
        final ProvidersModule providersModule, final StorageModule storageModule,
        final SdkModule sdkModule, final SdkComponents sdkComponents,
        final EventsRepositoryModule eventsRepositoryModule, final UiProvidersModule uiProvidersModule,
        final NavigationModule navigationModule) {
      this.additionalDataProcessingViewModelProvider = DoubleCheck.provider(AdditionalDataProcessingViewModel_Factory.create(configurationRepositoryProvider, eventsRepositoryProvider, lifecycleBinderProvider, languagesHelperProvider));
      this.sdkStorageDisclosureViewModelProvider = DoubleCheck.provider(SdkStorageDisclosureViewModel_Factory.create(configurationRepositoryProvider, languagesHelperProvider, lifecycleBinderProvider));
      // Takes exactly the same inputs as DidomiPurposesViewModel but is a separate cached
      // instance, so mobile purpose fragments and TV purpose screens do not share a view model.
      this.baseViewModelProvider = DoubleCheck.provider(BaseViewModel_Factory.create(apiEventsRepositoryProvider, configurationRepositoryProvider, consentManagerProvider, sdkInitializerProvider, eventsRepositoryProvider, languagesHelperProvider, userChoicesInfoProvider, userStatusProvider, uiProvider, vendorRepositoryProvider, lifecycleBinderProvider, navigationManagerProvider));
      // PurposeVendorsViewModel needs only the vendor repository and languages helper.
      this.purposeVendorsViewModelProvider = DoubleCheck.provider(PurposeVendorsViewModel_Factory.create(vendorRepositoryProvider, languagesHelperProvider));
      // One VendorsViewModel serves both VendorsFragment and VendorsBottomSheet.
      this.vendorsViewModelProvider = DoubleCheck.provider(VendorsViewModel_Factory.create(apiEventsRepositoryProvider, configurationRepositoryProvider, consentManagerProvider, eventsRepositoryProvider, languagesHelperProvider, userChoicesInfoProvider, uiProvider, vendorRepositoryProvider, lifecycleBinderProvider));
      this.tvAdditionalDataProcessingViewModelProvider = DoubleCheck.provider(TVAdditionalDataProcessingViewModel_Factory.create(configurationRepositoryProvider, eventsRepositoryProvider, lifecycleBinderProvider, languagesHelperProvider));
      this.tvPurposeVendorsViewModelProvider = DoubleCheck.provider(TVPurposeVendorsViewModel_Factory.create(vendorRepositoryProvider, languagesHelperProvider));
      this.tvSdkStorageDisclosureViewModelProvider = DoubleCheck.provider(TVSdkStorageDisclosureViewModel_Factory.create(configurationRepositoryProvider, languagesHelperProvider, lifecycleBinderProvider, storageHelperProvider));
      // Shared by VendorStorageFragment, VendorStorageDetailFragment and VendorDetailFragment.
      this.vendorStorageViewModelProvider = DoubleCheck.provider(VendorStorageViewModel_Factory.create(configurationRepositoryProvider, languagesHelperProvider, vendorRepositoryProvider, lifecycleBinderProvider));
      this.userInfoViewModelProvider = DoubleCheck.provider(UserInfoViewModel_Factory.create(configurationRepositoryProvider, consentManagerProvider, sdkInitializerProvider, languagesHelperProvider, userRepositoryProvider, lifecycleBinderProvider));
      // Shared by VendorDetailFragment and VendorDataFragment; it receives the uncached
      // themeStyleProviderProvider assigned in initialize2.
      this.vendorDetailViewModelProvider = DoubleCheck.provider(VendorDetailViewModel_Factory.create(apiEventsRepositoryProvider, configurationRepositoryProvider, eventsRepositoryProvider, languagesHelperProvider, themeStyleProviderProvider, userChoicesInfoProvider, vendorRepositoryProvider, lifecycleBinderProvider));
      // Shared by TVVendorStorageFragment and TVVendorStorageDetailFragment.
      this.tvVendorStorageViewModelProvider = DoubleCheck.provider(TVVendorStorageViewModel_Factory.create(configurationRepositoryProvider, languagesHelperProvider, vendorRepositoryProvider, lifecycleBinderProvider));
    }

    /**
     * Each inject overload delegates to a private helper that sets fields on the passed object;
     * the helper's return value is discarded because the object is changed in place.
     */
    @Override
    public void inject(Didomi didomi) {
      injectDidomi(didomi);
    }

    @Override
    public void inject(TVPreferencesDialogActivity tvPreferencesDialogActivity) {
      injectTVPreferencesDialogActivity(tvPreferencesDialogActivity);
    }

    @Override
    public void inject(ConsentNoticeBottomSheet consentNoticeBottomSheet) {
      injectConsentNoticeBottomSheet(consentNoticeBottomSheet);
    }

    @Override
    public void inject(ConsentNoticePopup consentNoticePopup) {
      injectConsentNoticePopup(consentNoticePopup);
    }

    @Override
    public void inject(final WebViewUiFragment webViewUiFragment) {
      injectWebViewUiFragment(webViewUiFragment);
    }

    /**
     * TVConsentNoticeFragment is handled by injectCtvNotice.
     */
    @Override
    public void inject(TVConsentNoticeFragment tvConsentNoticeFragment) {
      injectCtvNotice(tvConsentNoticeFragment);
    }

    @Override
    public void inject(TVConsentNoticeDialog tvConsentNoticeDialog) {
      injectTVConsentNoticeDialog(tvConsentNoticeDialog);
    }

    @Override
    public void inject(AdditionalDataProcessingFragment additionalDataProcessingFragment) {
      injectAdditionalDataProcessingFragment(additionalDataProcessingFragment);
    }

    @Override
    public void inject(SdkStorageDisclosureFragment sdkStorageDisclosureFragment) {
      injectSdkStorageDisclosureFragment(sdkStorageDisclosureFragment);
    }

    @Override
    public void inject(PurposeDetailFragment purposeDetailFragment) {
      injectPurposeDetailFragment(purposeDetailFragment);
    }

    @Override
    public void inject(PurposeCategoryFragment purposeCategoryFragment) {
      injectPurposeCategoryFragment(purposeCategoryFragment);
    }

    @Override
    public void inject(PurposeVendorsFragment purposeVendorsFragment) {
      injectPurposeVendorsFragment(purposeVendorsFragment);
    }

    @Override
    public void inject(PurposesListFragment purposesListFragment) {
      injectPurposesListFragment(purposesListFragment);
    }

    @Override
    public void inject(VendorsFragment vendorsFragment) {
      injectVendorsFragment(vendorsFragment);
    }

    @Override
    public void inject(VendorsBottomSheet vendorsBottomSheet) {
      injectVendorsBottomSheet(vendorsBottomSheet);
    }

    @Override
    public void inject(TVAdditionalDataProcessingFragment tvAdditionalDataProcessingFragment) {
      injectTVAdditionalDataProcessingFragment(tvAdditionalDataProcessingFragment);
    }

    @Override
    public void inject(PurposesFragment purposesFragment) {
      injectPurposesFragment(purposesFragment);
    }

    @Override
    public void inject(TVPurposeVendorsFragment tvPurposeVendorsFragment) {
      injectTVPurposeVendorsFragment(tvPurposeVendorsFragment);
    }

    @Override
    public void inject(TVPurposeCategoryFragment tvPurposeCategoryFragment) {
      injectTVPurposeCategoryFragment(tvPurposeCategoryFragment);
    }

    @Override
    public void inject(TvPurposeListFragment tvPurposeListFragment) {
      injectTvPurposeListFragment(tvPurposeListFragment);
    }

    @Override
    public void inject(TVPurposeDetailFragment tvPurposeDetailFragment) {
      injectTVPurposeDetailFragment(tvPurposeDetailFragment);
    }

    @Override
    public void inject(TVSdkStorageDisclosureFragment tvSdkStorageDisclosureFragment) {
      injectTVSdkStorageDisclosureFragment(tvSdkStorageDisclosureFragment);
    }

    @Override
    public void inject(VendorStorageFragment vendorStorageFragment) {
      injectVendorStorageFragment(vendorStorageFragment);
    }

    @Override
    public void inject(VendorStorageDetailFragment vendorStorageDetailFragment) {
      injectVendorStorageDetailFragment(vendorStorageDetailFragment);
    }

    @Override
    public void inject(UserInfoFragment userInfoFragment) {
      injectUserInfoFragment(userInfoFragment);
    }

    @Override
    public void inject(VendorDetailFragment vendorDetailFragment) {
      injectVendorDetailFragment(vendorDetailFragment);
    }

    @Override
    public void inject(VendorDataFragment vendorDataFragment) {
      injectVendorDataFragment(vendorDataFragment);
    }

    @Override
    public void inject(TVVendorDetailFragment tvVendorDetailFragment) {
      injectTVVendorDetailFragment(tvVendorDetailFragment);
    }

    @Override
    public void inject(TVVendorsListFragment tvVendorsListFragment) {
      injectTVVendorsListFragment(tvVendorsListFragment);
    }

    @Override
    public void inject(TVVendorPurposesFragment tvVendorPurposesFragment) {
      injectTVVendorPurposesFragment(tvVendorPurposesFragment);
    }

    @Override
    public void inject(TVVendorPrivacyFragment tvVendorPrivacyFragment) {
      injectTVVendorPrivacyFragment(tvVendorPrivacyFragment);
    }

    @Override
    public void inject(TVVendorStorageFragment tvVendorStorageFragment) {
      injectTVVendorStorageFragment(tvVendorStorageFragment);
    }

    @Override
    public void inject(TVVendorStorageDetailFragment tvVendorStorageDetailFragment) {
      injectTVVendorStorageDetailFragment(tvVendorStorageDetailFragment);
    }

    @Override
    public void inject(TVVendorDataCategoriesFragment tvVendorDataCategoriesFragment) {
      injectTVVendorDataCategoriesFragment(tvVendorDataCategoriesFragment);
    }

    @Override
    public void inject(TVVendorInfoFragment tvVendorInfoFragment) {
      injectTVVendorInfoFragment(tvVendorInfoFragment);
    }

    @Override
    public void inject(TVVendorDisclosuresFragment tvVendorDisclosuresFragment) {
      injectTVVendorDisclosuresFragment(tvVendorDisclosuresFragment);
    }

    @Override
    public void inject(TVVendorCookiesFragment tvVendorCookiesFragment) {
      injectTVVendorCookiesFragment(tvVendorCookiesFragment);
    }

    @Override
    public void inject(TVVendorsIntroFragment tvVendorsIntroFragment) {
      injectTVVendorsIntroFragment(tvVendorsIntroFragment);
    }

    @Override
    public void inject(TVVendorsFragment tvVendorsFragment) {
      injectTVVendorsFragment(tvVendorsFragment);
    }

    @Override
    public void inject(ThemedDialogFragment themedDialogFragment) {
      injectThemedDialogFragment(themedDialogFragment);
    }

    @Override
    public void inject(DidomiToggle didomiToggle) {
      injectDidomiToggle(didomiToggle);
    }

    @Override
    public void inject(HeaderView headerView) {
      injectHeaderView(headerView);
    }

    @Override
    public void inject(PurposeSaveView purposeSaveView) {
      injectPurposeSaveView(purposeSaveView);
    }

    @Override
    public void inject(ThemedBottomSheetFragment themedBottomSheetFragment) {
      injectThemedBottomSheetFragment(themedBottomSheetFragment);
    }

    @Override
    public void inject(WebViewUiActivity webViewUiActivity) {
      injectWebViewUiActivity(webViewUiActivity);
    }

    /**
     * Fills the SDK entry object with cached singletons only, so it holds the very instances the
     * screens receive later, such as the same ConsentManager and NavigationManager. Each get()
     * here creates that object and its whole dependency chain if it does not exist yet.
     */
    private Didomi injectDidomi(Didomi instance) {
      Didomi_MembersInjector.injectApiEventsRepository(instance, apiEventsRepositoryProvider.get());
      Didomi_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
      Didomi_MembersInjector.injectVendorListRepository(instance, vendorListRepositoryProvider.get());
      Didomi_MembersInjector.injectConnectivityHelper(instance, connectivityHelperProvider.get());
      Didomi_MembersInjector.injectConsentManager(instance, consentManagerProvider.get());
      Didomi_MembersInjector.injectSdkInitializer(instance, sdkInitializerProvider.get());
      Didomi_MembersInjector.injectHttpRequestHelper(instance, httpRequestHelperProvider.get());
      Didomi_MembersInjector.injectLanguagesHelper(instance, languagesHelperProvider.get());
      Didomi_MembersInjector.injectHttpClient(instance, httpClientProvider.get());
      Didomi_MembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
      Didomi_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
      Didomi_MembersInjector.injectUserSyncManager(instance, userSyncManagerProvider.get());
      Didomi_MembersInjector.injectConfigurationHelper(instance, configurationHelperProvider.get());
      Didomi_MembersInjector.injectSdkState(instance, sdkStateProvider.get());
      Didomi_MembersInjector.injectUiProvider(instance, uiProvider.get());
      Didomi_MembersInjector.injectUserChoicesInfoProvider(instance, userChoicesInfoProvider.get());
      Didomi_MembersInjector.injectUserStatusProvider(instance, userStatusProvider.get());
      Didomi_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      Didomi_MembersInjector.injectVendorRepository(instance, vendorRepositoryProvider.get());
      Didomi_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
      Didomi_MembersInjector.injectDcsStorage(instance, dcsStorageProvider.get());
      Didomi_MembersInjector.injectConsentTokenStore(instance, consentTokenStoreProvider.get());
      return instance;
    }

    /**
     * Receives both shared TV view models, so the activity and its purpose and vendor fragments
     * operate on the same instances.
     */
    private TVPreferencesDialogActivity injectTVPreferencesDialogActivity(
        TVPreferencesDialogActivity instance) {
      TVPreferencesDialogActivity_MembersInjector.injectDidomiPurposesViewModel(instance, didomiPurposesViewModelProvider.get());
      TVPreferencesDialogActivity_MembersInjector.injectTVVendorsViewModel(instance, tvVendorsViewModelProvider.get());
      TVPreferencesDialogActivity_MembersInjector.injectUiProvider(instance, uiProvider.get());
      TVPreferencesDialogActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
      return instance;
    }

    /**
     * Gets a fresh ConsentNoticeViewModel and ThemeStyleProvider on each injection, alongside the
     * shared UiProvider and NavigationManager.
     */
    private ConsentNoticeBottomSheet injectConsentNoticeBottomSheet(
        ConsentNoticeBottomSheet instance) {
      ConsentNoticeBottomSheet_MembersInjector.injectUiProvider(instance, uiProvider.get());
      ConsentNoticeBottomSheet_MembersInjector.injectConsentNoticeViewModel(instance, consentNoticeViewModel());
      ConsentNoticeBottomSheet_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
      ConsentNoticeBottomSheet_MembersInjector.injectThemeStyleProvider(instance, themeStyleProvider());
      return instance;
    }

    /**
     * Same set of dependencies as the bottom sheet, each notice view model again built fresh.
     */
    private ConsentNoticePopup injectConsentNoticePopup(ConsentNoticePopup instance) {
      ConsentNoticePopup_MembersInjector.injectUiProvider(instance, uiProvider.get());
      ConsentNoticePopup_MembersInjector.injectConsentNoticeViewModel(instance, consentNoticeViewModel());
      ConsentNoticePopup_MembersInjector.injectThemeStyleProvider(instance, themeStyleProvider());
      ConsentNoticePopup_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
      return instance;
    }

    /**
     * A new WebViewModel and ThemeStyleProvider are made per fragment injection; UiProvider is
     * shared.
     */
    private WebViewUiFragment injectWebViewUiFragment(WebViewUiFragment instance) {
      WebViewUiFragment_MembersInjector.injectWebViewModel(instance, webViewModel());
      WebViewUiFragment_MembersInjector.injectUiProvider(instance, uiProvider.get());
      WebViewUiFragment_MembersInjector.injectThemeStyleProvider(instance, themeStyleProvider());
      return instance;
    }

    /**
     * Gets a new TVConsentNoticeViewModel per injection, plus the shared UiProvider and
     * NavigationManager.
     */
    private TVConsentNoticeFragment injectCtvNotice(TVConsentNoticeFragment instance) {
      TVConsentNoticeFragment_MembersInjector.injectTVConsentNoticeViewModel(instance, tvConsentNoticeViewModel());
      TVConsentNoticeFragment_MembersInjector.injectUiProvider(instance, uiProvider.get());
      TVConsentNoticeFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
      return instance;
    }

    /**
     * Takes only a view model, and a separate one from the fragment's, since
     * tvConsentNoticeViewModel() builds a new instance on each call.
     */
    private TVConsentNoticeDialog injectTVConsentNoticeDialog(TVConsentNoticeDialog instance) {
      TVConsentNoticeDialog_MembersInjector.injectTVConsentNoticeViewModel(instance, tvConsentNoticeViewModel());
      return instance;
    }

    /**
     * Combines the cached additional data processing view model with a fresh theme provider.
     */
    private AdditionalDataProcessingFragment injectAdditionalDataProcessingFragment(
        AdditionalDataProcessingFragment instance) {
      AdditionalDataProcessingFragment_MembersInjector.injectAdditionalDataProcessingViewModel(instance, additionalDataProcessingViewModelProvider.get());
      AdditionalDataProcessingFragment_MembersInjector.injectThemeStyleProvider(instance, themeStyleProvider());
      AdditionalDataProcessingFragment_MembersInjector.injectUiProvider(instance, uiProvider.get());
      return instance;
    }

    private SdkStorageDisclosureFragment injectSdkStorageDisclosureFragment(
        SdkStorageDisclosureFragment instance) {
      SdkStorageDisclosureFragment_MembersInjector.injectSdkStorageDisclosureViewModel(instance, sdkStorageDisclosureViewModelProvider.get());
      SdkStorageDisclosureFragment_MembersInjector.injectThemeStyleProvider(instance, themeStyleProvider());
      SdkStorageDisclosureFragment_MembersInjector.injectUiProvider(instance, uiProvider.get());
      return instance;
    }

    /**
     * The purpose detail, category and list fragments all receive the same cached BaseViewModel,
     * so state set in one is visible to the others.
     */
    private PurposeDetailFragment injectPurposeDetailFragment(PurposeDetailFragment instance) {
      PurposeDetailFragment_MembersInjector.injectBaseViewModel(instance, baseViewModelProvider.get());
      PurposeDetailFragment_MembersInjector.injectThemeStyleProvider(instance, themeStyleProvider());
      return instance;
    }

    private PurposeCategoryFragment injectPurposeCategoryFragment(PurposeCategoryFragment instance) {
      PurposeCategoryFragment_MembersInjector.injectBaseViewModel(instance, baseViewModelProvider.get());
      PurposeCategoryFragment_MembersInjector.injectThemeStyleProvider(instance, themeStyleProvider());
      return instance;
    }

    private PurposeVendorsFragment injectPurposeVendorsFragment(PurposeVendorsFragment instance) {
      PurposeVendorsFragment_MembersInjector.injectPurposeVendorsViewModel(instance, purposeVendorsViewModelProvider.get());
      PurposeVendorsFragment_MembersInjector.injectThemeStyleProvider(instance, themeStyleProvider());
      PurposeVendorsFragment_MembersInjector.injectUiProvider(instance, uiProvider.get());
      return instance;
    }

    private PurposesListFragment injectPurposesListFragment(PurposesListFragment instance) {
      PurposesListFragment_MembersInjector.injectBaseViewModel(instance, baseViewModelProvider.get());
      PurposesListFragment_MembersInjector.injectThemeStyleProvider(instance, themeStyleProvider());
      PurposesListFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
      return instance;
    }

    private VendorsFragment injectVendorsFragment(VendorsFragment instance) {
      VendorsFragment_MembersInjector.injectVendorsViewModel(instance, vendorsViewModelProvider.get());
      VendorsFragment_MembersInjector.injectThemeStyleProvider(instance, themeStyleProvider());
      return instance;
    }

    private VendorsBottomSheet injectVendorsBottomSheet(VendorsBottomSheet instance) {
      VendorsBottomSheet_MembersInjector.injectVendorsViewModel(instance, vendorsViewModelProvider.get());
      VendorsBottomSheet_MembersInjector.injectThemeStyleProvider(instance, themeStyleProvider());
      return instance;
    }

    /**
     * Receives two view models: the shared DidomiPurposesViewModel and its own cached TV
     * additional data processing view model.
     */
    private TVAdditionalDataProcessingFragment injectTVAdditionalDataProcessingFragment(
        TVAdditionalDataProcessingFragment instance) {
      TVAdditionalDataProcessingFragment_MembersInjector.injectDidomiPurposesViewModel(instance, didomiPurposesViewModelProvider.get());
      TVAdditionalDataProcessingFragment_MembersInjector.injectTVAdditionalDataProcessingViewModel(instance, tvAdditionalDataProcessingViewModelProvider.get());
      return instance;
    }

    private PurposesFragment injectPurposesFragment(PurposesFragment instance) {
      PurposesFragment_MembersInjector.injectDidomiPurposesViewModel(instance, didomiPurposesViewModelProvider.get());
      return instance;
    }

    private TVPurposeVendorsFragment injectTVPurposeVendorsFragment(TVPurposeVendorsFragment instance) {
      TVPurposeVendorsFragment_MembersInjector.injectTVPurposeVendorsViewModel(instance, tvPurposeVendorsViewModelProvider.get());
      return instance;
    }

    private TVPurposeCategoryFragment injectTVPurposeCategoryFragment(TVPurposeCategoryFragment instance) {
      TVPurposeCategoryFragment_MembersInjector.injectDidomiPurposesViewModel(instance, didomiPurposesViewModelProvider.get());
      return instance;
    }

    private TvPurposeListFragment injectTvPurposeListFragment(TvPurposeListFragment instance) {
      TvPurposeListFragment_MembersInjector.injectDidomiPurposesViewModel(instance, didomiPurposesViewModelProvider.get());
      TvPurposeListFragment_MembersInjector.injectUiProvider(instance, uiProvider.get());
      return instance;
    }

    private TVPurposeDetailFragment injectTVPurposeDetailFragment(TVPurposeDetailFragment instance) {
      TVPurposeDetailFragment_MembersInjector.injectDidomiPurposesViewModel(instance, didomiPurposesViewModelProvider.get());
      TVPurposeDetailFragment_MembersInjector.injectUiProvider(instance, uiProvider.get());
      return instance;
    }

    private TVSdkStorageDisclosureFragment injectTVSdkStorageDisclosureFragment(
        TVSdkStorageDisclosureFragment instance) {
      TVSdkStorageDisclosureFragment_MembersInjector.injectTVSdkStorageDisclosureViewModel(instance, tvSdkStorageDisclosureViewModelProvider.get());
      return instance;
    }

    /**
     * VendorStorageFragment and VendorStorageDetailFragment share one cached
     * VendorStorageViewModel.
     */
    private VendorStorageFragment injectVendorStorageFragment(VendorStorageFragment instance) {
      VendorStorageFragment_MembersInjector.injectVendorStorageViewModel(instance, vendorStorageViewModelProvider.get());
      VendorStorageFragment_MembersInjector.injectThemeStyleProvider(instance, themeStyleProvider());
      VendorStorageFragment_MembersInjector.injectUiProvider(instance, uiProvider.get());
      return instance;
    }

    private VendorStorageDetailFragment injectVendorStorageDetailFragment(
        VendorStorageDetailFragment instance) {
      VendorStorageDetailFragment_MembersInjector.injectVendorStorageViewModel(instance, vendorStorageViewModelProvider.get());
      VendorStorageDetailFragment_MembersInjector.injectThemeStyleProvider(instance, themeStyleProvider());
      return instance;
    }

    private UserInfoFragment injectUserInfoFragment(UserInfoFragment instance) {
      UserInfoFragment_MembersInjector.injectUserInfoViewModel(instance, userInfoViewModelProvider.get());
      UserInfoFragment_MembersInjector.injectThemeStyleProvider(instance, themeStyleProvider());
      return instance;
    }

    /**
     * Gets the cached VendorStorageViewModel shared with the storage fragments and the
     * VendorDetailViewModel shared with VendorDataFragment.
     */
    private VendorDetailFragment injectVendorDetailFragment(VendorDetailFragment instance) {
      VendorDetailFragment_MembersInjector.injectVendorStorageViewModel(instance, vendorStorageViewModelProvider.get());
      VendorDetailFragment_MembersInjector.injectVendorDetailViewModel(instance, vendorDetailViewModelProvider.get());
      VendorDetailFragment_MembersInjector.injectThemeStyleProvider(instance, themeStyleProvider());
      VendorDetailFragment_MembersInjector.injectUiProvider(instance, uiProvider.get());
      return instance;
    }

    private VendorDataFragment injectVendorDataFragment(VendorDataFragment instance) {
      VendorDataFragment_MembersInjector.injectVendorDetailViewModel(instance, vendorDetailViewModelProvider.get());
      VendorDataFragment_MembersInjector.injectThemeStyleProvider(instance, themeStyleProvider());
      VendorDataFragment_MembersInjector.injectUiProvider(instance, uiProvider.get());
      return instance;
    }

    /**
     * Uses TVVendorBaseFragment's injector rather than one of its own, as do the purposes, data
     * categories and cookies fragments below.
     */
    private TVVendorDetailFragment injectTVVendorDetailFragment(TVVendorDetailFragment instance) {
      TVVendorBaseFragment_MembersInjector.injectTVVendorsViewModel(instance, tvVendorsViewModelProvider.get());
      return instance;
    }

    private TVVendorsListFragment injectTVVendorsListFragment(TVVendorsListFragment instance) {
      TVVendorsListFragment_MembersInjector.injectTVVendorsViewModel(instance, tvVendorsViewModelProvider.get());
      return instance;
    }

    private TVVendorPurposesFragment injectTVVendorPurposesFragment(TVVendorPurposesFragment instance) {
      TVVendorBaseFragment_MembersInjector.injectTVVendorsViewModel(instance, tvVendorsViewModelProvider.get());
      return instance;
    }

    private TVVendorPrivacyFragment injectTVVendorPrivacyFragment(TVVendorPrivacyFragment instance) {
      TVVendorPrivacyFragment_MembersInjector.injectTVVendorsViewModel(instance, tvVendorsViewModelProvider.get());
      return instance;
    }

    /**
     * Receives both the shared TV vendors view model and the cached TV vendor storage view model.
     */
    private TVVendorStorageFragment injectTVVendorStorageFragment(TVVendorStorageFragment instance) {
      TVVendorStorageFragment_MembersInjector.injectTVVendorsViewModel(instance, tvVendorsViewModelProvider.get());
      TVVendorStorageFragment_MembersInjector.injectTVVendorStorageViewModel(instance, tvVendorStorageViewModelProvider.get());
      return instance;
    }

    private TVVendorStorageDetailFragment injectTVVendorStorageDetailFragment(
        TVVendorStorageDetailFragment instance) {
      TVVendorStorageDetailFragment_MembersInjector.injectTVVendorsViewModel(instance, tvVendorsViewModelProvider.get());
      TVVendorStorageDetailFragment_MembersInjector.injectTVVendorStorageViewModel(instance, tvVendorStorageViewModelProvider.get());
      return instance;
    }

    private TVVendorDataCategoriesFragment injectTVVendorDataCategoriesFragment(
        TVVendorDataCategoriesFragment instance) {
      TVVendorBaseFragment_MembersInjector.injectTVVendorsViewModel(instance, tvVendorsViewModelProvider.get());
      return instance;
    }

    private TVVendorInfoFragment injectTVVendorInfoFragment(TVVendorInfoFragment instance) {
      TVVendorInfoFragment_MembersInjector.injectTVVendorsViewModel(instance, tvVendorsViewModelProvider.get());
      return instance;
    }

    private TVVendorDisclosuresFragment injectTVVendorDisclosuresFragment(
        TVVendorDisclosuresFragment instance) {
      TVVendorDisclosuresFragment_MembersInjector.injectTVVendorsViewModel(instance, tvVendorsViewModelProvider.get());
      return instance;
    }

    private TVVendorCookiesFragment injectTVVendorCookiesFragment(TVVendorCookiesFragment instance) {
      TVVendorBaseFragment_MembersInjector.injectTVVendorsViewModel(instance, tvVendorsViewModelProvider.get());
      return instance;
    }

    private TVVendorsIntroFragment injectTVVendorsIntroFragment(TVVendorsIntroFragment instance) {
      TVVendorsIntroFragment_MembersInjector.injectTVVendorsViewModel(instance, tvVendorsViewModelProvider.get());
      return instance;
    }

    private TVVendorsFragment injectTVVendorsFragment(TVVendorsFragment instance) {
      TVVendorsFragment_MembersInjector.injectTVVendorsViewModel(instance, tvVendorsViewModelProvider.get());
      TVVendorsFragment_MembersInjector.injectUiProvider(instance, uiProvider.get());
      return instance;
    }

    /**
     * Base dialog fragments get the shared LanguagesHelper and a new ThemeStyleProvider per
     * injection.
     */
    private ThemedDialogFragment injectThemedDialogFragment(ThemedDialogFragment instance) {
      ThemedDialogFragment_MembersInjector.injectLanguagesHelper(instance, languagesHelperProvider.get());
      ThemedDialogFragment_MembersInjector.injectThemeStyleProvider(instance, themeStyleProvider());
      return instance;
    }

    /**
     * Custom views also get their own new ThemeStyleProvider on each injection.
     */
    private DidomiToggle injectDidomiToggle(DidomiToggle instance) {
      DidomiToggle_MembersInjector.injectThemeStyleProvider(instance, themeStyleProvider());
      return instance;
    }

    /**
     * HeaderView additionally receives the shared StorageHelper.
     */
    private HeaderView injectHeaderView(HeaderView instance) {
      HeaderView_MembersInjector.injectThemeStyleProvider(instance, themeStyleProvider());
      HeaderView_MembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
      return instance;
    }

    private PurposeSaveView injectPurposeSaveView(PurposeSaveView instance) {
      PurposeSaveView_MembersInjector.injectThemeStyleProvider(instance, themeStyleProvider());
      return instance;
    }

    /**
     * Base bottom sheets get the same pair as ThemedDialogFragment: the shared LanguagesHelper and
     * a new ThemeStyleProvider.
     */
    private ThemedBottomSheetFragment injectThemedBottomSheetFragment(ThemedBottomSheetFragment instance) {
      ThemedBottomSheetFragment_MembersInjector.injectLanguagesHelper(instance, languagesHelperProvider.get());
      ThemedBottomSheetFragment_MembersInjector.injectThemeStyleProvider(instance, themeStyleProvider());
      return instance;
    }

    /**
     * The activity receives only a new WebViewModel, not the UiProvider or theme provider given to
     * WebViewUiFragment.
     */
    private WebViewUiActivity injectWebViewUiActivity(WebViewUiActivity instance) {
      WebViewUiActivity_MembersInjector.injectWebViewModel(instance, webViewModel());
      return instance;
    }
  }
}
