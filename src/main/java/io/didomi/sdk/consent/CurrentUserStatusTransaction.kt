package io.didomi.sdk.consent

import io.didomi.sdk.ConsentManager
import io.didomi.sdk.Log
import io.didomi.sdk.UserStatusMerger
import io.didomi.sdk.UserStatusProvider
import io.didomi.sdk.VendorRepository
import io.didomi.sdk.models.CurrentUserStatus.PurposeStatus
import io.didomi.sdk.models.CurrentUserStatus.VendorStatus
import io.didomi.sdk.updateConsent

/**
 * A transaction used to update user statuses for vendors and purposes.
 */
class CurrentUserStatusTransaction internal constructor(
    private val consentRepository: ConsentManager,
    private val userStatusRepository: UserStatusProvider,
    vendorRepository: VendorRepository
) {
    // This transaction will hold the statuses that will ultimately be written through
    // the repositories at commit time
    private val purposes: MutableMap<String, PurposeStatus> = linkedMapOf()
    /**
     * Keyed by id, so repeated enable/disable calls for the same id overwrite each other and the
     * last call wins.
     */
    private val vendors: MutableMap<String, VendorStatus> = linkedMapOf()

    /**
     * Read once when the transaction is built; only these ids are accepted by enablePurpose and
     * disablePurpose.
     */
    private val requiredPurposeIds = vendorRepository.getRequiredPurposeIds()

    /**
     * Vendors are matched by didomiId, falling back to id when it is null, so callers must pass
     * that same identifier.
     */
    private val requiredVendorDidomiIds = vendorRepository.getRequiredVendors().map {
        it.didomiId ?: it.id
    }
    /**
     * Enable purposes.
     *
     * The [purposeIds] given have to be available in the notice configuration.
     *
     * @param purposeIds a list of purpose ID
     */
    fun enablePurposes(vararg purposeIds: String): CurrentUserStatusTransaction {
        // Each id goes through the single-id check, so invalid ids are skipped one by one while
        // valid ids in the same call still apply.
        purposeIds.forEach {
            this.enablePurpose(it)
        }

        return this
    }

    /**
     * Disable purposes.
     *
     * The [purposeIds] given have to be available in the notice configuration.
     *
     * @param purposeIds a list of purpose ID
     */
    fun disablePurposes(vararg purposeIds: String): CurrentUserStatusTransaction {
        purposeIds.forEach {
            this.disablePurpose(it)
        }

        return this
    }

    /**
     * Enable purpose.
     *
     * The [purposeId] given has to be available in the notice configuration.
     *
     * @param purposeId a purpose ID
     */
    fun enablePurpose(purposeId: String): CurrentUserStatusTransaction {
        // Ids outside the required purposes are only logged and never stored, so commit cannot
        // write them.
        if (requiredPurposeIds.contains(purposeId)) {
            purposes[purposeId] = PurposeStatus(id = purposeId, enabled = true)
        } else {
            logInvalidItem("enablePurpose", "purpose", purposeId)
        }

        return this
    }

    /**
     * Disable purpose.
     *
     * The [purposeId] given has to be available in the notice configuration.
     *
     * @param purposeId a purpose ID
     */
    fun disablePurpose(purposeId: String): CurrentUserStatusTransaction {
        if (requiredPurposeIds.contains(purposeId)) {
            purposes[purposeId] = PurposeStatus(id = purposeId, enabled = false)
        } else {
            logInvalidItem("disablePurpose", "purpose", purposeId)
        }

        return this
    }

    /**
     * Enable vendors.
     *
     * The [vendorIds] given have to be available in the notice configuration.
     *
     * This method will use the Didomi ID or default ID of its vendors to perform the transaction.
     *
     * @param vendorIds a list of vendor ID
     */
    fun enableVendors(vararg vendorIds: String): CurrentUserStatusTransaction {
        vendorIds.forEach {
            this.enableVendor(it)
        }

        return this
    }

    /**
     * Disable vendors.
     *
     * The [vendorIds] given have to be available in the notice configuration.
     *
     * This method will use the Didomi ID or default ID of its vendors to perform the transaction.
     *
     * @param vendorIds a list of vendor ID
     */
    fun disableVendors(vararg vendorIds: String): CurrentUserStatusTransaction {
        vendorIds.forEach {
            this.disableVendor(it)
        }

        return this
    }

    /**
     * Enable a vendor.
     *
     * The [vendorId] given has to be available in the notice configuration.
     *
     * This method will use the Didomi ID or default ID of its vendor to perform the transaction.
     *
     * @param vendorId a vendor ID
     */
    fun enableVendor(vendorId: String): CurrentUserStatusTransaction {
        if (requiredVendorDidomiIds.contains(vendorId)) {
            vendors[vendorId] = VendorStatus(vendorDidomiIdOrDefaultId = vendorId, enabled = true)
        } else {
            logInvalidItem("enableVendor", "vendor", vendorId)
        }

        return this
    }

    /**
     * Disable a vendor.
     *
     * The [vendorId] given has to be available in the notice configuration.
     *
     * This method will use the Didomi ID or default ID of its vendor to perform the transaction.
     *
     * @param vendorId a vendor ID
     */
    fun disableVendor(vendorId: String): CurrentUserStatusTransaction {
        if (requiredVendorDidomiIds.contains(vendorId)) {
            vendors[vendorId] = VendorStatus(vendorDidomiIdOrDefaultId = vendorId, enabled = false)
        } else {
            logInvalidItem("disableVendor", "vendor", vendorId)
        }

        return this
    }

    /**
     * Logs an error only; no exception is thrown and the chain continues.
     */
    private fun logInvalidItem(method: String, itemType: String, itemId: String) =
        Log.e("Ignored $method update for $itemType id \"$itemId\", as it is not part of the required ${itemType}s of the Notice Config.")

    /**
     * With nothing enabled or disabled, the current status is still partitioned and written
     * through updateConsent.
     */
    fun commit(): Boolean {
        // Updates system statuses with the statuses stored in this transaction
        val currentUserStatus = userStatusRepository.getCurrentUserStatus()
            .let { UserStatusMerger.mergePurposes(it, purposes) }
            .let { UserStatusMerger.mergeVendors(it, vendors) }

        // When partitioning yields null, commit returns false before updateConsent runs, so
        // nothing is written.
        val userStatus = userStatusRepository.partitionUserStatus(currentUserStatus)
            ?: return false // Abort the transaction if the partition process can't be done

        // Always records hasConsent = true with source "external"; commit's result is whatever
        // updateConsent returns.
        return consentRepository.updateConsent(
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
}
