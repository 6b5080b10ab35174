// Stand-in for the Didomi SDK's consent models (not in the first commit): the stored consent token, a
// choice's status, and the DCS (Didomi Consent String) request/response shapes. Called members only.
package io.didomi.sdk.consent.model

import io.didomi.sdk.hasAnyChoice
import io.didomi.sdk.models.InternalPurpose
import io.didomi.sdk.models.InternalVendor
import java.util.Date

/** The user's choices as stored on the device, keyed by purpose or vendor id. */
internal data class ConsentToken(
    var created: Date,
    var updated: Date = created,
    val enabledPurposes: MutableMap<String, InternalPurpose> = mutableMapOf(),
    val disabledPurposes: MutableMap<String, InternalPurpose> = mutableMapOf(),
    val enabledLegitimatePurposes: MutableMap<String, InternalPurpose> = mutableMapOf(),
    val disabledLegitimatePurposes: MutableMap<String, InternalPurpose> = mutableMapOf(),
    val enabledVendors: MutableMap<String, InternalVendor> = mutableMapOf(),
    val disabledVendors: MutableMap<String, InternalVendor> = mutableMapOf(),
    val enabledLegitimateVendors: MutableMap<String, InternalVendor> = mutableMapOf(),
    val disabledLegitimateVendors: MutableMap<String, InternalVendor> = mutableMapOf(),
    var lastSyncDate: Date? = null,
    var lastSyncedUserId: String? = null,
    var lastSignedDcsUserId: String? = null,
    var tcfVersion: Int = 2
) {
    /** True once the user made any choice. */
    val hasAnyChoice: Boolean
        get() = hasAnyChoice()
}

internal enum class ConsentStatus { ENABLE, DISABLE, UNKNOWN }

/** Ids enabled and disabled (the sync request's shape). */
internal data class ConsentChoices(val enabled: Set<String> = emptySet(), val disabled: Set<String> = emptySet())

/** The token as the DCS encodes it: numeric ids only. */
internal data class DidomiConsentToken(
    val userId: String,
    val created: String,
    val updated: String,
    val vendors: ConsentChoices,
    val purposes: ConsentChoices,
    val vendorsLi: ConsentChoices,
    val purposesLi: ConsentChoices
) {
    data class ConsentChoices(val enabled: Set<Int>, val disabled: Set<Int>)
}

internal data class DcsResponse(val string: String? = null, val user: String? = null, val signature: String? = null) {
    fun isValid(): Boolean = !string.isNullOrBlank() && !user.isNullOrBlank() && !signature.isNullOrBlank()
}

internal data class DcsSignatureRequest(val dcs: String, val user: Any, val meta: Meta) {
    data class Meta(val sdkVersion: String, val organizationId: String, val platform: String)
}
