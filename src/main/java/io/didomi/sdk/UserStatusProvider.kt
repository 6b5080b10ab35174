/*
 * Reads stored consent data from several repositories and builds two snapshots. CurrentUserStatus
 * holds one enabled flag for each purpose and vendor, and UserStatus holds enabled and disabled id
 * sets for each basis. partitionUserStatus works the other way: it sorts an incoming
 * CurrentUserStatus into eight ConsentChanges sets. The regulation is read once, on first use, and
 * drives every branch; with Regulation.NONE the getters report repository ids as enabled, and
 * partitionUserStatus returns null. The consent token, the consent strings and the user id are
 * read again on each access rather than cached.
 */
package io.didomi.sdk

import android.content.SharedPreferences
import io.didomi.sdk.consent.model.ConsentStatus
import io.didomi.sdk.consent.model.ConsentToken
import io.didomi.sdk.models.CurrentUserStatus
import io.didomi.sdk.models.InternalPurpose
import io.didomi.sdk.models.InternalVendor
import io.didomi.sdk.models.UserStatus
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class UserStatusProvider @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val googleRepository: GoogleRepository,
    private val dcsRepository: DcsStorage,
    private val iabStorageRepository: IabStorageRepository,
    private val purposeStatusRepository: PurposeStatusRepository,
    private val tokenRepository: ConsentTokenStore,
    private val userRepository: UserRepository,
    private val vendorRepository: VendorRepository,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Read lazily once and kept for the life of this singleton, so a regulation change in
     * configuration after first use is not seen here.
     */
    private val regulation by lazy { configurationRepository.getRegulation() }
    private val isRegulationNone by lazy { regulation == Regulation.NONE }

    /**
     * A getter, so each read queries GoogleRepository again.
     */
    private val googleConsentString: String?
        get() = googleRepository.getConsentString()

    /**
     * Enabled is the union of ids with a stored status and the token's enabled consent and
     * legitimate-interest purposes. Disabled is every purpose id not in that union. With no
     * regulation, only enabled is filled, with all purpose ids.
     */
    private fun buildConsentIds(): UserStatus.Ids {
        return if (isRegulationNone) UserStatus.Ids(enabled = vendorRepository.getAllPurposeIds())
        else {
            val enabledVendorsAndPurposes = purposeStatusRepository
                .getAllPurposeIdsWithStatus()
                .plus(getEnabledPurposeIds(consentToken))
                .plus(getEnabledLegitimatePurposeIds(consentToken))
                .toSet()

            // Example: purpose ids {a, b, c}, a stored status for {a} and token consent enabled
            // for {b} give enabled {a, b} and disabled {c}. An id in the union but not in
            // getAllPurposeIds still stays enabled.
            val disabledVendorsAndPurposes = vendorRepository.getAllPurposeIds().subtract(enabledVendorsAndPurposes)

            UserStatus.Ids(disabledVendorsAndPurposes, enabledVendorsAndPurposes)
        }
    }

    /**
     * An item is flagged enabled only when each basis it uses passes, and an item with neither
     * basis stays true. Example: a consent purpose with ENABLE and a legitimate-interest status of
     * UNKNOWN is true under a mixed regulation and false otherwise.
     */
    fun getCurrentUserStatus(): CurrentUserStatus {
        // Build vendors/purposes consent states
        val purposes = vendorRepository.getAllPurposes()

        val purposesStatuses = purposes.associate { purpose ->
            val hasConsent =
                if (isRegulationNone) {
                    true
                } else {
                    var isConsent = true
                    if (purpose.isConsent) {
                        val purposeConsentStatus = purposeStatusRepository.getPurposeConsentStatus(purpose.id)
                        // Consent needs exactly ENABLE, while legitimate interest goes through
                        // isStatusEnabled and can also pass as UNKNOWN.
                        if (purposeConsentStatus != ConsentStatus.ENABLE) {
                            isConsent = false
                        }
                    }
                    if (purpose.isLegitimateInterest) {
                        val purposeLegitimateStatus = purposeStatusRepository.getPurposeLegitimateStatus(purpose.id)
                        if (!isStatusEnabled(purposeLegitimateStatus)) {
                            isConsent = false
                        }
                    }
                    isConsent
                }
            // associate keeps the later entry when two purposes share an id.
            purpose.id to CurrentUserStatus.PurposeStatus(purpose.id, hasConsent)
        }

        val vendors = vendorRepository.getAllVendors()
        // The map key is didomiId when present, else id, but the status lookups use vendor.id;
        // vendors resolving to one key keep only the later entry.
        val vendorsStatuses = vendors.associate { vendor ->
            val vendorId = vendor.didomiId ?: vendor.id
            val hasConsent =
                if (isRegulationNone) {
                    true
                } else {
                    var isConsent = true
                    if (VendorFilter.isConsentVendor(vendor)) {
                        val vendorConsentStatus = purposeStatusRepository.getVendorConsentStatus(vendor.id)
                        if (vendorConsentStatus != ConsentStatus.ENABLE) {
                            isConsent = false
                        }
                    }
                    if (VendorFilter.isLegitimateVendor(vendor)) {
                        val vendorLegitimateStatus = purposeStatusRepository.getVendorLegitimateStatus(vendor.id)
                        if (!isStatusEnabled(vendorLegitimateStatus)) {
                            isConsent = false
                        }
                    }
                    isConsent
                }
            vendorId to CurrentUserStatus.VendorStatus(vendorId, hasConsent)
        }

        // Missing strings and dates become empty strings, and only userId is passed through as
        // returned.
        val addtlConsent = googleConsentString ?: ""
        val tcString = getConsentString() ?: ""
        val createdDate = DateFormatProvider.formatDate(consentToken.created) ?: ""
        val updatedDate = DateFormatProvider.formatDate(consentToken.updated) ?: ""
        val userId = userRepository.getUserId()
        val dcs = dcsRepository.getStoredDcs() ?: ""
        val regulation = regulation.value

        return CurrentUserStatus(
            purposesStatuses,
            vendorsStatuses,
            userId,
            createdDate,
            updatedDate,
            tcString,
            addtlConsent,
            dcs,
            regulation
        )
    }

    /**
     * The consent and legitimate-interest vendor sets are built once here and reused for both the
     * merged set and the Vendors object.
     */
    fun getUserStatus(): UserStatus {
        val vendorIdsWithEssentialPurposesOnly = vendorRepository.getVendorIdsWithEssentialPurposesOnly()
        val vendorsWithNoConsentNorLIPurposes = vendorRepository.getVendorIdsWithNoConsentNorLIPurposes()
        // Vendors whose purposes are all essential are added as enabled on both bases, whatever
        // their stored status.
        val globalConsentVendorStatusIds = buildConsentVendorIds(vendorIdsWithEssentialPurposesOnly)
        val globalLegitimateVendorStatusIds = buildLegitimateVendorIds(vendorIdsWithEssentialPurposesOnly)

        // Build purposes
        val purposeConsentStatusIds = if (isRegulationNone)
            // With no regulation, every purpose id counts as consent-enabled and no disabled ids
            // are passed.
            UserStatus.Ids(enabled = vendorRepository.getAllPurposeIds())
        else
            UserStatus.Ids(getDisabledPurposeIds(consentToken), getEnabledPurposeIds(consentToken))
        val globalConsentAndLegitimateInterestStatusIds = buildConsentIds()
        val purposeIdsWithStatus = purposeStatusRepository.getAllPurposeIdsWithStatus()
        val globalLegitimateInterestStatusIds = if (isRegulationNone)
            UserStatus.Ids(enabled = vendorRepository.getAllLegitimatePurposeIds())
        else
            UserStatus.Ids(getDisabledLegitimatePurposeIds(consentToken), getEnabledLegitimatePurposeIds(consentToken))

        val purposes = UserStatus.Purposes(
            globalConsentAndLegitimateInterestStatusIds,
            purposeConsentStatusIds,
            globalLegitimateInterestStatusIds,
            purposeIdsWithStatus
        )

        // Unlike buildConsentVendorIds, these token sets are not filtered by stored vendor status
        // and add no essential-only vendors.
        val globalConsentDisabledVendorIds =
            if (isRegulationNone)
                UserStatus.Ids(enabled = vendorRepository.getAllConsentVendorIds())
            else
                UserStatus.Ids(getDisabledVendorIds(consentToken), getEnabledVendorIds(consentToken))
        val globalConsentAndLegititimateInterestVendorStatusIds = mergeVendorIds(
            globalConsentVendorStatusIds,
            globalLegitimateVendorStatusIds,
            vendorsWithNoConsentNorLIPurposes
        )

        // Build vendors
        val vendors = UserStatus.Vendors(
            globalConsentAndLegititimateInterestVendorStatusIds,
            if (isRegulationNone)
                UserStatus.Ids(enabled = vendorRepository.getAllConsentVendorIds())
            else
                globalConsentVendorStatusIds,
            if (isRegulationNone)
                UserStatus.Ids(enabled = vendorRepository.getAllLegitimateVendorIds())
            else
                globalLegitimateVendorStatusIds,
            globalConsentDisabledVendorIds,
            if (isRegulationNone)
                UserStatus.Ids(enabled = vendorRepository.getAllLegitimateVendorIds())
            else
                UserStatus.Ids(getDisabledLegitimateVendorIds(consentToken), getEnabledLegitimateVendorIds(consentToken))
        )

        val addtlConsent = googleConsentString ?: ""
        val tcString = getConsentString() ?: ""
        val createdDate = DateFormatProvider.formatDate(consentToken.created) ?: ""
        val updatedDate = DateFormatProvider.formatDate(consentToken.updated) ?: ""
        val userId = userRepository.getUserId()
        val dcs = dcsRepository.getStoredDcs() ?: ""
        val regulation = regulation.value

        return UserStatus(
            purposes,
            vendors,
            userId,
            createdDate,
            updatedDate,
            tcString,
            addtlConsent,
            dcs,
            regulation
        )
    }

    /**
     * Fetched from ConsentTokenStore on every access, so one getUserStatus call reads the token
     * many times.
     */
    private val consentToken: ConsentToken
        get() = tokenRepository.getConsentToken()

    fun getConsentString(): String? {
        return iabStorageRepository.getConsentString(sharedPreferences)
    }

    /**
     * && binds tighter than ||, so this passes ENABLE, or UNKNOWN when the regulation is mixed;
     * any other status fails.
     */
    private fun isStatusEnabled(status: ConsentStatus): Boolean {
        return status === ConsentStatus.ENABLE ||
                regulation.mixed && status === ConsentStatus.UNKNOWN
    }

    private fun buildLegitimateVendorIds(vendorIdsWithEssentialPurposesOnly: Set<String>): UserStatus.Ids {
        // A token-enabled vendor is kept only when its stored legitimate-interest status is
        // exactly ENABLE, so UNKNOWN is dropped even under a mixed regulation.
        val enabledLegitimateVendorIds =
            getEnabledLegitimateVendorIds(consentToken)
                .filter { purposeStatusRepository.getVendorLegitimateStatus(it) === ConsentStatus.ENABLE }

        val globalLegitimateVendorsIds = enabledLegitimateVendorIds.toSet().plus(vendorIdsWithEssentialPurposesOnly)
        // Example: LI vendors {v1, v2, v3}, filtered token {v1} and essential-only {v4} give
        // enabled {v1, v4} and disabled {v2, v3}, so an essential-only vendor is never listed as
        // disabled.
        val disabledLegitimateVendorIds = vendorRepository.getAllLegitimateVendorIds().subtract(globalLegitimateVendorsIds)

        return UserStatus.Ids(disabledLegitimateVendorIds, globalLegitimateVendorsIds)
    }

    /**
     * Partition the user status parameter as set of vendors and purposes ready to be stored internally
     */
    fun partitionUserStatus(currentUserStatus: CurrentUserStatus): ConsentChanges? {
        // Invalid input and Regulation NONE both return null before any set is built, so callers
        // must read null as nothing to apply.
        if (!UserStatusMerger.isValid(currentUserStatus)) {
            Log.e("currentUserStatus is not valid, user status not set")
            return null
        }

        if (isRegulationNone) {
            Log.e("Regulation is NONE, user status not set")
            return null
        }

        // 1) Map status to purpose objects

        val consentPurposesEnabledSet = mutableSetOf<InternalPurpose>()
        val consentPurposesDisabledSet = mutableSetOf<InternalPurpose>()
        val liPurposesEnabledSet = mutableSetOf<InternalPurpose>()
        val liPurposesDisabledSet = mutableSetOf<InternalPurpose>()

        // Only ids that the repository resolves to purposes are kept; unknown input ids are
        // dropped without a log.
        vendorRepository
            .getPurposesByIds(currentUserStatus.purposes.keys)
            .forEach { purpose ->
                currentUserStatus.purposes[purpose.id]?.let { purposeStatus ->
                    // LI status
                    if (purpose.isLegitimateInterest) {
                        // A purpose with both bases lands in one LI set and one consent set, with
                        // the same enabled flag; a purpose with neither basis is skipped.
                        if (purposeStatus.enabled) {
                            liPurposesEnabledSet.add(purpose)
                        } else {
                            liPurposesDisabledSet.add(purpose)
                        }
                    }

                    // Consent status
                    if (purpose.isConsent) {
                        if (purposeStatus.enabled) {
                            consentPurposesEnabledSet.add(purpose)
                        } else {
                            consentPurposesDisabledSet.add(purpose)
                        }
                    }
                }
            }

        // 2) Map status to vendor objects

        val consentVendorsEnabledSet = mutableSetOf<InternalVendor>()
        val consentVendorsDisabledSet = mutableSetOf<InternalVendor>()
        val liVendorsEnabledSet = mutableSetOf<InternalVendor>()
        val liVendorsDisabledSet = mutableSetOf<InternalVendor>()

        // Matching uses didomiId only, so a vendor whose didomiId is null never matches an input
        // key.
        val vendors = vendorRepository.getAllVendors()
            .filter { currentUserStatus.vendors.keys.contains(it.didomiId) }

        vendors
            .forEach { vendor ->
                currentUserStatus.vendors[vendor.didomiId]?.let { vendorStatus ->
                    // LI status
                    if (VendorFilter.isLegitimateVendor(vendor)) {
                        if (vendorStatus.enabled) {
                            liVendorsEnabledSet.add(vendor)
                        } else {
                            liVendorsDisabledSet.add(vendor)
                        }
                    }

                    // Consent status
                    if (VendorFilter.isConsentVendor(vendor)) {
                        if (vendorStatus.enabled) {
                            consentVendorsEnabledSet.add(vendor)
                        } else {
                            consentVendorsDisabledSet.add(vendor)
                        }
                    }
                }
            }

        return ConsentChanges(
            consentPurposesEnabledSet,
            consentPurposesDisabledSet,
            liPurposesEnabledSet,
            liPurposesDisabledSet,
            consentVendorsEnabledSet,
            consentVendorsDisabledSet,
            liVendorsEnabledSet,
            liVendorsDisabledSet
        )
    }

    /**
     * Build and return the global vendor status object
     */
    private fun buildConsentVendorIds(vendorIdsWithEssentialPurposesOnly: Set<String>): UserStatus.Ids {
        // Token-enabled vendors stay only if their stored consent status is exactly ENABLE.
        // Essential-only vendors are then added, so they never appear among the disabled ids.
        val enabledVendors = getEnabledVendorIds(consentToken).filter { id ->
            purposeStatusRepository.getVendorConsentStatus(id) === ConsentStatus.ENABLE
        }
        val globalEnabledVendorsIds =
            enabledVendors.toSet().plus(vendorIdsWithEssentialPurposesOnly)
        val disabledVendors = vendorRepository.getAllConsentVendorIds().subtract(globalEnabledVendorsIds)

        return UserStatus.Ids(disabledVendors, globalEnabledVendorsIds)
    }

    /**
     * Merge the global consent vendors and the global legitimate interest vendors
     */
    private fun mergeVendorIds(
        globalConsentVendorStatusIds: UserStatus.Ids,
        globalLegitimateVendorStatusIds: UserStatus.Ids,
        vendorsWithNoConsentNorLIPurposes: Set<String>
    ): UserStatus.Ids {
        return if (isRegulationNone) UserStatus.Ids(enabled = vendorRepository.getAllMergedVendorIds())
        else {
            // A vendor disabled on either basis is removed even if it is enabled on the other, and
            // then vendors with no consent or LI purposes are added back. Example: consent enabled
            // {v1, v2}, LI enabled {v3}, consent disabled {v3}, LI disabled {v2} and none-purpose
            // {v9} give {v1, v9}.
            val globalMergedVendorsEnabled =
                globalConsentVendorStatusIds.enabled
                    .plus(globalLegitimateVendorStatusIds.enabled)
                    .subtract(globalConsentVendorStatusIds.disabled)
                    .subtract(globalLegitimateVendorStatusIds.disabled)
                    .plus(vendorsWithNoConsentNorLIPurposes)

            // Disabled is every consent or LI vendor id not in the merged enabled set; ids in
            // neither repository list are never reported as disabled.
            val globalMergedVendorsDisabled =
                (vendorRepository.getAllConsentVendorIds() + vendorRepository.getAllLegitimateVendorIds())
                    .subtract(globalMergedVendorsEnabled)

            UserStatus.Ids(globalMergedVendorsDisabled, globalMergedVendorsEnabled)
        }
    }
}
