// Stand-in for the Didomi SDK (its classes are not in the first commit): the small helpers, enums,
// parameters and value types that the project's io.didomi.sdk classes call. The one-letter member names are
// the ones the project's (partly obfuscated) callers use. Called members only.
package io.didomi.sdk

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import io.didomi.sdk.config.app.SyncConfiguration
import io.didomi.sdk.consent.model.ConsentChoices
import io.didomi.sdk.consent.model.ConsentToken
import io.didomi.sdk.models.CurrentUserStatus
import io.didomi.sdk.models.InternalPurpose
import io.didomi.sdk.models.InternalVendor
import io.didomi.sdk.user.model.UserAuthParams
import io.didomi.sdk.user.sync.model.SyncResponse
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** The SDK's log, tag "Didomi"; messages below the level set through Didomi.setLogLevel are dropped. */
internal object Log {
    private const val TAG = "Didomi"

    @Volatile
    private var level: Int = android.util.Log.WARN

    fun setLevel(minLevel: Int) {
        level = minLevel
    }

    fun v(message: String, throwable: Throwable? = null) = log(android.util.Log.VERBOSE, message, throwable)

    fun d(message: String, throwable: Throwable? = null) = log(android.util.Log.DEBUG, message, throwable)

    fun i(message: String, throwable: Throwable? = null) = log(android.util.Log.INFO, message, throwable)

    fun w(message: String, throwable: Throwable? = null) = log(android.util.Log.WARN, message, throwable)

    fun e(message: String, throwable: Throwable? = null) = log(android.util.Log.ERROR, message, throwable)

    private fun log(priority: Int, message: String, throwable: Throwable?) {
        if (priority < level) return
        val text = if (throwable != null) message + "\n" + android.util.Log.getStackTraceString(throwable) else message
        android.util.Log.println(priority, TAG, text)
    }
}

/** Traces the initialization and sync steps in the debug log. */
internal object SyncLogger {
    private var startedAt = 0L

    fun start() {
        startedAt = System.currentTimeMillis()
    }

    fun log(message: String) {
        Log.d("[${System.currentTimeMillis() - startedAt} ms] $message")
    }

    fun info(message: String) = log(message)
}

/** Letter case applied to a translated text. */
enum class TextCase { NONE, UPPER_CASE, LOWER_CASE, CAPITALIZE }

/** Turns the HTML markup of a configured text into plain text, then applies the case. */
@Suppress("DEPRECATION")
internal fun String.convertHTMLMarkup(transform: TextCase, locale: Locale): String {
    val plain = if (contains('<') || contains('&')) Html.fromHtml(this).toString().trim() else this
    return when (transform) {
        TextCase.NONE -> plain
        TextCase.UPPER_CASE -> plain.uppercase(locale)
        TextCase.LOWER_CASE -> plain.lowercase(locale)
        TextCase.CAPITALIZE -> plain.replaceFirstChar { it.titlecase(locale) }
    }
}

/** The separators between a language and its region or script: "-" or "_". */
internal object LocaleSeparators {
    val regex = Regex("[-_]")

    private val signedDcsRegex = Regex("^[^.~]+\\.[^~]+~.+$")

    /** A DCS string that carries a signature: "<dcs>.<user>~<signature>". */
    fun getSignedDcsRegex(): Regex = signedDcsRegex
}

private val languageRegex = Regex("^[a-zA-Z]{2,3}([-_]([a-zA-Z]{2}|[0-9]{3}|[a-zA-Z]{4}))?$")

/** A language code, optionally with a region or script: "en", "en-US", "zh-Hant". */
internal fun String?.isValidLanguage(): Boolean = this != null && languageRegex.matches(this)

internal fun String.isValidLanguageCode(): Boolean = isValidLanguage()

internal fun String.isRegion(): Boolean = length == 2 && all { it.isLetter() } || length == 3 && all { it.isDigit() }

internal fun String.isScript(): Boolean = length == 4 && all { it.isLetter() }

/** "hant" -> "Hant". */
internal fun String.scriptOf(): String = lowercase(Locale.ENGLISH).replaceFirstChar { it.uppercase(Locale.ENGLISH) }

/** The regulation the notice is configured for. */
enum class Regulation(val value: String, val mixed: Boolean) {
    GDPR("gdpr", false),
    CCPA("ccpa", true),
    NONE("none", false);

    companion object {
        @JvmStatic
        fun fromValue(value: String?): Regulation = values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: GDPR
    }
}

enum class DeviceType { Mobile, ConnectedTv }

/** The page the preferences open on. */
internal enum class PreferencesPage { None, Vendors, SensitivePersonalInfo }

enum class LanguageUpdateResult { Success, InvalidCode, NotEnabled }

/** A purpose as the public API returns it. */
data class Purpose(val id: String, val name: String, val description: String)

/** A vendor as the public API returns it. */
data class Vendor(val id: String, val name: String)

/** What a consent token stores per purpose or vendor. */
internal interface ConsentItem {
    val id: String
    val namespaces: Namespace?
}

/** The app's settings for the SDK (Didomi.initialize). */
data class DidomiInitializeParameters @JvmOverloads constructor(
    val apiKey: String,
    val localConfigurationPath: String? = null,
    val remoteConfigurationUrl: String? = null,
    val providerId: String? = null,
    val disableDidomiRemoteConfig: Boolean = true,
    val languageCode: String? = null,
    val noticeId: String? = null,
    val tvNoticeId: String? = null,
    val androidTvEnabled: Boolean = false,
    val countryCode: String? = null,
    val regionCode: String? = null,
    val isUnderage: Boolean = false
)

/** Keeps the parameters of the running initialization. */
internal object InitializeParametersHelper {
    @Volatile
    var parameters: DidomiInitializeParameters? = null
        private set

    fun initialize(parameters: DidomiInitializeParameters) {
        this.parameters = parameters
    }
}

internal object RegulationHelper {
    /** Whether a choice must be collected at all. */
    fun isRequired(configurationRepository: ConfigurationRepository): Boolean =
        configurationRepository.getRegulation() != Regulation.NONE

    /** Whether consent is collected per purpose (GDPR-style). */
    fun d(configurationRepository: ConfigurationRepository): Boolean =
        configurationRepository.getRegulation() == Regulation.GDPR

    /** Whether TCF storage applies (the stand-in writes no TCF consent string). */
    fun m(configurationRepository: ConfigurationRepository): Boolean = false
}

/** Calls back once per activity the app shows (the SDK's page views). */
internal object PageViewTracker {
    private var callbacks: Application.ActivityLifecycleCallbacks? = null

    fun register(application: Application, onPageView: () -> Unit) {
        callbacks?.let { application.unregisterActivityLifecycleCallbacks(it) }
        val newCallbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = onPageView()
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        }
        callbacks = newCallbacks
        application.registerActivityLifecycleCallbacks(newCallbacks)
    }
}

internal object ConsentHashing {
    /** Whether the IAB TCF applies; the stand-in's configuration has none. */
    fun b(appConfiguration: AppConfiguration): Boolean = false

    fun getIgnoreConsentBefore(preferences: AppConfiguration.Preferences): Date? =
        preferences.ignoreConsentBefore?.let { DateFormatProvider.parseDate(it) }

    fun getConsentDurationInSeconds(app: AppConfiguration.App): Long = app.consentDuration

    fun getDeniedConsentDurationInSeconds(app: AppConfiguration.App): Long = app.deniedConsentDuration

    /** The primary button's colour when the theme names none. */
    fun defaultButtonColor(themeConfig: ConfigurationResponse.ThemeConfig): String = "#05687B"
}

/** Parses the token ConsentTokenKt.toJson wrote; ids no longer configured are dropped. */
internal object ConsentTokenParser {
    fun parse(json: String?, vendorRepository: VendorRepository): ConsentToken {
        requireNotNull(json) { "No stored token" }
        val obj = JSONObject(json)
        val format = DateFormatter.getDateFormat()
        val token = ConsentToken(
            created = format.parse(obj.getString("created")) ?: throw IllegalArgumentException("created"),
            updated = format.parse(obj.getString("updated")) ?: throw IllegalArgumentException("updated")
        )
        obj.optString("sync").takeIf { it.isNotEmpty() }?.let { token.lastSyncDate = format.parse(it) }
        token.lastSyncedUserId = obj.optString("sync_user_id").takeIf { it.isNotEmpty() }
        token.lastSignedDcsUserId = obj.optString("signed_dcs_user_id").takeIf { it.isNotEmpty() }
        token.tcfVersion = obj.optInt("tcf_version", 2)
        fun ids(section: String, key: String): Set<String> {
            val array = obj.optJSONObject(section)?.optJSONArray(key) ?: return emptySet()
            return (0 until array.length()).map { array.getString(it) }.toSet()
        }
        token.enabledPurposes.putAll(vendorRepository.a(ids("purposes", "enabled")).associateBy { it.id })
        token.disabledPurposes.putAll(vendorRepository.a(ids("purposes", "disabled")).associateBy { it.id })
        token.enabledLegitimatePurposes.putAll(vendorRepository.a(ids("purposes_li", "enabled")).associateBy { it.id })
        token.disabledLegitimatePurposes.putAll(vendorRepository.a(ids("purposes_li", "disabled")).associateBy { it.id })
        token.enabledVendors.putAll(vendorRepository.b(ids("vendors", "enabled")).associateBy { it.id })
        token.disabledVendors.putAll(vendorRepository.b(ids("vendors", "disabled")).associateBy { it.id })
        token.enabledLegitimateVendors.putAll(vendorRepository.b(ids("vendors_li", "enabled")).associateBy { it.id })
        token.disabledLegitimateVendors.putAll(vendorRepository.b(ids("vendors_li", "disabled")).associateBy { it.id })
        return token
    }
}

/** Dates as the SDK stores and sends them (ISO 8601, UTC). */
internal object DateFormatter {
    fun getDateFormat(): SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
}

internal object DateProvider {
    fun now(): Date = Date()

    fun nowMillis(): Long = System.currentTimeMillis()
}

internal object DateFormatProvider {
    val now: Date get() = Date()

    fun formatDate(date: Date?): String? = date?.let { DateFormatter.getDateFormat().format(it) }

    fun parseDate(text: String): Date? = try {
        DateFormatter.getDateFormat().parse(text)
    } catch (e: Exception) {
        null
    }

    fun getString(date: Date): String = DateFormatter.getDateFormat().format(date)

    fun daysSince(date: Date): Long = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - date.time)

    /** An HTTP date (If-Modified-Since). */
    fun formatHttpDate(timestamp: Long): String =
        SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("GMT") }
            .format(Date(timestamp))

    /** The day-granular clock the token's timestamps use. */
    object a {
        /** Now. */
        fun a(): Date = Date()

        /** Whole days since the date. */
        fun a(date: Date): Long = daysSince(date)
    }
}

/** Colours of the notice's theme. */
internal object ColorHelper {
    fun parseColor(color: String?): Int = try {
        Color.parseColor(color ?: "#000000")
    } catch (e: IllegalArgumentException) {
        Color.BLACK
    }

    /** White or black, whichever reads on the given background. */
    fun derive(backgroundColor: String): String {
        val color = parseColor(backgroundColor)
        val luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return if (luminance > 0.5) "#000000" else "#FFFFFF"
    }
}

/** Draws the notice's logo; the stand-in has none. */
internal object BitmapGenerator {
    fun generate(url: String?, size: Int): Bitmap? = null
}

internal object JsonArrayUtils {
    fun toJsonObjects(array: JSONArray): Array<JSONObject> =
        Array(array.length()) { array.optJSONObject(it) ?: JSONObject() }
}

/** The answer of a consent API call: the data, or what went wrong. */
internal class ApiResult<T> private constructor(private val value: T?, private val throwable: Throwable?) {
    val isError: Boolean get() = throwable != null

    val data: T get() = value ?: throw IllegalStateException("No data: $throwable")

    val error: Throwable get() = throwable ?: IllegalStateException("No error")

    override fun toString(): String = if (isError) "error: ${error.message}" else "data: $value"

    companion object {
        fun <T> create(data: T): ApiResult<T> = ApiResult(data, null)

        fun <T> create(error: Throwable): ApiResult<T> = ApiResult(null, error)

        fun <T> create(message: String): ApiResult<T> = ApiResult(null, Exception(message))
    }
}

internal class SyncException(cause: Exception) : Exception(cause)

/** The consent API does not know the user yet. */
internal class NewSyncUser : Exception("New sync user")

internal interface ResponseListener

internal interface StringResponseListener : ResponseListener {
    fun onSuccess(response: String)

    fun onError(response: String)
}

internal interface JsonObjectsCallback : ResponseListener {
    fun onSuccess(vararg response: JSONObject)

    fun onError(response: JSONObject?)
}

/** Encodes the token as a DCS; the stand-in has no DCS encoder (DCS is off in its configuration). */
internal class DcsEncoder {
    class Result(private val value: String?, private val error: Throwable?) {
        fun isFailure(): Boolean = error != null

        fun getError(): Throwable = error ?: IllegalStateException("No error")

        fun getValue(): String = value ?: ""
    }

    fun encode(json: String, version: Int): Result = Result(null, UnsupportedOperationException("DCS version $version is not supported"))
}

internal object DcsUserMapper {
    fun toDcsUser(params: UserAuthParams): Map<String, Any?> = mapOf(
        "id" to params.id,
        "algorithm" to params.algorithm,
        "secret_id" to params.secretId,
        "expiration" to params.expiration
    )
}

internal object VendorFilter {
    fun isConsentVendor(vendor: InternalVendor): Boolean = vendor.purposeIds.isNotEmpty()

    fun isLegitimateVendor(vendor: InternalVendor): Boolean = vendor.legIntPurposeIds.isNotEmpty()
}

internal object UserStatusMerger {
    /** Every status entry must have an id. */
    fun isValid(status: CurrentUserStatus): Boolean =
        status.purposes.all { (id, purpose) -> id.isNotBlank() && purpose.id == id } &&
            status.vendors.all { (id, vendor) -> id.isNotBlank() && vendor.id == id }

    fun mergePurposes(status: CurrentUserStatus, purposes: Map<String, CurrentUserStatus.PurposeStatus>): CurrentUserStatus =
        status.copy(purposes = status.purposes + purposes)

    fun mergeVendors(status: CurrentUserStatus, vendors: Map<String, CurrentUserStatus.VendorStatus>): CurrentUserStatus =
        status.copy(vendors = status.vendors + vendors)
}

/** A user status split into the purposes and vendors to enable and to disable. */
internal data class ConsentChanges(
    val enabledConsentPurposeIds: Set<InternalPurpose>,
    val disabledConsentPurposeIds: Set<InternalPurpose>,
    val enabledLegitimatePurposeIds: Set<InternalPurpose>,
    val disabledLegitimatePurposeIds: Set<InternalPurpose>,
    val enabledConsentVendorIds: Set<InternalVendor>,
    val disabledConsentVendorIds: Set<InternalVendor>,
    val enabledLegitimateVendorIds: Set<InternalVendor>,
    val disabledLegitimateVendorIds: Set<InternalVendor>
)

/** Choices given by ids (from the app's API or the sync); the letters are the project's caller's names. */
internal class ConsentMapper(
    private val enabledConsentPurposeIds: Set<String>?,
    private val disabledConsentPurposeIds: Set<String>?,
    private val enabledLIPurposeIds: Set<String>?,
    private val disabledLIPurposeIds: Set<String>?,
    private val enabledConsentVendorIds: Set<String>?,
    private val disabledConsentVendorIds: Set<String>?,
    private val enabledLIVendorIds: Set<String>?,
    private val disabledLIVendorIds: Set<String>?,
    private val sendApiEvent: Boolean,
    private val eventAction: String?
) {
    fun e() = enabledConsentPurposeIds
    fun a() = disabledConsentPurposeIds
    fun g() = enabledLIPurposeIds
    fun c() = disabledLIPurposeIds
    fun f() = enabledConsentVendorIds
    fun b() = disabledConsentVendorIds
    fun h() = enabledLIVendorIds
    fun d() = disabledLIVendorIds
    fun j() = sendApiEvent
    fun i() = eventAction

    object ConsentMapperHelper {
        /** The server's choices, applied without an API event. */
        fun toConsentStatuses(consents: SyncResponse.Consents): ConsentMapper = ConsentMapper(
            consents.purposes?.enabled, consents.purposes?.disabled,
            consents.purposesLi?.enabled, consents.purposesLi?.disabled,
            consents.vendors?.enabled, consents.vendors?.disabled,
            consents.vendorsLi?.enabled, consents.vendorsLi?.disabled,
            false, null
        )
    }
}

/** What a sync with the consent API sends, as Didomi.sync gathers it. */
internal class SyncParams(
    val appName: String?,
    val lastSyncDate: Date?,
    val appVersion: String?,
    val sdkVersion: String?,
    val apiURl: String,
    val deviceModel: String?,
    val osVersion: String?,
    val countryCode: String?,
    val userId: String?,
    val dateCreated: Date?,
    val dateUpdated: Date?,
    val consentPurposes: ConsentChoices,
    val legIntPurposes: ConsentChoices,
    val consentVendors: ConsentChoices,
    val legIntVendors: ConsentChoices,
    val iabString: String?,
    val tcfVersion: Int?,
    val syncConfig: SyncConfiguration = SyncConfiguration()
) {
    val createdAt: Date? get() = dateCreated
    val updatedAt: Date? get() = dateUpdated
    val tokenVersion: Int? get() = tcfVersion
    val tokenKey: String? get() = null
    val tokenFlag: String? get() = null
    val tokenExtra: String? get() = iabString
    val userIdentifier: String? get() = userId
    val appId: String? get() = appName
    val clientKey: String? get() = null
    val consentVersion: String? get() = null
    val timestamp: Date? get() = lastSyncDate
    val sourceName: String? get() = appName
    val sourceVersion: String? get() = appVersion
    val sourceSdk: String? get() = sdkVersion
    val sourcePlatform: String? get() = "android"
    val baseUrl: String get() = apiURl
}

/** Hands the user's consent to a web view, as query string or JavaScript. */
internal object WebViewQueryBuilder {
    fun buildQueryString(token: ConsentToken, countryCode: String?, userId: String?): String =
        "didomiConfig.user.externalConsent.value=" + java.net.URLEncoder.encode(payload(token, countryCode, userId).toString(), "UTF-8")

    fun buildJavaScript(token: ConsentToken, countryCode: String?, userId: String?, preMessage: String?): String {
        val messages = StringBuilder("window.didomiOnReady = window.didomiOnReady || [];")
        if (preMessage != null) {
            messages.append("window.didomiEventListeners = [").append(JSONObject.quote(preMessage)).append("];")
        }
        return messages.append("window.didomiConfig = { user: { externalConsent: { value: ")
            .append(payload(token, countryCode, userId)).append(" } } };").toString()
    }

    private fun payload(token: ConsentToken, countryCode: String?, userId: String?): JSONObject =
        token.toJson().put("user_id", userId ?: "").put("country", countryCode ?: "")
}

internal typealias ConsentRepository = ConsentManager
internal typealias LanguagesHelper = LanguageManager
internal typealias HttpRequestHelper = HttpRequestClient
internal typealias UserStatusRepository = UserStatusProvider
