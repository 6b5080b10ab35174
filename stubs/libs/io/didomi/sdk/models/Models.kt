// Stand-in for the Didomi SDK's internal models (not in the first commit): purposes and vendors as the
// SDK's classes hold them, and the user status snapshots the public API returns. Called members only.
package io.didomi.sdk.models

import io.didomi.sdk.ConsentItem
import io.didomi.sdk.Namespace
import io.didomi.sdk.Purpose
import io.didomi.sdk.Vendor

internal data class InternalPurpose(
    override val id: String,
    val name: String = id,
    val description: String = "",
    val isConsent: Boolean = true,
    val isLegitimateInterest: Boolean = false,
    val isEssential: Boolean = false,
    val isPersonalDataType: Boolean = false,
    override val namespaces: Namespace? = null
) : ConsentItem {
    fun toPurpose(): Purpose = Purpose(id, name, description)
}

internal data class InternalVendor(
    override val id: String,
    val didomiId: String? = null,
    val name: String = id,
    val purposeIds: Set<String> = emptySet(),
    val legIntPurposeIds: Set<String> = emptySet(),
    override val namespaces: Namespace? = null
) : ConsentItem {
    fun toVendor(): Vendor = Vendor(didomiId ?: id, name)
}

/** The user's choice per purpose and per vendor, and the stored consent strings. */
data class CurrentUserStatus(
    val purposes: Map<String, PurposeStatus> = emptyMap(),
    val vendors: Map<String, VendorStatus> = emptyMap(),
    val userId: String = "",
    val created: String = "",
    val updated: String = "",
    val consentString: String = "",
    val addtlConsent: String = "",
    val didomiDcs: String = "",
    val regulation: String = ""
) {
    data class PurposeStatus(val id: String, val enabled: Boolean)

    data class VendorStatus(val vendorDidomiIdOrDefaultId: String, val enabled: Boolean) {
        val id: String get() = vendorDidomiIdOrDefaultId
    }
}

/** The older user status shape: ids enabled and disabled, per kind of choice. */
data class UserStatus(
    val purposes: Purposes,
    val vendors: Vendors,
    val userId: String,
    val created: String,
    val updated: String,
    val consentString: String,
    val addtlConsent: String,
    val didomiDcs: String,
    val regulation: String
) {
    data class Ids(val disabled: Set<String> = emptySet(), val enabled: Set<String> = emptySet())

    data class Purposes(val global: Ids, val consent: Ids, val legitimateInterest: Ids, val essential: Set<String>)

    data class Vendors(
        val global: Ids,
        val globalConsent: Ids,
        val globalLegitimateInterest: Ids,
        val consent: Ids,
        val legitimateInterest: Ids
    )
}
