/*
 * Keeps the user's consent token and the storage derived from it in step. The constructor loads a
 * stored token or saves a fresh one, then migrates stored TCF timestamps once. Choices flow from
 * updateConsentFromParameters or applyConsentStatuses to updateConsent and then
 * updateConsentStatus. That method writes the token, IAB TCF storage and Google data
 * synchronously, then runs the DCS and GPP updates on a background coroutine before listeners are
 * notified. The pending-state properties re-read the current token through tokenRepository on each
 * access, so they reflect the latest update.
 */
package io.didomi.sdk

import android.content.SharedPreferences
import io.didomi.sdk.apiEvents.ApiEventsRepository
import io.didomi.sdk.consent.model.ConsentStatus
import io.didomi.sdk.consent.model.ConsentToken
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.models.InternalPurpose
import io.didomi.sdk.models.InternalVendor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class ConsentManager(
    private val apiEventsRepository: ApiEventsRepository,
    private val configurationRepository: ConfigurationRepository,
    private val dcsRepository: DcsStorage,
    private val eventsRepository: EventsRepository,
    private val googleRepository: GoogleRepository,
    private val gppRepository: GppRepository,
    private val iabStorageRepository: IabStorageRepository,
    private val purposeStatusRepository: PurposeStatusRepository,
    private val tokenRepository: ConsentTokenStore,
    private val userStatusRepository: UserStatusProvider,
    private val vendorRepository: VendorRepository,
    private val languagesHelper: LanguageManager,
    private val sharedPreferences: SharedPreferences,
    private val coroutineDispatcher: CoroutineDispatcher
) {

    /**
     * Evaluated at most once, on the first read of tcfVersion, so later configuration changes are
     * not picked up. It yields null when ConsentHashing.b rejects the configuration.
     */
    private val versionLazy: Lazy<Int?> = lazy {
        if (ConsentHashing.b(configurationRepository.b())) {
            iabStorageRepository.getVersion()
        } else {
            null
        }
    }

    val tcfVersion: Int? by versionLazy

    val isConsentTokenValid: Boolean
        get() = getConsentToken().hasAnyChoice

    /**
     * True when regulation checks pass, the vendorRepository.a() result is non-empty, and at least
     * one enabled consent purpose or vendor still has an UNKNOWN status.
     */
    val hasPendingConsent: Boolean
        get() {
            if (!RegulationHelper.d(configurationRepository)) {
                return false
            }
            if (vendorRepository.a().isEmpty()) {
                return false
            }
            // try to get status for consent vendors/purposes. If at least one is unknown
            // then return true (we have pending consent)
            val enabledPurposesConsent = vendorRepository.l()
            val enabledVendors = vendorRepository.r()
            // areLegitimateStatusesUnknown returns false as soon as it finds an UNKNOWN status, so
            // negating it yields true exactly when something is still undecided.
            return !areLegitimateStatusesUnknown(enabledPurposesConsent, enabledVendors)
        }

    /**
     * Mirrors hasPendingConsent for legitimate-interest purposes and vendors. An empty
     * vendorRepository.u() set means nothing can be pending.
     */
    val hasPendingLegitimateInterest: Boolean
        get() {
            if (!RegulationHelper.d(configurationRepository)) {
                return false
            }
            if (vendorRepository.u().isEmpty()) {
                return false
            }

            // Same as for "consent" purposes but for "legitimate interest"
            val enabledPurposesLI = vendorRepository.n()
            val enabledLIVendors = vendorRepository.u()

            return !areConsentStatusesUnknown(enabledPurposesLI, enabledLIVendors)
        }

    val hasPendingUpdates: Boolean
        get() = hasPendingConsent || hasPendingLegitimateInterest

    /**
     * Compares the value DateFormatProvider.a.a derives from the token's updated field with the
     * configured threshold. The result is true once that value reaches the threshold.
     */
    val isUpdateNeeded: Boolean
        get() {
            val requiredVersion = configurationRepository.b().e().b()
            val updated = getConsentToken().updated

            return DateFormatProvider.a.a(updated) >= requiredVersion
        }

    /**
     * Order matters here: a missing token is created and persisted first, and only then is the
     * timestamp migration run. The migration re-stores only a token that was loaded from storage.
     */
    init {
        val tokenLoaded = tokenRepository.loadTokenFromStorage()
        if (!tokenLoaded) {
            initializeAndSync()
        }
        migrateTimestampGranularity(tokenLoaded)
    }

    /**
     * Clears the token, then re-saves it and rebuilds the TCF, Google, DCS and GPP data from the
     * cleared state.
     */
    fun resetConsent() {
        tokenRepository.resetToken()
        initializeAndSync()
    }

    private fun initializeAndSync() {
        updateConsentState()
        // Blocks the calling thread, including the constructor, until both suspend updates finish.
        runBlocking {
            updateDcs()
            updateGpp()
        }
    }

    /**
     * Persists synchronously in three steps: the token itself, then TCF storage built from it,
     * then Google parameters. DCS and GPP are updated by the callers.
     */
    fun updateConsentState() {
        // save consent token
        tokenRepository.saveToken()

        // update data on storage for the consent string and query param
        storeTcfConsent(getConsentToken())

        // update data on storage for Google related parameters
        googleRepository.b()
    }

    /**
     * Acts only when the token holds no choice. It stores TCF data built from a modified copy,
     * while the token kept by tokenRepository is left untouched and is not saved.
     */
    fun updateTokenIfValid() {
        if (!isConsentTokenValid) {
            val updatedToken = createUpdatedToken(getConsentToken())
            storeTcfConsent(updatedToken)
        }
    }

    /**
     * Returns false when no regulation applies or nothing is pending. Otherwise it returns true if
     * the threshold in isUpdateNeeded is reached or the token has no choice yet.
     */
    fun needsConsentRefresh(): Boolean {
        // Update consent after the GDPR TTL
        // A user with a consent token but no T+C+LI pending updates will not be prompted again.
        if (configurationRepository.h() == Regulation.NONE) {
            return false
        }
        return if (!hasPendingUpdates) {
            false
        } else isUpdateNeeded || !isConsentTokenValid
    }

    /**
     * Drops purposes for which purposeStatusRepository.e(id) is true, and a null input gives an
     * empty set. Example: {p1, p2} with e(p2) true gives {p1}.
     */
    fun filterNonEssentialPurposes(purposeSet: Collection<InternalPurpose>?): Set<InternalPurpose> {
        return purposeSet?.filter { purpose -> !purposeStatusRepository.e(purpose.id) }?.toSet()
            ?: emptySet()
    }

    /**
     * Only logs, and does not block the update. Because the collected ids form a set, an id
     * present in both the enabled and the disabled input is logged once.
     */
    private fun logEssentialPurposeErrors(
        enabledPurposeIds: Set<String>?,
        disabledPurposeIds: Set<String>?
    ) {
        val enabledEssentialPurposes = mutableSetOf<String>()
        val disabledEssentialPurposes = mutableSetOf<String>()
        val deniedPurposes = mutableSetOf<String>()

        enabledPurposeIds?.forEach {
            if (purposeStatusRepository.e(it)) {
                enabledEssentialPurposes.add(it)
            }
        }

        disabledPurposeIds?.forEach {
            if (purposeStatusRepository.e(it)) {
                disabledEssentialPurposes.add(it)
            }
        }

        deniedPurposes.apply {
            addAll(enabledEssentialPurposes)
            addAll(disabledEssentialPurposes)
        }

        deniedPurposes.forEach {
            Log.e("Cannot set consent status for essential purpose $it")
        }
    }

    /**
     * Returns false on the first UNKNOWN status and true only when none is found, which includes
     * the case of two empty sets. Vendors are checked against the token read fresh for each
     * vendor.
     */
    private fun areConsentStatusesUnknown(
        enabledPurposesLI: Set<InternalPurpose>,
        enabledLIVendors: Set<InternalVendor>
    ): Boolean {
        enabledPurposesLI.forEach {
            if (purposeStatusRepository.c(it.id) == ConsentStatus.UNKNOWN) {
                return false
            }
        }
        enabledLIVendors.forEach {
            if (getLegitimateStatusForVendor(getConsentToken(), it) == ConsentStatus.UNKNOWN) {
                return false
            }
        }
        return true
    }

    /**
     * Same shape as areConsentStatusesUnknown, but it checks consent statuses through
     * purposeStatusRepository.a and getStatusForVendor.
     */
    fun areLegitimateStatusesUnknown(
        enabledPurposesConsent: Set<InternalPurpose>,
        enabledVendors: Set<InternalVendor>
    ): Boolean {
        enabledPurposesConsent.forEach {
            if (purposeStatusRepository.a(it.id) == ConsentStatus.UNKNOWN) {
                return false
            }
        }
        enabledVendors.forEach {
            if (getStatusForVendor(getConsentToken(), it) == ConsentStatus.UNKNOWN) {
                return false
            }
        }
        return true
    }

    /** Get the IAB TCF consent string from the storage
     */
    fun getIabConsentString(): String? {
        return iabStorageRepository.a(sharedPreferences)
    }

    fun getConsentToken(): ConsentToken {
        return tokenRepository.getConsentToken()
    }

    /**
     * The stored flag makes this run once per storage. Because storeTcfConsent swallows failures,
     * the flag is set even if the re-store failed, and apply() writes it asynchronously.
     */
    private fun migrateTimestampGranularity(existingToken: Boolean) {
        // Migrate the stored timestamp granularity to days, only once
        if (
            RegulationHelper.m(configurationRepository) &&
            !sharedPreferences.getBoolean(SHARED_PREF_TIMESTAMP_GRANULARITY_DAYS, false)
        ) {
            // An existing token is stored again with the new granularity
            if (existingToken) {
                storeTcfConsent(getConsentToken())
            }
            // Save this value in the storage
            sharedPreferences
                .edit()
                .putBoolean(SHARED_PREF_TIMESTAMP_GRANULARITY_DAYS, true)
                .apply()
        }
    }

    /**
     * Any exception is caught and logged, so callers continue as if the store succeeded.
     */
    private fun storeTcfConsent(consentToken: ConsentToken) {
        try {
            iabStorageRepository.a(
                sharedPreferences,
                consentToken,
                configurationRepository.b(),
                configurationRepository.e(),
                vendorRepository.d(),
                languagesHelper.getCurrentLanguageCode()
            )
        } catch (exception: Exception) {
            Log.e("Unable to store TCF consent information to device", exception)
        }
    }

    suspend fun updateDcs() {
        dcsRepository.saveDcs()
    }

    /**
     * True only when both the consent and the legitimate-interest statuses of the vendor are
     * UNKNOWN.
     */
    fun isVendorStatusUnknown(vendorId: String): Boolean {
        return getVendorStatus(getConsentToken(), vendorId) == ConsentStatus.UNKNOWN &&
                getLegitimateVendorStatus(getConsentToken(), vendorId) == ConsentStatus.UNKNOWN
    }

    /**
     * Returns whether replaceConsentState reported a change, before the background work finishes.
     * onComplete runs only on a change, after DCS and GPP are updated.
     */
    fun updateConsentStatus(
        enabledPurposes: Set<InternalPurpose>?,
        disabledPurposes: Set<InternalPurpose>?,
        enabledLegitimatePurposes: Set<InternalPurpose>?,
        disabledLegitimatePurposes: Set<InternalPurpose>?,
        enabledVendors: Set<InternalVendor>?,
        disabledVendors: Set<InternalVendor>?,
        enabledLegitimateVendors: Set<InternalVendor>?,
        disabledLegitimateVendors: Set<InternalVendor>?,
        onComplete: (() -> Unit)?
    ): Boolean {
        val tempEnabledPurposes =
            (filterNonEssentialPurposes(enabledPurposes))
        val tempDisabledPurposes =
            (filterNonEssentialPurposes(disabledPurposes))
        val tempEnabledLegitimatePurposes =
            (filterNonEssentialPurposes(enabledLegitimatePurposes))
        val tempDisabledLegitimatePurposes =
            (filterNonEssentialPurposes(disabledLegitimatePurposes))

        // Vendors from vendorRepository.s() are forced into the enabled set and removed from the
        // disabled set. Example: enabled {A}, disabled {B, E} and s() = {E} give enabled {A, E}
        // and disabled {B}.
        val essentialVendors = vendorRepository.s()

        val tempEnabledVendors =
            ((enabledVendors ?: emptySet()) + essentialVendors)

        val tempDisabledVendors =
            ((disabledVendors ?: emptySet()) - essentialVendors)

        val essentialLegitimateVendors = vendorRepository.v()

        val tempEnabledLegitimateVendors =
            ((enabledLegitimateVendors ?: emptySet()) + essentialLegitimateVendors)

        val tempDisabledLegitimateVendors =
            ((disabledLegitimateVendors ?: emptySet()) - essentialLegitimateVendors)

        val changed = replaceConsentState(
            getConsentToken(),
            tempEnabledPurposes,
            tempDisabledPurposes,
            tempEnabledLegitimatePurposes,
            tempDisabledLegitimatePurposes,
            tempEnabledVendors,
            tempDisabledVendors,
            tempEnabledLegitimateVendors,
            tempDisabledLegitimateVendors
        )

        // The updated timestamp is set before updateConsentState, so the saved token and the TCF
        // data carry it.
        if (changed) {
            getConsentToken().updated =
                DateFormatProvider.a.a()

            // First update the storage with the new status
            updateConsentState()

            // A new scope is created for each call on the injected dispatcher. The caller is not
            // suspended and exceptions are not reported back.
            CoroutineScope(coroutineDispatcher).launch {
                updateDcs()
                updateGpp()
                // Call the onComplete callback
                onComplete?.invoke()
            }
        }
        return changed
    }

    /**
     * Passes the current user status, so it must run after the token has been updated.
     */
    suspend fun updateGpp() {
        if (configurationRepository.d() == null) {
            // No need to update the GPP if the feature is disabled
            return
        }

        gppRepository.a(userStatusRepository.getCurrentUserStatus())
    }

    /**
     * Synchronized so concurrent callers cannot interleave the snapshot with the token change. The
     * notification itself runs later on the coroutine, after the lock is released.
     */
    @Synchronized
    fun updateConsent(
        enabledConsentPurposes: Set<InternalPurpose>?,
        disabledConsentPurposes: Set<InternalPurpose>?,
        enabledLIPurposes: Set<InternalPurpose>?,
        disabledLIPurposes: Set<InternalPurpose>?,
        enabledConsentVendors: Set<InternalVendor>?,
        disabledConsentVendors: Set<InternalVendor>?,
        enabledLIVendors: Set<InternalVendor>?,
        disabledLIVendors: Set<InternalVendor>?,
        sendAPIEvent: Boolean,
        eventAction: String?
    ): Boolean {
        // These are snapshots of the state before the change, taken before updateConsentStatus
        // mutates the token, so the API event can report what the state was and what it became.
        val previouslyEnabledPurposeIds = getEnabledPurposeIds(getConsentToken())
        val previouslyDisabledPurposeIds = getDisabledPurposeIds(getConsentToken())
        val previouslyEnabledLegitimatePurposeIds =
            getEnabledLegitimatePurposeIds(getConsentToken())
        val previouslyDisabledLegitimatePurposeIds =
            getDisabledLegitimatePurposeIds(getConsentToken())
        val previouslyEnabledVendorIds = getEnabledVendorIds(getConsentToken())
        val previouslyDisabledVendorIds = getDisabledVendorIds(getConsentToken())
        val previouslyEnabledLegitimateVendorIds =
            getEnabledLegitimateVendorIds(getConsentToken())
        val previouslyDisabledLegitimateVendorIds =
            getDisabledLegitimateVendorIds(getConsentToken())

        return updateConsentStatus(
            enabledConsentPurposes,
            disabledConsentPurposes,
            enabledLIPurposes,
            disabledLIPurposes,
            enabledConsentVendors,
            disabledConsentVendors,
            enabledLIVendors,
            disabledLIVendors
        ) {
            notifyConsentChanged(
                previouslyEnabledPurposeIds,
                previouslyDisabledPurposeIds,
                previouslyEnabledLegitimatePurposeIds,
                previouslyDisabledLegitimatePurposeIds,
                previouslyEnabledVendorIds,
                previouslyDisabledVendorIds,
                previouslyEnabledLegitimateVendorIds,
                previouslyDisabledLegitimateVendorIds,
                sendAPIEvent,
                eventAction
            )
        }
    }

    /**
     * By position, the parameter sets e, a, g and c feed the four purpose slots (enabled and
     * disabled consent, then enabled and disabled legitimate interest). f, b, h and d feed the
     * vendor slots in the same order. j sets sendAPIEvent and i sets eventAction. Only the two
     * consent purpose sets are checked for error logging, and null sets become empty sets.
     */
    fun updateConsentFromParameters(
        parameters: ConsentMapper
    ): Boolean {
        logEssentialPurposeErrors(parameters.e(), parameters.a())
        return updateConsent(
            vendorRepository.a(parameters.e() ?: emptySet()),
            vendorRepository.a(parameters.a() ?: emptySet()),
            vendorRepository.a(parameters.g() ?: emptySet()),
            vendorRepository.a(parameters.c() ?: emptySet()),
            vendorRepository.b(parameters.f() ?: emptySet()),
            vendorRepository.b(parameters.b() ?: emptySet()),
            vendorRepository.b(parameters.h() ?: emptySet()),
            vendorRepository.b(parameters.d() ?: emptySet()),
            parameters.j(),
            parameters.i()
        )
    }

    /**
     * Each flag places the whole set in either the enabled or the disabled slot and leaves the
     * other empty. Example: purposesConsentStatus = false gives no enabled purposes and all of
     * vendorRepository.l() as disabled. sendAPIEvent is always true here.
     */
    fun applyConsentStatuses(
        purposesConsentStatus: Boolean,
        purposesLIStatus: Boolean,
        vendorsConsentStatus: Boolean,
        vendorsLIStatus: Boolean,
        eventAction: String?
    ): Boolean {
        return updateConsent(
            if (purposesConsentStatus) vendorRepository.l() else emptySet(),
            if (purposesConsentStatus) emptySet() else vendorRepository.l(),
            if (purposesLIStatus) vendorRepository.n() else emptySet(),
            if (purposesLIStatus) emptySet() else vendorRepository.n(),
            if (vendorsConsentStatus) vendorRepository.r() else emptySet(),
            if (vendorsConsentStatus) emptySet() else vendorRepository.r(),
            if (vendorsLIStatus) vendorRepository.u() else emptySet(),
            if (vendorsLIStatus) emptySet() else vendorRepository.u(),
            true,
            eventAction
        )
    }

    /**
     * Works on a copy and ignores replaceConsentState's result. Consent choices carry over
     * unchanged, but legitimate interest is granted to everything not explicitly disabled.
     * Example: n() = {p1, p2, p3} with p2 disabled gives enabled {p1, p3}.
     */
    private fun createUpdatedToken(consentToken: ConsentToken): ConsentToken {
        val enabledPurposesLI = vendorRepository.n()
        val allLIVendors = vendorRepository.u()
        val enabledLIPurposes: Set<InternalPurpose> = enabledPurposesLI
            .subtract(getDisabledLegitimatePurposes(consentToken))
        val enabledLIVendors: Set<InternalVendor> = allLIVendors
            .subtract(getDisabledLegitimateVendors(consentToken))

        val updatedToken = copyConsentToken(consentToken)

        replaceConsentState(
            updatedToken,
            getEnabledPurposes(consentToken),
            getDisabledPurposes(consentToken),
            enabledLIPurposes,
            getDisabledLegitimatePurposes(consentToken),
            getEnabledVendors(consentToken),
            getDisabledVendors(consentToken),
            enabledLIVendors,
            getDisabledLegitimateVendors(consentToken)
        )

        return updatedToken
    }

    /**
     * The two SDK events fire on every call, while the API event needs both sendAPIEvent and a
     * non-null eventAction. Current purpose ids are filtered for essential purposes, but vendor
     * ids are sent unfiltered.
     */
    fun notifyConsentChanged(
        previouslyEnabledPurposeIds: Set<String> = emptySet(),
        previouslyDisabledPurposeIds: Set<String> = emptySet(),
        previouslyEnabledLegitimatePurposeIds: Set<String> = emptySet(),
        previouslyDisabledLegitimatePurposeIds: Set<String> = emptySet(),
        previouslyEnabledVendorIds: Set<String> = emptySet(),
        previouslyDisabledVendorIds: Set<String> = emptySet(),
        previouslyEnabledLegitimateVendorIds: Set<String> = emptySet(),
        previouslyDisabledLegitimateVendorIds: Set<String> = emptySet(),
        sendAPIEvent: Boolean,
        eventAction: String?
    ) {
        // Send the new consent token as an SDK event
        eventsRepository.c(ConsentChangedEvent())

        // Send the new user status as an SDK event
        eventsRepository.a(userStatusRepository.getCurrentUserStatus())

        // get the enabled/disabled purposes and enabled vendor Ids that support the purposes
        // filter out the essential ones
        val enabledPurposes =
            (filterNonEssentialPurposes(getEnabledPurposes(getConsentToken())))
        val disabledPurposes =
            (filterNonEssentialPurposes(getDisabledPurposes(getConsentToken())))
        val enabledLegitimatePurposes =
            (filterNonEssentialPurposes(getEnabledLegitimatePurposes(getConsentToken())))
        val disabledLegitimatePurposes =
            (filterNonEssentialPurposes(getDisabledLegitimatePurposes(getConsentToken())))

        if (sendAPIEvent && eventAction != null) {
            apiEventsRepository.a(
                enabledPurposes.getIds(),
                disabledPurposes.getIds(),
                enabledLegitimatePurposes.getIds(),
                disabledLegitimatePurposes.getIds(),
                getEnabledVendorIds(getConsentToken()),
                getDisabledVendorIds(getConsentToken()),
                getEnabledLegitimateVendorIds(getConsentToken()),
                getDisabledLegitimateVendorIds(getConsentToken()),
                previouslyEnabledPurposeIds,
                previouslyDisabledPurposeIds,
                previouslyEnabledLegitimatePurposeIds,
                previouslyDisabledLegitimatePurposeIds,
                previouslyEnabledVendorIds,
                previouslyDisabledVendorIds,
                previouslyEnabledLegitimateVendorIds,
                previouslyDisabledLegitimateVendorIds,
                eventAction
            )
        }
    }

    /**
     * Key of the flag that marks the timestamp migration as done.
     */
    private companion object {
        const val SHARED_PREF_TIMESTAMP_GRANULARITY_DAYS =
            "Didomi_IAB_Timestamp_granularity_days"
    }
}
