package io.didomi.sdk

import android.app.Application
import android.content.SharedPreferences
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import io.didomi.sdk.apiEvents.ApiEventsRepository
import io.didomi.sdk.consent.CurrentUserStatusTransaction
import io.didomi.sdk.consent.model.ConsentChoices
import io.didomi.sdk.events.ErrorEvent
import io.didomi.sdk.events.Event
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.LanguageUpdateFailedEvent
import io.didomi.sdk.events.LanguageUpdatedEvent
import io.didomi.sdk.events.ReadyEvent
import io.didomi.sdk.events.SyncErrorEvent
import io.didomi.sdk.events.SyncReadyEvent
import io.didomi.sdk.exceptions.DidomiNotReadyException
import io.didomi.sdk.functionalinterfaces.DidomiCallable
import io.didomi.sdk.functionalinterfaces.DidomiEventListener
import io.didomi.sdk.functionalinterfaces.DidomiVendorStatusListener
import io.didomi.sdk.lifecycle.DidomiLifecycleHandler
import io.didomi.sdk.models.CurrentUserStatus
import io.didomi.sdk.models.UserStatus
import io.didomi.sdk.user.model.UserAuthParams
import io.didomi.sdk.user.model.UserAuthWithoutParams
import javax.inject.Inject

class Didomi private constructor() {

    companion object {
        private var currentInstance: Didomi? = null

        const val VIEW_VENDORS = "vendors"
        const val VIEW_SENSITIVE_PERSONAL_INFORMATION = "sensitive-personal-information"
        const val VIEW_PURPOSES = "purposes"

        @JvmStatic
        fun getInstance(): Didomi {
            // Created lazily on first access. After clearInstance the next call returns a fresh
            // instance with isReady false and no injected fields set.
            if (currentInstance == null) {
                currentInstance = Didomi()
            }
            return currentInstance as Didomi
        }

        @JvmStatic
        fun clearInstance() {
            currentInstance = null
        }
    }

    private val componentProvider: ComponentProvider = ComponentProvider

    internal val eventsRepository: EventsRepository by lazy {
        EventsRepository()
    }

    @Inject
    internal lateinit var consentRepository: ConsentManager

    @Inject
    internal lateinit var userChoicesInfoProvider: UserChoicesInfoProvider

    @Inject
    lateinit var languagesHelper: LanguageManager

    @Inject
    internal lateinit var sharedPreferences: SharedPreferences

    @Inject
    internal lateinit var resourcesHelper: ResourcesHelper

    @Inject
    internal lateinit var iabStorageRepository: IabStorageRepository

    @Inject
    internal lateinit var uiStateRepository: UiStateRepository

    @Inject
    internal lateinit var syncRepository: UserSyncManager

    @Inject
    internal lateinit var tokenRepository: ConsentTokenStore

    @Inject
    internal lateinit var userRepository: UserRepository

    @Inject
    internal lateinit var userStatusRepository: UserStatusProvider

    @Inject
    internal lateinit var vendorRepository: VendorRepository

    @Inject
    internal lateinit var purposesTranslationsRepository: PurposesTranslationsRepository

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    internal lateinit var contextHelper: ContextHelper

    @Inject
    internal lateinit var httpRequestHelper: HttpRequestHelper

    @Inject
    internal lateinit var dcsRepository: DcsStorage

    @Inject
    lateinit var apiEventsRepository: ApiEventsRepository

    @Inject
    internal lateinit var remoteFilesHelper: HttpClient

    internal val organizationUserRepository: OrganizationUserRepository by lazy {
        OrganizationUserRepository()
    }

    internal val userAgentRepository: UserAgentRepository by lazy {
        UserAgentRepository()
    }

    private val localPropertiesRepository: LocalPropertiesRepository by lazy {
        LocalPropertiesRepository()
    }

    @Inject
    internal lateinit var uiProvider: UiProvider

    @Inject
    internal lateinit var navigationManager: NavigationManager

    @Inject
    internal lateinit var connectivityHelper: ConnectivityHelper

    var isReady = false
        private set
    var isInitialized = false
        private set
    private var requestResetAtInitialize = false
    internal var isInitializeInProgress = false
    var isError = false
        private set
    private val initializationEventLock = Any()

    /**
     * Lifecycle handler
     */
    private val lifecycleHandler = DidomiLifecycleHandler()

    /**
     * Injection component, logs an error if requested before the SDK is ready
     */
    internal val component: DidomiComponent
        get() {
            // Only logs. The component is still returned, so callers get whatever the provider
            // holds before initialization.
            if (!isReady) {
                Log.e("Injection Component requested while Didomi is not initialized!")
            }
            return componentProvider.getComponent()
        }

    @JvmOverloads
    @Throws(DidomiNotReadyException::class, InterruptedException::class)
    fun setUser(
        userAuthParams: UserAuthParams,
        synchronizedUsers: List<UserAuthParams>? = null,
        activity: FragmentActivity? = null,
        isUnderage: Boolean? = null,
        dcsUser: UserAuthParams? = null
    ) {
        organizationUserRepository.setUserAuth(userAuthParams)
        organizationUserRepository.setSynchronizedUsers(synchronizedUsers)
        organizationUserRepository.setDcsUser(dcsUser)

        // The isReady guard keeps this from reaching tokenRepository and dcsRepository before
        // inject(this) has run during initialize. Reading a lateinit property that is not yet set
        // throws UninitializedPropertyAccessException.
        if (isReady && tokenRepository.hasDcsUserChanged()) {
            dcsRepository.removeInvalidSignature()
        }

        // A null isUnderage leaves the previously stored underage value unchanged.
        isUnderage?.let {
            organizationUserRepository.setUnderage(it)
        }

        // Only syncs once the SDK is ready. Before that, the stored user is picked up by the
        // blocking sync that initialize runs.
        syncIfRequired(activity)
    }

    @JvmOverloads
    @Throws(DidomiNotReadyException::class, InterruptedException::class)
    fun setUser(organizationUserId: String, activity: FragmentActivity? = null, isUnderage: Boolean? = null) {
        // This overload clears any synchronized users and DCS user set by a previous setUser call.
        organizationUserRepository.setUserAuth(UserAuthWithoutParams(organizationUserId))
        organizationUserRepository.setSynchronizedUsers(null)
        organizationUserRepository.setDcsUser(null)

        if (isReady && tokenRepository.hasDcsUserChanged()) {
            dcsRepository.removeInvalidSignature()
        }

        isUnderage?.let { organizationUserRepository.setUnderage(it) }

        syncIfRequired(activity)
    }

    @Throws(DidomiNotReadyException::class)
    fun clearUser() {
        readyOrThrow()
        tokenRepository.clearSyncState()
        dcsRepository.removeInvalidSignature()
        organizationUserRepository.clear()
        userRepository.clear()

        // The stored sync state and user data were cleared above. Listeners are then notified of
        // the change with the "external" source.
        consentRepository.notifyConsentChanged(
            areLegitimatePurposesDisabled = true,
            source = "external"
        )
    }

    fun setUserAgent(name: String, version: String) {
        userAgentRepository.setUserAgent(name, version)
    }

    /**
     * Get the current user consent status
     *
     * @return the label that reflects the current user consent status
     */
    @Deprecated(
        message = "Use currentUserStatus instead",
        replaceWith = ReplaceWith("currentUserStatus")
    )
    val userStatus: UserStatus
        @Throws(DidomiNotReadyException::class)
        get() {
            readyOrThrow()
            return userStatusRepository.getUserStatus()
        }

    /**
     * Set log level
     *
     * @param minLevel minimum log severity
     */
    fun setLogLevel(minLevel: Int) {
        Log.setLevel(minLevel)
    }

    /**
     * Determines if the device is that of a consumer or a connected tv
     *
     * @return the type of the device
     */
    @Throws(DidomiNotReadyException::class)
    fun getDeviceType(): DeviceType {
        readyOrThrow()
        return if (contextHelper.isConnectedTv) DeviceType.ConnectedTv else DeviceType.Mobile
    }

    /**
     * Start initialization process
     *
     * @param application Application instance
     * @param parameters
     */
    fun initialize(application: Application, parameters: DidomiInitializeParameters) {
        // Checking initialization status
        synchronized(initializationEventLock) {
            // A second initialize while one is running is dropped. It does not queue or replace
            // the running parameters.
            if (isInitializeInProgress) {
                Log.w("Not initializing the SDK as an initialization is already in progress.")
                return
            }

            // ready() is checked first because isNoticeVisible and isPreferencesVisible call
            // readyOrThrow and read the injected uiProvider. On a first initialize they would
            // throw instead of letting initialization go ahead.
            if (ready() && (isNoticeVisible() || isPreferencesVisible())) {
                Log.w("Not initializing the SDK as UI is already displayed. Close all UI elements before initializing again.")
                return
            }

            // Reset initialize error
            isError = false
            // Flag initialization start
            isInitializeInProgress = true
        }

        // Start tracing the synchronization
        SyncLogger.start()

        // Flag initialized
        isInitialized = true

        BackgroundExecutor.execute {
            // Initialize required components
            try {
                // Initialize the InitializeParametersHelper with the parameters received from the developer
                InitializeParametersHelper.initialize(parameters)

                val context = application.applicationContext

                componentProvider.initialize(
                    context,
                    eventsRepository,
                    userAgentRepository,
                    organizationUserRepository,
                    localPropertiesRepository,
                    parameters
                )
                // Injection has to happen before any @Inject field below is used. Every lateinit
                // repository in this class is unset until this call.
                componentProvider.getComponent().inject(this)

                // Reset user choices info
                userChoicesInfoProvider.reset()

                SyncLogger.log("SDK configuration loaded")
                // Initialize IAB storage from the configuration
                iabStorageRepository.initialize(configurationRepository, sharedPreferences)

                SyncLogger.log("Consent parameters initialized")
            } catch (ex: Exception) {
                Log.e("Unable to initialize the SDK", ex)

                SyncLogger.log("SDK encountered an error")
                if (!ready()) {
                    // The flag changes and ErrorEvent are made under the lock that onError also
                    // takes. A concurrent onError therefore either registers before the event or
                    // sees isError set.
                    synchronized(initializationEventLock) {
                        // Flag initialization end with error
                        isInitializeInProgress = false
                        isError = true
                        eventsRepository.notifyEvent(ErrorEvent(ex.message))
                    }
                }
                return@execute
            }

            // ReadyEvent is sent inside this same lock, and onReady decides under the lock too. A
            // callback is either registered before the event is sent or sees isReady already true,
            // so it cannot be missed.
            synchronized(initializationEventLock) {
                // We consider the SDK as ready as soon as we got the minimum requirements (configuration
                // must've been loaded at this point).
                isReady = true
                // Flag initialization end without error
                isInitializeInProgress = false

                try {
                    // Store whether consent is required
                    iabStorageRepository.setConsentRequired(
                        sharedPreferences,
                        RegulationHelper.isRequired(configurationRepository)
                    )

                    // reset() called before the SDK was ready only records this flag. The reset is
                    // applied here, once readyOrThrow inside resetComponents can pass.
                    if (requestResetAtInitialize) {
                        resetComponents()
                    }

                    if (tokenRepository.hasDcsUserChanged()) {
                        dcsRepository.removeInvalidSignature()
                    }

                    // Set if the user is underage
                    organizationUserRepository.setUnderage(parameters.isUnderage)

                    // Start syncing
                    sync(blocking = true)

                    // Notify the application is ready
                    eventsRepository.notifyEvent(ReadyEvent())

                    SyncLogger.log("SDK is ready!")
                    // The page-view tracker is registered only on the fully successful path, after
                    // ReadyEvent.
                    preparePageViewEvent(application)
                } catch (ex: Exception) {
                    Log.e("Unable to initialize the SDK", ex)
                    SyncLogger.log("SDK encountered an error")
                }
            }
        }
    }

    /**
     * Returns true only when the synced user changed. In that case all consent data has already
     * been reset.
     */
    private fun handleOrganizationUserChange(): Boolean {
        return if (tokenRepository.hasSyncedUserChanged()) {
            reset()
            true
        } else {
            false
        }
    }

    private fun preparePageViewEvent(application: Application) {
        PageViewTracker.register(application) {
            apiEventsRepository.trackPageView()
        }
    }

    private fun resetComponents() {
        // Requires the SDK to be ready. Callers before readiness must go through reset(), which
        // defers the work.
        readyOrThrow()
        consentRepository.reset()
        userChoicesInfoProvider.reset()
        userRepository.clear()
        uiStateRepository.setVisible(false)
        // Cleared here so that a reset applied during initialize is not repeated on the next
        // initialize.
        requestResetAtInitialize = false
    }

    val currentUserStatus: CurrentUserStatus
        @Throws(DidomiNotReadyException::class)
        get() {
            readyOrThrow()

            return userStatusRepository.getCurrentUserStatus()
        }

    /**
     * Set the current user consent status
     */
    @Throws(DidomiNotReadyException::class)
    fun setCurrentUserStatus(currentUserStatus: CurrentUserStatus): Boolean {
        readyOrThrow()

        var didUpdateConsent = false

        val userStatus = userStatusRepository.partitionUserStatus(currentUserStatus)

        // A null partition means nothing was applied, and false is returned.
        if (userStatus != null) {
            didUpdateConsent = consentRepository.updateConsent(
                enabledConsentPurposeIds = userStatus.enabledConsentPurposeIds,
                disabledConsentPurposeIds = userStatus.disabledConsentPurposeIds,
                enabledLegitimatePurposeIds = userStatus.enabledLegitimatePurposeIds,
                disabledLegitimatePurposeIds = userStatus.disabledLegitimatePurposeIds,
                enabledVendorConsentIds = userStatus.enabledConsentVendorIds,
                disabledVendorConsentIds = userStatus.disabledConsentVendorIds,
                enabledVendorLegitimateInterestIds = userStatus.enabledLegitimateVendorIds,
                disabledVendorLegitimateInterestIds = userStatus.disabledLegitimateVendorIds,
                isUserConsent = true,
                source = "external"
            )
        }

        return didUpdateConsent
    }

    /**
     * Enable all purposes and vendors if previously disabled
     */
    @Throws(DidomiNotReadyException::class)
    fun setUserAgreeToAll(): Boolean {
        // Sets consent and legitimate interest to enabled for both purposes and vendors.
        return setUserStatus(true, true, true, true)
    }

    /**
     * Disable all purposes and vendors if previously enabled
     */
    @Throws(DidomiNotReadyException::class)
    fun setUserDisagreeToAll(): Boolean {
        return setUserStatus(false, false, false, false)
    }

    /**
     * Set the user status for the given purposes and vendors
     */
    @Throws(DidomiNotReadyException::class)
    fun setUserStatus(
        enabledConsentPurposeIds: Set<String>?,
        disabledConsentPurposeIds: Set<String>?,
        enabledLIPurposeIds: Set<String>?,
        disabledLIPurposeIds: Set<String>?,
        enabledConsentVendorIds: Set<String>?,
        disabledConsentVendorIds: Set<String>?,
        enabledLIVendorIds: Set<String>?,
        disabledLIVendorIds: Set<String>?
    ): Boolean {
        readyOrThrow()

        val consentMapper = ConsentMapper(
            enabledConsentPurposeIds,
            disabledConsentPurposeIds,
            enabledLIPurposeIds,
            disabledLIPurposeIds,
            enabledConsentVendorIds,
            disabledConsentVendorIds,
            enabledLIVendorIds,
            disabledLIVendorIds,
            true,
            "external"
        )
        return consentRepository.updateConsentFromParameters(consentMapper)
    }

    /**
     * Set the user status for the datatypes.
     *
     * @param purposesConsentStatus
     * @param purposesLIStatus
     * @param vendorsConsentStatus
     * @param vendorsLIStatus
     * @return whether the status has been updated or not
     */
    @Throws(DidomiNotReadyException::class)
    fun setUserStatus(
        purposesConsentStatus: Boolean,
        purposesLIStatus: Boolean,
        vendorsConsentStatus: Boolean,
        vendorsLIStatus: Boolean
    ): Boolean {
        readyOrThrow()

        return consentRepository.applyConsentStatuses(
            purposesConsentStatus,
            purposesLIStatus,
            vendorsConsentStatus,
            vendorsLIStatus,
            "external"
        )
    }

    /**
     * Add a listener for an event
     *
     * @param listener The listener to add
     */
    fun addEventListener(listener: EventListener) {
        eventsRepository.addEventListener(listener)
    }

    /**
     * Add a listener for an event
     *
     * @param listener The listener to add
     */
    fun addEventListener(listener: DidomiEventListener) {
        eventsRepository.addEventListener(listener)
    }

    /**
     * Remove an event listener if it had previously been added
     *
     * @param listener The listener to remove
     */
    fun removeEventListener(listener: DidomiEventListener) {
        eventsRepository.removeEventListener(listener)
    }

    /**
     * Add a vendor status listener for the given vendor
     *
     * @param id       The id of the vendor whose status will be moniored
     * @param listener The listener to call when the vendor status changes
     */
    fun addVendorStatusListener(id: String, listener: DidomiVendorStatusListener) {
        // Deferred until ready because registerVendorStatusListener reads currentUserStatus, which
        // throws DidomiNotReadyException before then.
        if (ready()) {
            registerVendorStatusListener(id, listener)
        } else {
            onReady {
                registerVendorStatusListener(id, listener)
            }
        }
    }

    /**
     * Remove a vendor status listener
     *
     * @param id The id of the vendor to stop monitoring
     */
    fun removeVendorStatusListener(id: String) {
        if (ready()) {
            eventsRepository.removeVendorStatusListener(id)
        } else {
            onReady {
                eventsRepository.removeVendorStatusListener(id)
            }
        }
    }

    private fun registerVendorStatusListener(id: String, listener: DidomiVendorStatusListener) {
        val vendor = currentUserStatus.vendors[id]

        if (vendor != null) {
            // A vendor whose status is unknown is registered with a null consent rather than its
            // enabled flag.
            val consent = if (consentRepository.isVendorStatusUnknown(id)) null else vendor.enabled
            val success = eventsRepository.addVendorStatusListener(vendor.id, consent, listener)
            if (!success) {
                Log.w("Listener for vendor with id '$id' not added")
            }
        } else {
            Log.w("Vendor with id '$id' not found")
        }
    }

    /**
     * Register a function to execute if there is an SDK error,
     * or immediately if the SDK is already in an error sate.
     *
     * @param callback The function to execute
     */
    fun onError(callback: DidomiCallable) {
        synchronized(initializationEventLock) {
            // The callback is registered while initialization is running or has not failed. It
            // runs immediately only when the last initialization ended with an error.
            if (isInitializeInProgress || !isError) {
                eventsRepository.addEventListener(ErrorCallbackListener(callback))
                null
            } else {
                // Initialization was done but contained errors
                callback
            }
        }?.call()
    }

    /**
     * Register a function to execute when the SDK is ready to be used,
     * or immediately if the SDK is already ready.
     *
     * @param callback The function to execute
     */
    fun onReady(callback: DidomiCallable) {
        synchronized(initializationEventLock) {
            // The callback is also registered when initialize was never called. It then runs only
            // after a later initialize succeeds.
            if (isInitializeInProgress || !ready()) {
                eventsRepository.addEventListener(ReadyCallbackListener(callback))
                null
            } else {
                // Initialization succeeded and there were no errors
                callback
            }
        }?.call()
    }

    /**
     * Calls the callback when an error event is received
     */
    private class ErrorCallbackListener(private val callback: DidomiCallable) : EventListener {
        /**
         * The listener is never removed, so the callback runs again on every later ErrorEvent.
         */
        override fun error(event: ErrorEvent) {
            callback.call()
        }
    }

    /**
     * Calls the callback when the ready event is received
     */
    private class ReadyCallbackListener(private val callback: DidomiCallable) : EventListener {
        /**
         * The listener is never removed, so a later successful initialize calls the callback
         * again.
         */
        override fun ready(event: ReadyEvent) {
            callback.call()
        }
    }

    @Deprecated(
        message = "Use openCurrentUserStatusTransaction instead",
        replaceWith = ReplaceWith("openCurrentUserStatusTransaction()")
    )
    @Throws(DidomiNotReadyException::class)
    fun openCurrentUserTransaction(): CurrentUserStatusTransaction {
        return openCurrentUserStatusTransaction()
    }

    @Throws(DidomiNotReadyException::class)
    fun openCurrentUserStatusTransaction(): CurrentUserStatusTransaction {
        readyOrThrow()
        return CurrentUserStatusTransaction(consentRepository, userStatusRepository, vendorRepository)
    }

    internal fun ready(): Boolean {
        return isReady
    }

    @Throws(DidomiNotReadyException::class)
    internal fun readyOrThrow() {
        if (!ready()) {
            throw DidomiNotReadyException()
        }
    }

    /**
     * Reset consent status and user consent data for this application.
     * This should only be used for test purpose.
     */
    fun reset() {
        // Same lock as initialize, so a reset cannot interleave with the ready transition. Before
        // readiness it is only recorded and applied during initialize.
        synchronized(initializationEventLock) {
            if (ready()) {
                resetComponents()
            } else {
                requestResetAtInitialize = true
            }
        }
    }

    /**
     * @return the number of IAB vendors in the full vendors list
     */
    @Throws(DidomiNotReadyException::class)
    fun getIabVendorCount(): Int {
        readyOrThrow()

        return vendorRepository.countIabVendors()
    }

    /**
     * @return the number of non-IAB vendors in the full vendors list
     */
    @Throws(DidomiNotReadyException::class)
    fun getNonIabVendorCount(): Int {
        readyOrThrow()

        return vendorRepository.countNonIabVendors()
    }

    /**
     * @return the total number of vendors in the full vendors list
     */
    @Throws(DidomiNotReadyException::class)
    fun getTotalVendorCount(): Int {
        readyOrThrow()

        return vendorRepository.countTotalVendors()
    }

    /**
     * @return a set of the ids of all required purposes
     */
    @Throws(DidomiNotReadyException::class)
    fun getRequiredPurposeIds(): Set<String> {
        readyOrThrow()

        return vendorRepository.getRequiredPurposeIds()
    }

    /**
     * @return a set of all required purposes
     */
    @Throws(DidomiNotReadyException::class)
    fun getRequiredPurposes(): Set<Purpose> {
        readyOrThrow()

        return vendorRepository.getRequiredInternalPurposes().map { it.toPurpose() }.toSet()
    }

    /**
     * @return a set of the ids of all required vendors
     */
    @Throws(DidomiNotReadyException::class)
    fun getRequiredVendorIds(): Set<String> {
        readyOrThrow()

        return vendorRepository.getRequiredVendorIds()
    }

    /**
     * @return a set of all required vendors
     */
    @Throws(DidomiNotReadyException::class)
    fun getRequiredVendors(): Set<Vendor> {
        readyOrThrow()

        return vendorRepository.getRequiredVendors().map { it.toVendor() }.toSet()
    }

    @Throws(DidomiNotReadyException::class)
    fun getPurpose(purposeId: String): Purpose? {
        readyOrThrow()

        return vendorRepository.findPurpose(purposeId)?.toPurpose()
    }

    @Throws(DidomiNotReadyException::class)
    fun getVendor(vendorId: String): Vendor? {
        readyOrThrow()

        return vendorRepository.findVendor(vendorId)?.toVendor()
    }

    /**
     * Get the texts available for a given key
     *
     * @param key a text identifier
     * @return a map of text (value) per language (key)
     */
    @Throws(DidomiNotReadyException::class)
    fun getText(key: String): Map<String, String> {
        readyOrThrow()

        return languagesHelper.getTextsForKey(key) ?: emptyMap()
    }

    /**
     * Get the text in the selected language for a given key
     * @param key the key of the text to be fetched
     * @return the text corresponding to the given key in the selected language
     */
    @Throws(DidomiNotReadyException::class)
    fun getTranslatedText(key: String): String {
        readyOrThrow()

        return languagesHelper.getTextForKey(key)
    }

    @Throws(DidomiNotReadyException::class)
    fun updateSelectedLanguage(languageCode: String) {
        readyOrThrow()

        // The language change runs on a background thread. The outcome is reported only through
        // LanguageUpdatedEvent or LanguageUpdateFailedEvent.
        BackgroundExecutor.execute {
            val success = languagesHelper.setLanguage(languageCode)
            val event: Event = when (success) {
                LanguageUpdateResult.Success -> {
                    // Update the localized ressources for our static purposes and vendors.
                    purposesTranslationsRepository.clearTranslations()
                    vendorRepository.updateLanguage()
                    LanguageUpdatedEvent(languagesHelper.getSelectedLanguageCode())
                }

                LanguageUpdateResult.InvalidCode -> {
                    LanguageUpdateFailedEvent("Language code $languageCode is not valid")
                }

                LanguageUpdateResult.NotEnabled -> {
                    LanguageUpdateFailedEvent("Language code $languageCode is not enabled in the SDK")
                }
            }
            eventsRepository.notifyEvent(event)
        }
    }

    fun setLocalProperty(key: String, value: Any?) {
        localPropertiesRepository.setProperty(key, value)
    }

    @Deprecated(
        message = "Use shouldUserStatusBeCollected instead",
        replaceWith = ReplaceWith("shouldUserStatusBeCollected()")
    )
    val isConsentRequired: Boolean
        @Throws(DidomiNotReadyException::class)
        get() {
            readyOrThrow()

            return RegulationHelper.isRequired(configurationRepository)
        }

    @Deprecated(
        message = "Use shouldUserStatusBeCollected instead",
        replaceWith = ReplaceWith("shouldUserStatusBeCollected()")
    )
    val isUserConsentStatusPartial: Boolean
        @Throws(DidomiNotReadyException::class)
        get() {
            readyOrThrow()

            return consentRepository.hasPendingConsent()
        }

    @Throws(DidomiNotReadyException::class)
    fun isUserStatusPartial(): Boolean {
        readyOrThrow()

        return consentRepository.hasPendingUpdates()
    }

    @Deprecated(
        message = "Use shouldUserStatusBeCollected instead",
        replaceWith = ReplaceWith("shouldUserStatusBeCollected()")
    )
    val isUserLegitimateInterestStatusPartial: Boolean
        @Throws(DidomiNotReadyException::class)
        get() {
            readyOrThrow()

            return consentRepository.hasPendingLegitimateInterest()
        }

    @Deprecated(
        message = "Use shouldUserStatusBeCollected instead",
        replaceWith = ReplaceWith("shouldUserStatusBeCollected()")
    )
    @Throws(DidomiNotReadyException::class)
    fun shouldConsentBeCollected(): Boolean {
        readyOrThrow()

        // Same check as shouldUserStatusBeCollected.
        return consentRepository.needsConsentRefresh()
    }

    @Throws(DidomiNotReadyException::class)
    fun shouldUserStatusBeCollected(): Boolean {
        readyOrThrow()

        return consentRepository.needsConsentRefresh()
    }

    val hasAnyStatus: Boolean
        @Throws(DidomiNotReadyException::class)
        get() {
            readyOrThrow()

            return consentRepository.isConsentTokenValid()
        }

    fun setupUI(activity: FragmentActivity?) {
        // A null activity is logged and ignored, so nothing is registered.
        if (activity == null) {
            Log.w("Activity passed to setupUI is null")
            return
        }

        // A call off the main thread is only logged. The activity is still registered.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.e("IMPORTANT: you are calling the setupUI method from a thread other than the main thread. " +
                    "This method must be called from the main thread to prevent unexpected issues.")
        }

        lifecycleHandler.register(activity)
    }

    /**
     * Show the main notice
     *
     * @param activity Activity to display the Notice in
     */
    @Throws(DidomiNotReadyException::class)
    fun showNotice(activity: FragmentActivity?) {
        readyOrThrow()
        navigationManager.showNotice(activity)
    }

    @Throws(DidomiNotReadyException::class)
    fun forceShowNotice(activity: FragmentActivity?) {
        readyOrThrow()
        navigationManager.forceShowNotice(activity)
    }

    /**
     * Hide the main notice if it's visible
     */
    @Throws(DidomiNotReadyException::class)
    fun hideNotice() {
        readyOrThrow()
        navigationManager.hideNotice()
    }

    /**
     * Show the preferences Activity or Dialog with consent purposes and vendors
     *
     * @param activity Activity to display the preferences
     */
    @JvmOverloads
    @Throws(DidomiNotReadyException::class)
    fun showPreferences(activity: FragmentActivity?, view: String? = null) {
        readyOrThrow()

        // With no applicable regulation, the request is logged and dropped without opening any UI.
        if (configurationRepository.getRegulation() == Regulation.NONE) {
            Log.w("User consent is not required, preferences will not be shown")
            return
        }

        // VIEW_PURPOSES, null and any unknown value all open the default page.
        val startView = when (view) {
            VIEW_VENDORS -> PreferencesPage.Vendors
            VIEW_SENSITIVE_PERSONAL_INFORMATION -> PreferencesPage.SensitivePersonalInfo
            else -> PreferencesPage.None
        }

        navigationManager.showPreferences(activity, startView)
    }

    /**
     * Hide the preferences Activity or Dialog
     */
    @Throws(DidomiNotReadyException::class)
    fun hidePreferences() {
        readyOrThrow()
        navigationManager.hidePreferences()
    }

    /**
     * Test if the notice is currently visible
     *
     * @return true if visible, false otherwise
     */
    @Throws(DidomiNotReadyException::class)
    fun isNoticeVisible(): Boolean {
        readyOrThrow()
        return uiProvider.isNoticeVisible
    }

    /**
     * Test if the preferences are currently visible
     *
     * @return true if visible, false otherwise
     */
    @Throws(DidomiNotReadyException::class)
    fun isPreferencesVisible(): Boolean {
        readyOrThrow()
        return uiProvider.isPreferencesVisible
    }

    /**
     * Try to synchronize to the API
     *
     * @return true if a synchronization has been performed
     */
    internal fun sync(blocking: Boolean, activity: FragmentActivity? = null): Boolean {
        // Synchronize only if the configuration allows it
        if (syncRepository.isEnabled()) {
            // We start by handling any change to organization user
            // If we have identified the change, we process it
            // If that's the case we will then send the sync request without checking the lastSyncDate
            val hasOrganizationUserChanged = handleOrganizationUserChange()

            val syncParams = SyncParams(
                appName = configurationRepository.getSdkSettings().organizationId,
                lastSyncDate = if (hasOrganizationUserChanged) {
                    // After a user change the sync is sent with no lastSyncDate, so it is not
                    // limited to changes since the previous user's last sync.
                    null
                } else {
                    tokenRepository.getConsentToken().lastSyncDate
                },
                appVersion = contextHelper.getAppPackageName(),
                sdkVersion = userAgentRepository.getUserAgent(),
                apiURl = configurationRepository.getApiUrl(),
                deviceModel = contextHelper.getDeviceModel(),
                osVersion = contextHelper.getOsVersion(),
                countryCode = contextHelper.getCountryCode(),
                userId = userRepository.getUserIdentifier(),
                dateCreated = tokenRepository.getConsentToken().created,
                dateUpdated = tokenRepository.getConsentToken().updated,
                consentPurposes = ConsentChoices(
                    getEnabledPurposeIds(tokenRepository.getConsentToken()),
                    getDisabledPurposeIds(tokenRepository.getConsentToken())
                ),
                legIntPurposes = ConsentChoices(
                    getEnabledLegitimatePurposeIds(tokenRepository.getConsentToken()),
                    getDisabledLegitimatePurposeIds(tokenRepository.getConsentToken())
                ),
                consentVendors = ConsentChoices(
                    getEnabledVendorIds(tokenRepository.getConsentToken()),
                    getDisabledVendorIds(tokenRepository.getConsentToken())
                ),
                legIntVendors = ConsentChoices(
                    getEnabledLegitimateVendorIds(tokenRepository.getConsentToken()),
                    getDisabledLegitimateVendorIds(tokenRepository.getConsentToken())
                ),
                iabString = consentRepository.getIabConsentString(),
                tcfVersion = consentRepository.getTcfVersion()
            )

            // The listener is added before the request is issued, so a sync that completes quickly
            // cannot send SyncReadyEvent before anyone listens.
            if (activity != null) {
                setupUIOnSyncReady(activity)
            }

            if (blocking) {
                syncRepository.syncBlocking(syncParams)
            } else {
                syncRepository.syncUserStatusAsync(syncParams)
            }

            // True means a sync was started, even in async mode, and says nothing about whether it
            // succeeded.
            return true
        }

        return false
    }

    private fun syncIfRequired(activity: FragmentActivity? = null) {
        // When not ready the call is a no-op, and no listener is kept for later.
        if (ready()) {
            // If the SDK is ready, we can immediately synchronize
            sync(false, activity)
        }
    }

    private fun setupUIOnSyncReady(activity: FragmentActivity) {
        // One-shot listener that removes itself on either SyncReadyEvent or SyncErrorEvent.
        // setupUI runs only when the sync succeeds.
        addEventListener(object : EventListener {
            override fun syncReady(event: SyncReadyEvent) {
                removeEventListener(this)

                setupUI(activity)
            }

            override fun syncError(event: SyncErrorEvent) {
                removeEventListener(this)
            }
        })
    }

    /**
     * Get the HTTP query string to be used in order to send the user consent status to a webview.
     */
    @Throws(DidomiNotReadyException::class)
    fun getQueryStringForWebView(): String {
        readyOrThrow()

        return WebViewQueryBuilder.buildQueryString(
            tokenRepository.getConsentToken(),
            contextHelper.getCountryCode(),
            userRepository.getUserIdentifier()
        )
    }

    /**
     * Get the javascript content to be used in order to send the user consent status to a webview.
     *
     * @param preMessage the message to be pushed as the first element of the new `window.didomiEventListeners` array variable
     * before any other message.
     */
    @JvmOverloads
    @Throws(DidomiNotReadyException::class)
    fun getJavaScriptForWebView(preMessage: String? = null): String {
        readyOrThrow()

        // A null preMessage means no message is pushed first.
        return WebViewQueryBuilder.buildJavaScript(
            tokenRepository.getConsentToken(),
            contextHelper.getCountryCode(),
            userRepository.getUserIdentifier(),
            preMessage
        )
    }
}
