// Stand-in for the Didomi SDK's repositories and helpers (not in the first commit), as the project's
// Didomi, ConsentManager, ConsentTokenStore, DcsStorage, UserStatusProvider, UserSyncManager and notice
// classes call them. A plain consent stand-in: the purposes are the local configuration's
// (assets/didomi_config.json), there are no IAB vendors, no TCF string is encoded and nothing is sent to an
// outside host. The one-letter member names are the ones the project's (partly obfuscated) callers use.
package io.didomi.sdk

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import io.didomi.sdk.consent.model.ConsentStatus
import io.didomi.sdk.consent.model.ConsentToken
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.ErrorEvent
import io.didomi.sdk.events.Event
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.ReadyEvent
import io.didomi.sdk.events.ShowNoticeEvent
import io.didomi.sdk.events.SyncErrorEvent
import io.didomi.sdk.events.SyncReadyEvent
import io.didomi.sdk.functionalinterfaces.DidomiEventListener
import io.didomi.sdk.functionalinterfaces.DidomiVendorStatusListener
import io.didomi.sdk.models.CurrentUserStatus
import io.didomi.sdk.models.InternalPurpose
import io.didomi.sdk.models.InternalVendor
import io.didomi.sdk.user.model.UserAuth
import io.didomi.sdk.user.model.UserAuthParams
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/** Holds the app's event listeners and hands them every SDK event, on the thread that raised it. */
internal class EventsRepository {
    private val listeners = CopyOnWriteArrayList<DidomiEventListener>()
    private val vendorStatusListeners = mutableMapOf<String, Pair<Boolean?, DidomiVendorStatusListener>>()

    fun addEventListener(listener: DidomiEventListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeEventListener(listener: DidomiEventListener) {
        listeners.remove(listener)
    }

    fun notifyEvent(event: Event) {
        for (listener in listeners) {
            try {
                when (event) {
                    is ReadyEvent -> listener.ready(event)
                    is ErrorEvent -> listener.error(event)
                    is SyncReadyEvent -> listener.syncReady(event)
                    is SyncErrorEvent -> listener.syncError(event)
                    is ConsentChangedEvent -> listener.consentChanged(event)
                    is ShowNoticeEvent -> listener.showNotice(event)
                    is HideNoticeEvent -> listener.hideNotice(event)
                }
                listener.onEvent(event)
            } catch (e: Exception) {
                Log.e("Error in an event listener", e)
            }
        }
    }

    fun publish(event: Event) = notifyEvent(event)

    fun triggerEvent(event: Event) = notifyEvent(event)

    /** The consent-changed event. */
    fun c(event: Event) = notifyEvent(event)

    /** Tells each vendor status listener whose vendor's status changed. */
    @Synchronized
    fun a(status: CurrentUserStatus) {
        for ((id, entry) in vendorStatusListeners.toMap()) {
            val vendorStatus = status.vendors[id] ?: continue
            if (entry.first != vendorStatus.enabled) {
                vendorStatusListeners[id] = vendorStatus.enabled to entry.second
                entry.second.onVendorStatusChanged(vendorStatus)
            }
        }
    }

    @Synchronized
    fun addVendorStatusListener(id: String, consent: Boolean?, listener: DidomiVendorStatusListener): Boolean {
        if (vendorStatusListeners.containsKey(id)) return false
        vendorStatusListeners[id] = consent to listener
        return true
    }

    @Synchronized
    fun removeVendorStatusListener(id: String) {
        vendorStatusListeners.remove(id)
    }
}

/** What the user did in the current notice/preferences session. */
internal class UserChoicesInfoProvider {
    var agreedPurposes: Set<String> = emptySet()
        private set

    fun reset() {
        agreedPurposes = emptySet()
    }
}

/** The SDK's Android resources: colours, density, and translations by key (string resource "didomi_<key>"). */
class ResourcesHelper internal constructor(private val context: Context) {
    fun getColor(resId: Int): Int = androidx.core.content.ContextCompat.getColor(context, resId)

    fun getDensity(): Float = context.resources.displayMetrics.density

    fun getString(key: String, language: String): String? {
        val name = "didomi_" + key.replace('.', '_')
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        if (id == 0) return null
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(LocaleUtils.parseLocale(language))
        return context.createConfigurationContext(configuration).resources.getString(id)
    }
}

/** The IAB TCF storage keys; the stand-in stores whether GDPR applies and encodes no TC string. */
internal class IabStorageRepository {
    fun initialize(configurationRepository: ConfigurationRepository, sharedPreferences: SharedPreferences) {
        setConsentRequired(sharedPreferences, RegulationHelper.isRequired(configurationRepository))
    }

    fun setConsentRequired(sharedPreferences: SharedPreferences, required: Boolean) {
        sharedPreferences.edit().putInt(KEY_GDPR_APPLIES, if (required) 1 else 0).apply()
    }

    fun getVersion(): Int = TCF_VERSION

    fun getConsentString(sharedPreferences: SharedPreferences): String? = sharedPreferences.getString(KEY_TC_STRING, null)

    fun a(sharedPreferences: SharedPreferences): String? = getConsentString(sharedPreferences)

    /** Stores the TCF consent; without an IAB vendor list there is no TC string to store. */
    fun a(
        sharedPreferences: SharedPreferences,
        consentToken: ConsentToken,
        appConfiguration: AppConfiguration,
        iabConfiguration: Any?,
        vendorList: Any?,
        languageCode: String
    ) {
        sharedPreferences.edit().remove(KEY_TC_STRING).apply()
    }

    companion object {
        private const val TCF_VERSION = 2
        private const val KEY_GDPR_APPLIES = "IABTCF_gdprApplies"
        private const val KEY_TC_STRING = "IABTCF_TCString"
    }
}

/** Whether some SDK screen is showing, and what the user opened there. */
internal class UiStateRepository {
    @Volatile
    var visible: Boolean = false
        private set

    @Volatile
    var privacyPolicyOpened: Boolean = false

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }
}

/** The device's Didomi user id, kept in the SDK's preferences. */
internal class UserRepository(private val sharedPreferences: SharedPreferences) {
    fun getUserId(): String {
        val stored = sharedPreferences.getString(KEY_USER_ID, null)
        if (stored != null) return stored
        val created = UUID.randomUUID().toString()
        sharedPreferences.edit().putString(KEY_USER_ID, created).apply()
        return created
    }

    fun getUserIdentifier(): String = getUserId()

    fun getUser(): String = getUserId()

    fun clear() {
        sharedPreferences.edit().remove(KEY_USER_ID).apply()
    }

    private companion object {
        const val KEY_USER_ID = "_didomi_user_id"
    }
}

/**
 * The purposes (from the local configuration) and vendors (none: the stand-in has no vendor list) the
 * notice covers.
 */
internal class VendorRepository(configurationRepository: ConfigurationRepository) {
    private val purposes: Map<String, InternalPurpose> =
        configurationRepository.appConfiguration.app.purposes.filter { !it.id.isNullOrBlank() }.associate { config ->
            config.id to InternalPurpose(
                id = config.id,
                name = config.name?.let { it["en"] ?: it.values.firstOrNull() } ?: config.id,
                description = config.description?.let { it["en"] ?: it.values.firstOrNull() } ?: "",
                isConsent = !config.isLegitimateInterest,
                isLegitimateInterest = config.isLegitimateInterest,
                isEssential = config.isEssential
            )
        }
    private val vendors: Map<String, InternalVendor> = emptyMap()

    fun countIabVendors(): Int = 0

    fun countNonIabVendors(): Int = vendors.size

    fun countTotalVendors(): Int = vendors.size

    fun getAllPurposes(): Set<InternalPurpose> = purposes.values.toSet()

    fun getRequiredInternalPurposes(): Set<InternalPurpose> = getAllPurposes()

    fun getRequiredPurposeIds(): Set<String> = purposes.keys

    fun getAllPurposeIds(): Set<String> = purposes.keys

    fun getAllLegitimatePurposeIds(): Set<String> = purposes.values.filter { it.isLegitimateInterest }.map { it.id }.toSet()

    fun getPurposesByIds(ids: Collection<String>): Set<InternalPurpose> = ids.mapNotNull { purposes[it] }.toSet()

    fun findPurpose(id: String): InternalPurpose? = purposes[id]

    fun getAllVendors(): Set<InternalVendor> = vendors.values.toSet()

    fun getRequiredVendors(): Set<InternalVendor> = getAllVendors()

    fun getRequiredVendorIds(): Set<String> = vendors.keys

    fun findVendor(id: String): InternalVendor? = vendors[id]

    fun getAllVendorIds(): Set<String> = vendors.keys

    fun getAllConsentVendorIds(): Set<String> = vendors.values.filter { VendorFilter.isConsentVendor(it) }.map { it.id }.toSet()

    fun getAllLegitimateVendorIds(): Set<String> = vendors.values.filter { VendorFilter.isLegitimateVendor(it) }.map { it.id }.toSet()

    fun getAllMergedVendorIds(): Set<String> = getAllConsentVendorIds() + getAllLegitimateVendorIds()

    fun getVendorIdsWithEssentialPurposesOnly(): Set<String> = emptySet()

    fun getVendorIdsWithNoConsentNorLIPurposes(): Set<String> = emptySet()

    /** The texts are the configuration's; nothing to reload. */
    fun updateLanguage() = Unit

    /** Everything the notice asks about: the required purpose and vendor ids. */
    fun a(): Set<String> = purposes.keys + vendors.keys

    /** The purposes with these ids. */
    fun a(ids: Set<String>): Set<InternalPurpose> = getPurposesByIds(ids)

    /** The vendors with these ids. */
    fun b(ids: Set<String>): Set<InternalVendor> = ids.mapNotNull { vendors[it] }.toSet()

    /** The non-essential consent purposes. */
    fun l(): Set<InternalPurpose> = purposes.values.filter { it.isConsent && !it.isEssential }.toSet()

    /** The non-essential legitimate-interest purposes. */
    fun n(): Set<InternalPurpose> = purposes.values.filter { it.isLegitimateInterest && !it.isEssential }.toSet()

    /** The consent vendors. */
    fun r(): Set<InternalVendor> = vendors.values.filter { VendorFilter.isConsentVendor(it) }.toSet()

    /** The legitimate-interest vendors. */
    fun u(): Set<InternalVendor> = vendors.values.filter { VendorFilter.isLegitimateVendor(it) }.toSet()

    /** Vendors with essential purposes only (always enabled). */
    fun s(): Set<InternalVendor> = emptySet()

    fun v(): Set<InternalVendor> = emptySet()

    /** The IAB vendor list: none. */
    fun d(): Any? = null
}

/** Purpose names in the selected language; the stand-in's come from the configuration. */
internal class PurposesTranslationsRepository {
    fun clearTranslations() = Unit
}

/** The status of a purpose or vendor as stored in the token (essential purposes are always on). */
internal class PurposeStatusRepository(
    private val tokenRepository: ConsentTokenStore,
    private val vendorRepository: VendorRepository
) {
    private val token: ConsentToken get() = tokenRepository.consentToken

    /** Whether the purpose is essential. */
    fun e(purposeId: String): Boolean = vendorRepository.findPurpose(purposeId)?.isEssential == true

    /** The purpose's consent status. */
    fun a(purposeId: String): ConsentStatus = getPurposeConsentStatus(purposeId)

    /** The purpose's legitimate-interest status. */
    fun c(purposeId: String): ConsentStatus = getPurposeLegitimateStatus(purposeId)

    fun getPurposeConsentStatus(purposeId: String): ConsentStatus =
        if (e(purposeId)) ConsentStatus.ENABLE else token.getPurposeStatus(purposeId)

    fun getPurposeLegitimateStatus(purposeId: String): ConsentStatus =
        if (e(purposeId)) ConsentStatus.ENABLE else token.getLegitimatePurposeStatus(purposeId)

    fun getVendorConsentStatus(vendorId: String): ConsentStatus = token.getVendorStatus(vendorId)

    fun getVendorLegitimateStatus(vendorId: String): ConsentStatus = token.getLegitimateVendorStatus(vendorId)

    /** The purposes that are on without a choice (the essential ones). */
    fun getAllPurposeIdsWithStatus(): Set<String> = vendorRepository.getAllPurposes().filter { it.isEssential }.map { it.id }.toSet()
}

/** Google's Additional Consent; not configured in the stand-in. */
internal class GoogleRepository {
    fun b() = Unit

    fun getConsentString(): String? = null
}

/** The IAB Global Privacy Platform string; not configured in the stand-in. */
internal class GppRepository {
    fun a(status: CurrentUserStatus) = Unit
}

/** Facts about the device and the app. */
internal class ContextHelper(private val context: Context, private val configurationRepository: ConfigurationRepository) {
    val isConnectedTv: Boolean
        get() = context.packageManager.hasSystemFeature("android.software.leanback")

    val sdkVersion: String get() = SDK_VERSION

    fun getAppPackageName(): String = context.packageName

    fun getDeviceModel(): String = Build.MODEL ?: ""

    fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

    fun getCountryCode(): String = Locale.getDefault().country

    fun getPlatform(): String = if (isConnectedTv) "android-tv" else "android"

    fun getApiUrl(): String = configurationRepository.getApiUrl()

    companion object {
        const val SDK_VERSION = "stand-in"
    }
}

/** Downloads the SDK's remote files; the stand-in reads local ones only. */
internal class HttpClient

/** Whether the device is online. */
internal class ConnectivityHelper(private val context: Context) {
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}

/** The organization user (setUser) and the users synchronized with it. */
internal class OrganizationUserRepository {
    @Volatile private var userAuth: UserAuth? = null
    @Volatile private var synchronizedUsers: List<UserAuthParams>? = null
    @Volatile private var dcsUser: UserAuthParams? = null
    @Volatile var isUnderage: Boolean = false
        private set

    fun setUserAuth(userAuth: UserAuth?) {
        this.userAuth = userAuth
    }

    fun setSynchronizedUsers(users: List<UserAuthParams>?) {
        synchronizedUsers = users
    }

    fun setDcsUser(user: UserAuthParams?) {
        dcsUser = user
    }

    fun setUnderage(underage: Boolean) {
        isUnderage = underage
    }

    fun clear() {
        userAuth = null
        synchronizedUsers = null
        dcsUser = null
    }

    fun getUserAuth(): UserAuth? = userAuth

    fun getDcsUserAuth(): UserAuth? = dcsUser ?: userAuth

    fun getCurrentUser(): UserAuth? = userAuth

    fun getCurrentUserParams(): UserAuthParams? = userAuth as? UserAuthParams

    fun getAllUsers(): List<UserAuth>? = synchronizedUsers
}

/** The User-Agent the SDK's requests carry. */
internal class UserAgentRepository {
    @Volatile private var userAgent: String = "Didomi-Android-SDK/" + ContextHelper.SDK_VERSION

    fun setUserAgent(name: String, version: String) {
        userAgent = "$name/$version"
    }

    fun getUserAgent(): String = userAgent
}

/** Properties the app sets for the SDK's UI. */
internal class LocalPropertiesRepository {
    private val properties = mutableMapOf<String, Any?>()

    @Synchronized
    fun setProperty(key: String, value: Any?) {
        properties[key] = value
    }
}

/** The notice's logo; the stand-in's theme has none. */
internal class LogoProvider {
    val hasLogo: Boolean get() = false
}
