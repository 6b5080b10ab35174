// Stand-in for the Didomi SDK's dependency injection (not in the first commit). The SDK's generated
// DaggerDidomiComponent needs ~140 classes the first commit lacks, so this plain component builds the same
// objects by hand, once per initialization, and sets the @Inject fields of Didomi and of the SDK screens.
package io.didomi.sdk

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import io.didomi.sdk.apiEvents.ApiEventsRepository

internal interface DidomiComponent {
    fun inject(didomi: Didomi)

    fun inject(fragment: ConsentNoticeBottomSheet)

    fun inject(fragment: ConsentPreferencesDialog)
}

/** Holds the component of the current initialization. */
internal object ComponentProvider {
    @Volatile
    private var component: DidomiComponent? = null

    fun initialize(
        context: Context,
        eventsRepository: EventsRepository,
        userAgentRepository: UserAgentRepository,
        organizationUserRepository: OrganizationUserRepository,
        localPropertiesRepository: LocalPropertiesRepository,
        parameters: DidomiInitializeParameters
    ) {
        component = StandInDidomiComponent(
            context.applicationContext ?: context,
            eventsRepository,
            userAgentRepository,
            organizationUserRepository,
            parameters
        )
    }

    fun isInitialized(): Boolean = component != null

    fun getComponent(): DidomiComponent =
        component ?: throw IllegalStateException("Didomi component requested before Didomi.initialize")
}

/** Finds the component for an SDK screen; null while the SDK is not initialized. */
internal object ComponentLocator {
    fun find(fragment: Fragment): DidomiComponent? =
        if (ComponentProvider.isInitialized()) ComponentProvider.getComponent() else null
}

/** Registers an SDK dialog as shown with the UiProvider for as long as its view lives. */
internal class ComponentHelper {
    private var attached: DialogFragment? = null
    private var uiProvider: UiProvider? = null

    fun attach(fragment: DialogFragment, uiProvider: UiProvider) {
        this.attached = fragment
        this.uiProvider = uiProvider
        uiProvider.attach(fragment)
    }

    fun clear() {
        attached?.let { uiProvider?.detach(it) }
        attached = null
        uiProvider = null
    }
}

private class StandInDidomiComponent(
    context: Context,
    private val eventsRepository: EventsRepository,
    userAgentRepository: UserAgentRepository,
    private val organizationUserRepository: OrganizationUserRepository,
    parameters: DidomiInitializeParameters
) : DidomiComponent {
    private val appContext = context

    /** The default preferences, where the IAB keys are expected. */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    private val dispatcher = DispatcherModule.provideIoDispatcher()

    private val configurationRepository = ConfigurationRepository(context, parameters)
    private val resourcesHelper = ResourcesHelper(context)
    private val vendorRepository = VendorRepository(configurationRepository)
    private val iabStorageRepository = IabStorageRepository()
    private val tokenRepository = ConsentTokenStore(
        configurationRepository, iabStorageRepository, organizationUserRepository, vendorRepository, sharedPreferences
    )
    private val userRepository = UserRepository(sharedPreferences)
    private val dcsRepository = DcsStorage(
        configurationRepository, eventsRepository, organizationUserRepository, tokenRepository, userRepository,
        DcsEncoder(), sharedPreferences
    )
    private val purposeStatusRepository = PurposeStatusRepository(tokenRepository, vendorRepository)
    private val googleRepository = GoogleRepository()
    private val gppRepository = GppRepository()
    private val userStatusRepository = UserStatusProvider(
        configurationRepository, googleRepository, dcsRepository, iabStorageRepository, purposeStatusRepository,
        tokenRepository, userRepository, vendorRepository, sharedPreferences
    )
    private val languagesHelper = LanguageManager(configurationRepository, resourcesHelper, parameters)
    private val apiEventsRepository = ApiEventsRepository()
    private val consentRepository = ConsentManager(
        apiEventsRepository, configurationRepository, dcsRepository, eventsRepository, googleRepository,
        gppRepository, iabStorageRepository, purposeStatusRepository, tokenRepository, userStatusRepository,
        vendorRepository, languagesHelper, sharedPreferences, dispatcher
    )
    private val httpRequestClient = HttpRequestClient(userAgentRepository)
    private val contextHelper = ContextHelper(context, configurationRepository)
    private val syncRepository = UserSyncManager(
        apiEventsRepository, configurationRepository, consentRepository, dcsRepository, eventsRepository,
        organizationUserRepository, tokenRepository, contextHelper, httpRequestClient, dispatcher
    )
    private val uiStateRepository = UiStateRepository()
    private val userChoicesInfoProvider = UserChoicesInfoProvider()
    private val uiProvider = UiProvider()
    private val navigationManager = NavigationManager(uiProvider, eventsRepository, uiStateRepository)
    private val themeProvider = ThemeStyleProvider(configurationRepository, resourcesHelper)
    private val logoProvider = LogoProvider()

    override fun inject(didomi: Didomi) {
        didomi.consentRepository = consentRepository
        didomi.userChoicesInfoProvider = userChoicesInfoProvider
        didomi.languagesHelper = languagesHelper
        didomi.sharedPreferences = sharedPreferences
        didomi.resourcesHelper = resourcesHelper
        didomi.iabStorageRepository = iabStorageRepository
        didomi.uiStateRepository = uiStateRepository
        didomi.syncRepository = syncRepository
        didomi.tokenRepository = tokenRepository
        didomi.userRepository = userRepository
        didomi.userStatusRepository = userStatusRepository
        didomi.vendorRepository = vendorRepository
        didomi.purposesTranslationsRepository = PurposesTranslationsRepository()
        didomi.configurationRepository = configurationRepository
        didomi.contextHelper = contextHelper
        didomi.httpRequestHelper = httpRequestClient
        didomi.dcsRepository = dcsRepository
        didomi.apiEventsRepository = apiEventsRepository
        didomi.remoteFilesHelper = HttpClient()
        didomi.uiProvider = uiProvider
        didomi.navigationManager = navigationManager
        didomi.connectivityHelper = ConnectivityHelper(appContext)
    }

    override fun inject(fragment: ConsentNoticeBottomSheet) {
        fragment.uiProvider = uiProvider
        fragment.model = NoticeViewModel(
            configurationRepository, consentRepository, eventsRepository, vendorRepository, resourcesHelper,
            languagesHelper, logoProvider, navigationManager, uiStateRepository, organizationUserRepository
        )
        fragment.navigationManager = navigationManager
        fragment.themeProvider = themeProvider
    }

    override fun inject(fragment: ConsentPreferencesDialog) {
        fragment.consentRepository = consentRepository
        fragment.vendorRepository = vendorRepository
        fragment.purposeStatusRepository = purposeStatusRepository
        fragment.languagesHelper = languagesHelper
        fragment.eventsRepository = eventsRepository
        fragment.uiProvider = uiProvider
        fragment.themeProvider = themeProvider
    }
}
