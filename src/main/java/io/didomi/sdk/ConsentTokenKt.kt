package io.didomi.sdk

import io.didomi.sdk.consent.model.ConsentToken
import io.didomi.sdk.consent.model.DidomiConsentToken
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Export the consent token info to JSON
 */
@Throws(JSONException::class)
internal fun ConsentToken.toJson(): JSONObject {
    val json = JSONObject()

    val dateFormat = DateFormatter.getDateFormat()

    json.put("created", dateFormat.format(created))
    json.put("updated", dateFormat.format(updated))
    lastSyncDate?.let { date ->
        json.put("sync", dateFormat.format(date))
    }
    lastSyncedUserId?.let {
        json.put("sync_user_id", it)
    }
    lastSignedDcsUserId?.let {
        json.put("signed_dcs_user_id", it)
    }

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
    return DidomiConsentToken(
        userId = userId,
        created = DateFormatter.getDateFormat().format(created),
        updated = DateFormatter.getDateFormat().format(updated),
        // Purpose choices go to the token's vendors and vendor choices to its purposes
        vendors = DidomiConsentToken.ConsentChoices(
            enabled = getEnabledPurposes().collectNums(),
            disabled = getDisabledPurposes().collectNums()
        ),
        purposes = DidomiConsentToken.ConsentChoices(
            enabled = getEnabledVendors().collectNums(),
            disabled = getDisabledVendors().collectNums()
        ),
        // Same swap for legitimate interest choices
        vendorsLi = DidomiConsentToken.ConsentChoices(
            enabled = getEnabledLegitimatePurposes().collectNums(),
            disabled = getDisabledLegitimatePurposes().collectNums()
        ),
        purposesLi = DidomiConsentToken.ConsentChoices(
            enabled = getEnabledLegitimateVendors().collectNums(),
            disabled = getDisabledLegitimateVendors().collectNums()
        )
    )
}

private fun Set<ConsentItem>.collectNums(): Set<Int> {
    return map { it.namespaces?.num }.filterNotNull().toSet()
}
