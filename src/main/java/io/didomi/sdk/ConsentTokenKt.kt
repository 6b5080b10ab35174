/*
 * Extension functions that read, query, rewrite, copy and export a ConsentToken's eight choice
 * maps: enabled and disabled, for purposes and vendors, under consent and under legitimate
 * interest. Each map is keyed by item id. The getters copy keys or values into new sets, the
 * status checks look an id up in the enabled map before the disabled one, and replaceConsentState
 * clears and refills all eight maps. Because these are top-level functions, @Synchronized locks
 * the generated file class rather than the token, so every token shares one lock. The two export
 * functions are not synchronized themselves and call the locked getters one at a time.
 */
package io.didomi.sdk

import io.didomi.sdk.consent.model.ConsentStatus
import io.didomi.sdk.consent.model.ConsentToken
import io.didomi.sdk.consent.model.DidomiConsentToken
import io.didomi.sdk.models.InternalPurpose
import io.didomi.sdk.models.InternalVendor
import java.util.HashSet
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Export the consent token info to JSON
 */
@Throws(JSONException::class)
internal fun ConsentToken.toJson(): JSONObject {
    val json = JSONObject()

    // One formatter instance formats the created, updated and sync dates.
    val dateFormat = DateFormatter.getDateFormat()

    json.put("created", dateFormat.format(created))
    json.put("updated", dateFormat.format(updated))
    // Optional fields are left out of the JSON when null, rather than being written as JSON null.
    lastSyncDate?.let { date ->
        json.put("sync", dateFormat.format(date))
    }
    lastSyncedUserId?.let {
        json.put("sync_user_id", it)
    }
    lastSignedDcsUserId?.let {
        json.put("signed_dcs_user_id", it)
    }

    // Each category becomes an object with "enabled" and "disabled" arrays built from the map
    // keys, so the arrays hold string ids rather than full purpose or vendor objects.
    json.put("purposes", JSONObject().apply {
        put("enabled", JSONArray(getEnabledPurposeIds()))
        put("disabled", JSONArray(getDisabledPurposeIds()))
    })
    json.put("vendors", JSONObject().apply {
        put("enabled", JSONArray(getEnabledVendorIds()))
        put("disabled", JSONArray(getDisabledVendorIds()))
    })
    json.put("purposes_li", JSONObject().apply {
        put("enabled", JSONArray(getEnabledLegitimatePurposeIds()))
        put("disabled", JSONArray(getDisabledLegitimatePurposeIds()))
    })
    json.put("vendors_li", JSONObject().apply {
        put("enabled", JSONArray(getEnabledLegitimateVendorIds()))
        put("disabled", JSONArray(getDisabledLegitimateVendorIds()))
    })
    json.put("tcf_version", tcfVersion)

    return json
}

/**
 * Export the consent token to a Didomi Token
 */
internal fun ConsentToken.toDidomiConsentToken(userId: String): DidomiConsentToken {
    // Unlike toJson, this fills each category with the numeric namespace nums of the stored items
    // instead of string ids, and it carries no sync date, sync user or tcf version.
    return DidomiConsentToken(
        userId = userId,
        created = DateFormatter.getDateFormat().format(created),
        updated = DateFormatter.getDateFormat().format(updated),
        purposes = DidomiConsentToken.ConsentChoices(
            enabled = getEnabledPurposes().collectNums(),
            disabled = getDisabledPurposes().collectNums()
        ),
        vendors = DidomiConsentToken.ConsentChoices(
            enabled = getEnabledVendors().collectNums(),
            disabled = getDisabledVendors().collectNums()
        ),
        purposesLi = DidomiConsentToken.ConsentChoices(
            enabled = getEnabledLegitimatePurposes().collectNums(),
            disabled = getDisabledLegitimatePurposes().collectNums()
        ),
        vendorsLi = DidomiConsentToken.ConsentChoices(
            enabled = getEnabledLegitimateVendors().collectNums(),
            disabled = getDisabledLegitimateVendors().collectNums()
        )
    )
}

private fun Set<ConsentItem>.collectNums(): Set<Int> {
    // An item whose namespaces or num is null is dropped, and equal nums collapse into one. For
    // example, vendors with nums 5, 5 and null give {5}.
    return map { it.namespaces?.num }.filterNotNull().toSet()
}

/**
 * An id found in both maps reports ENABLE, because the enabled map is checked first. An id in
 * neither map reports UNKNOWN.
 */
@Synchronized
internal fun ConsentToken.getLegitimatePurposeStatus(id: String?): ConsentStatus {
    return when {
        enabledLegitimatePurposes.containsKey(id) -> ConsentStatus.ENABLE
        disabledLegitimatePurposes.containsKey(id) -> ConsentStatus.DISABLE
        else -> ConsentStatus.UNKNOWN
    }
}

@Synchronized
internal fun ConsentToken.getCreatedDateString(): String {
    // Formats with DateFormatProvider, not with the DateFormatter used by the two export
    // functions.
    return DateFormatProvider.getString(created)
}

@Synchronized
internal fun ConsentToken.getDisabledLegitimatePurposeIds(): Set<String> {
    // toSet builds a new set, so the caller holds a snapshot that later clear or putAll calls on
    // the map do not change. The other id and value getters below behave the same way.
    return disabledLegitimatePurposes.keys.toSet()
}

@Synchronized
internal fun ConsentToken.getDisabledLegitimatePurposes(): Set<InternalPurpose> {
    return disabledLegitimatePurposes.values.toSet()
}

@Synchronized
internal fun ConsentToken.getDisabledLegitimateVendorIds(): Set<String> {
    return disabledLegitimateVendors.keys.toSet()
}

@Synchronized
internal fun ConsentToken.getDisabledLegitimateVendors(): Set<InternalVendor> {
    return disabledLegitimateVendors.values.toSet()
}

@Synchronized
internal fun ConsentToken.getDisabledPurposeIds(): Set<String> {
    return disabledPurposes.keys.toSet()
}

@Synchronized
internal fun ConsentToken.getDisabledPurposes(): Set<InternalPurpose> {
    return disabledPurposes.values.toSet()
}

@Synchronized
internal fun ConsentToken.getDisabledVendorIds(): Set<String> {
    return disabledVendors.keys.toSet()
}

@Synchronized
internal fun ConsentToken.getDisabledVendors(): Set<InternalVendor> {
    return disabledVendors.values.toSet()
}

@Synchronized
internal fun ConsentToken.getEnabledLegitimatePurposeIds(): Set<String> {
    return enabledLegitimatePurposes.keys.toSet()
}

@Synchronized
internal fun ConsentToken.getEnabledLegitimatePurposes(): Set<InternalPurpose> {
    return enabledLegitimatePurposes.values.toSet()
}

@Synchronized
internal fun ConsentToken.getEnabledLegitimateVendorIds(): Set<String> {
    return enabledLegitimateVendors.keys.toSet()
}

@Synchronized
internal fun ConsentToken.getEnabledLegitimateVendors(): Set<InternalVendor> {
    return enabledLegitimateVendors.values.toSet()
}

@Synchronized
internal fun ConsentToken.getEnabledPurposeIds(): Set<String> {
    return enabledPurposes.keys.toSet()
}

@Synchronized
internal fun ConsentToken.getEnabledPurposes(): Set<InternalPurpose> {
    return enabledPurposes.values.toSet()
}

@Synchronized
internal fun ConsentToken.getEnabledVendorIds(): Set<String> {
    return enabledVendors.keys.toSet()
}

@Synchronized
internal fun ConsentToken.getEnabledVendors(): Set<InternalVendor> {
    return enabledVendors.values.toSet()
}

@Synchronized
internal fun ConsentToken.getUpdatedDateString(): String {
    return DateFormatProvider.getString(updated)
}

@Synchronized
internal fun ConsentToken.hasDisabledConsent(): Boolean {
    // Returns true when at least one of the four disabled maps is non-empty. An empty token gives
    // false.
    return hasAnyChoice() && (
            disabledPurposes.isNotEmpty() ||
                    disabledLegitimatePurposes.isNotEmpty() ||
                    disabledVendors.isNotEmpty() ||
                    disabledLegitimateVendors.isNotEmpty()
            )
}

@Synchronized
internal fun ConsentToken.hasAnyChoice(): Boolean {
    // An empty token gives false. Any single entry in any of the eight maps makes it true.
    return disabledPurposes.isNotEmpty() || enabledPurposes.isNotEmpty() ||
            disabledVendors.isNotEmpty() ||
            enabledVendors.isNotEmpty() ||
            disabledLegitimatePurposes.isNotEmpty() ||
            enabledLegitimatePurposes.isNotEmpty() ||
            disabledLegitimateVendors.isNotEmpty() ||
            enabledLegitimateVendors.isNotEmpty()
}

@Synchronized
internal fun ConsentToken.hasOnlyDisabledChoices(): Boolean {
    // Only the consent maps are read, not the legitimate-interest ones. For example,
    // disabledPurposes={a} with only enabledLegitimatePurposes={b} filled still returns true.
    return (disabledPurposes.isNotEmpty() || disabledVendors.isNotEmpty()) &&
            enabledPurposes.isEmpty() && enabledVendors.isEmpty()
}

@Synchronized
internal fun ConsentToken.hasNoLegitimateChoices(): Boolean {
    // Looks only at the purpose legitimate-interest maps. Entries in the vendor
    // legitimate-interest maps do not change the result.
    return enabledLegitimatePurposes.isEmpty() && disabledLegitimatePurposes.isEmpty()
}

@Synchronized
internal fun ConsentToken.areAllPurposesDisabled(): Boolean {
    // This is true when the enabled map holds no purpose with isPersonalDataType set, so an empty
    // token also returns true.
    return enabledPurposes.values.none { it.isPersonalDataType }
}

@Synchronized
internal fun ConsentToken.getPurposeStatus(id: String?): ConsentStatus {
    return when {
        // Purposes are matched by map key with containsKey. Vendors below go through
        // containsVendor, whose matching rule is defined outside this code.
        enabledPurposes.containsKey(id) -> ConsentStatus.ENABLE
        disabledPurposes.containsKey(id) -> ConsentStatus.DISABLE
        else -> ConsentStatus.UNKNOWN
    }
}

@Synchronized
internal fun ConsentToken.getVendorStatus(id: String?): ConsentStatus {
    return when {
        // Enabled takes priority here too. A vendor id present in both maps reports ENABLE.
        enabledVendors.containsVendor(id) -> ConsentStatus.ENABLE
        disabledVendors.containsVendor(id) -> ConsentStatus.DISABLE
        else -> ConsentStatus.UNKNOWN
    }
}

@Synchronized
internal fun ConsentToken.getLegitimateVendorStatus(id: String?): ConsentStatus {
    return when {
        enabledLegitimateVendors.containsVendor(id) -> ConsentStatus.ENABLE
        disabledLegitimateVendors.containsVendor(id) -> ConsentStatus.DISABLE
        else -> ConsentStatus.UNKNOWN
    }
}

@Synchronized
internal fun ConsentToken.getStatusForVendor(vendor: InternalVendor): ConsentStatus {
    // Looks the vendor up only by its id, through getVendorStatus.
    return getVendorStatus(vendor.id)
}

/**
 * Returns false and leaves every map untouched only when all eight arguments equal the current
 * values compared as sets. A null argument never equals the HashSet it is compared with, so
 * passing any null always forces a rewrite. For example, if the current enabledPurposes is {p1},
 * passing setOf(p1) there, with the other seven sets also matching, returns false.
 */
@Synchronized
internal fun ConsentToken.replaceConsentState(
    enabledPurposes: Set<InternalPurpose>?,
    disabledPurposes: Set<InternalPurpose>?,
    enabledLegitimatePurposes: Set<InternalPurpose>?,
    disabledLegitimatePurposes: Set<InternalPurpose>?,
    enabledVendors: Set<InternalVendor>?,
    disabledVendors: Set<InternalVendor>?,
    enabledLegIntVendors: Set<InternalVendor>?,
    disabledLegIntVendors: Set<InternalVendor>?
): Boolean {
    // Check if there is something to be changed
    if (HashSet(this.enabledPurposes.values) == enabledPurposes
        && HashSet(this.disabledPurposes.values) == disabledPurposes
        && HashSet(this.enabledLegitimatePurposes.values) == enabledLegitimatePurposes
        && HashSet(this.disabledLegitimatePurposes.values) == disabledLegitimatePurposes
        && HashSet(this.enabledVendors.values) == enabledVendors
        && HashSet(this.disabledVendors.values) == disabledVendors
        && HashSet(this.enabledLegitimateVendors.values) == enabledLegIntVendors
        && HashSet(this.disabledLegitimateVendors.values) == disabledLegIntVendors
    ) {
        // Returning here leaves the token's maps exactly as they were.
        return false
    }
    // Replace all the maps
    this.enabledPurposes.clear()
    // A null argument leaves that map empty after the clear. This is the same result as passing an
    // empty set.
    if (enabledPurposes != null) {
        // associateBy keys each item by id, so when two items share an id the one iterated last
        // wins. The map can then hold fewer entries than the set passed in.
        this.enabledPurposes.putAll(enabledPurposes.associateBy { it.id })
    }
    this.disabledPurposes.clear()
    if (disabledPurposes != null) {
        this.disabledPurposes.putAll(disabledPurposes.associateBy { it.id })
    }
    this.enabledLegitimatePurposes.clear()
    if (enabledLegitimatePurposes != null) {
        this.enabledLegitimatePurposes.putAll(enabledLegitimatePurposes.associateBy { it.id })
    }
    this.disabledLegitimatePurposes.clear()
    if (disabledLegitimatePurposes != null) {
        this.disabledLegitimatePurposes.putAll(disabledLegitimatePurposes.associateBy { it.id })
    }
    this.enabledVendors.clear()
    if (enabledVendors != null) {
        this.enabledVendors.putAll(enabledVendors.associateBy { it.id })
    }
    this.disabledVendors.clear()
    if (disabledVendors != null) {
        this.disabledVendors.putAll(disabledVendors.associateBy { it.id })
    }
    this.enabledLegitimateVendors.clear()
    if (enabledLegIntVendors != null) {
        this.enabledLegitimateVendors.putAll(enabledLegIntVendors.associateBy { it.id })
    }
    this.disabledLegitimateVendors.clear()
    if (disabledLegIntVendors != null) {
        this.disabledLegitimateVendors.putAll(disabledLegIntVendors.associateBy { it.id })
    }
    // True tells the caller that all eight maps were rebuilt, even if only one category differed.
    return true
}

@Synchronized
internal fun ConsentToken.getLegitimateStatusForVendor(vendor: InternalVendor?): ConsentStatus {
    // A null vendor passes a null id, which is then looked up in both legitimate-interest vendor
    // maps.
    return getLegitimateVendorStatus(vendor?.id)
}

@Synchronized
internal fun ConsentToken.copyConsentToken(): ConsentToken {
    // Each map is copied with toMutableMap, so adding or removing entries in the copy does not
    // affect this token. The InternalPurpose and InternalVendor objects themselves are shared
    // between the two tokens, and the other fields come from the data-class copy.
    return copy(
        enabledPurposes = enabledPurposes.toMutableMap(),
        disabledPurposes = disabledPurposes.toMutableMap(),
        enabledLegitimatePurposes = enabledLegitimatePurposes.toMutableMap(),
        disabledLegitimatePurposes = disabledLegitimatePurposes.toMutableMap(),
        enabledVendors = enabledVendors.toMutableMap(),
        disabledVendors = disabledVendors.toMutableMap(),
        enabledLegitimateVendors = enabledLegitimateVendors.toMutableMap(),
        disabledLegitimateVendors = disabledLegitimateVendors.toMutableMap()
    )
}
