// Stand-in for the Didomi SDK (not in the first commit): the call shapes the project's io.didomi.sdk files
// use but no file in the first commit declares. The project's files come from different SDK versions: some
// call the consent-token helpers as plain functions (getEnabledPurposeIds(token)) where ConsentTokenKt
// declares extensions, some call getters (getConsentToken(), getStoredDcs(), getSelectedLanguageCode())
// where the class declares properties, and Didomi.kt names ConsentManager's operations differently. Each
// function here forwards to the project's own implementation; none adds behaviour.
package io.didomi.sdk

import io.didomi.sdk.consent.model.ConsentStatus
import io.didomi.sdk.consent.model.ConsentToken
import io.didomi.sdk.consent.model.DidomiConsentToken
import io.didomi.sdk.models.InternalPurpose
import io.didomi.sdk.models.InternalVendor

// --- ConsentTokenKt's extensions, called as functions of the token ---

internal fun getEnabledPurposeIds(token: ConsentToken): Set<String> = token.getEnabledPurposeIds()
internal fun getDisabledPurposeIds(token: ConsentToken): Set<String> = token.getDisabledPurposeIds()
internal fun getEnabledLegitimatePurposeIds(token: ConsentToken): Set<String> = token.getEnabledLegitimatePurposeIds()
internal fun getDisabledLegitimatePurposeIds(token: ConsentToken): Set<String> = token.getDisabledLegitimatePurposeIds()
internal fun getEnabledVendorIds(token: ConsentToken): Set<String> = token.getEnabledVendorIds()
internal fun getDisabledVendorIds(token: ConsentToken): Set<String> = token.getDisabledVendorIds()
internal fun getEnabledLegitimateVendorIds(token: ConsentToken): Set<String> = token.getEnabledLegitimateVendorIds()
internal fun getDisabledLegitimateVendorIds(token: ConsentToken): Set<String> = token.getDisabledLegitimateVendorIds()
internal fun getEnabledPurposes(token: ConsentToken): Set<InternalPurpose> = token.getEnabledPurposes()
internal fun getDisabledPurposes(token: ConsentToken): Set<InternalPurpose> = token.getDisabledPurposes()
internal fun getEnabledLegitimatePurposes(token: ConsentToken): Set<InternalPurpose> = token.getEnabledLegitimatePurposes()
internal fun getDisabledLegitimatePurposes(token: ConsentToken): Set<InternalPurpose> = token.getDisabledLegitimatePurposes()
internal fun getEnabledVendors(token: ConsentToken): Set<InternalVendor> = token.getEnabledVendors()
internal fun getDisabledVendors(token: ConsentToken): Set<InternalVendor> = token.getDisabledVendors()
internal fun getEnabledLegitimateVendors(token: ConsentToken): Set<InternalVendor> = token.getEnabledLegitimateVendors()
internal fun getDisabledLegitimateVendors(token: ConsentToken): Set<InternalVendor> = token.getDisabledLegitimateVendors()
internal fun getVendorStatus(token: ConsentToken, id: String?): ConsentStatus = token.getVendorStatus(id)
internal fun getLegitimateVendorStatus(token: ConsentToken, id: String?): ConsentStatus = token.getLegitimateVendorStatus(id)
internal fun getStatusForVendor(token: ConsentToken, vendor: InternalVendor): ConsentStatus = token.getStatusForVendor(vendor)
internal fun getLegitimateStatusForVendor(token: ConsentToken, vendor: InternalVendor?): ConsentStatus =
    token.getLegitimateStatusForVendor(vendor)
internal fun copyConsentToken(token: ConsentToken): ConsentToken = token.copyConsentToken()

@Suppress("LongParameterList")
internal fun replaceConsentState(
    token: ConsentToken,
    enabledPurposes: Set<InternalPurpose>?,
    disabledPurposes: Set<InternalPurpose>?,
    enabledLegitimatePurposes: Set<InternalPurpose>?,
    disabledLegitimatePurposes: Set<InternalPurpose>?,
    enabledVendors: Set<InternalVendor>?,
    disabledVendors: Set<InternalVendor>?,
    enabledLegIntVendors: Set<InternalVendor>?,
    disabledLegIntVendors: Set<InternalVendor>?
): Boolean = token.replaceConsentState(
    enabledPurposes, disabledPurposes, enabledLegitimatePurposes, disabledLegitimatePurposes,
    enabledVendors, disabledVendors, enabledLegIntVendors, disabledLegIntVendors
)

/** ConsentTokenKt's DCS form, for the user DcsStorage names. */
internal fun toDidomiConsentToken(token: ConsentToken, userId: String): DidomiConsentToken = token.toDidomiConsentToken(userId)

/** Whether a vendor id is among the token's vendors. */
internal fun Map<String, InternalVendor>.containsVendor(id: String?): Boolean = id != null && containsKey(id)

/** The ids of purposes or vendors. */
internal fun Collection<ConsentItem>.getIds(): Set<String> = map { it.id }.toSet()

// --- HttpRequestClient's POST under the name UserSyncManager uses ---

internal fun HttpRequestClient.post(url: String, body: String, listener: ResponseListener, timeout: Int = 30_000) =
    doPostCall(url, body, listener, timeout)

// --- getters of properties ---

internal fun ConsentTokenStore.getConsentToken(): ConsentToken = consentToken

internal fun DcsStorage.getStoredDcs(): String? = storedDcs

internal fun LanguageManager.getSelectedLanguageCode(): String = selectedLanguageCode

internal fun LanguageManager.getCurrentLanguageCode(): String = currentLanguageCode

// --- LanguageManager's texts under the names Didomi.kt and NoticeViewModel use ---

/** The text for a key in the selected language, with the given macros replaced. */
internal fun LanguageManager.getTextForKey(key: String, macros: Map<String, String>? = null): String =
    getTranslatedText(key, TextCase.NONE, macros)

/** A configured text in the selected language, else the translation of the key. */
internal fun LanguageManager.getCustomTranslationOrDefault(
    customContent: Map<String, String>?,
    key: String,
    transform: TextCase = TextCase.NONE
): String = customContent.getCustomTranslationWithDefault(key, transform)

// --- ConsentManager's operations under the names Didomi.kt uses ---

internal fun ConsentManager.reset() = resetConsent()
internal fun ConsentManager.hasPendingConsent(): Boolean = hasPendingConsent
internal fun ConsentManager.hasPendingUpdates(): Boolean = hasPendingUpdates
internal fun ConsentManager.hasPendingLegitimateInterest(): Boolean = hasPendingLegitimateInterest
internal fun ConsentManager.isConsentTokenValid(): Boolean = isConsentTokenValid
internal fun ConsentManager.getTcfVersion(): Int? = tcfVersion

/** Tells the listeners the choices changed; no API event (the change came from outside the SDK's UI). */
internal fun ConsentManager.notifyConsentChanged(areLegitimatePurposesDisabled: Boolean, source: String) =
    notifyConsentChanged(sendAPIEvent = false, eventAction = source)

/** ConsentManager.updateConsent with the partitioned user status's names. */
@Suppress("LongParameterList")
internal fun ConsentManager.updateConsent(
    enabledConsentPurposeIds: Set<InternalPurpose>?,
    disabledConsentPurposeIds: Set<InternalPurpose>?,
    enabledLegitimatePurposeIds: Set<InternalPurpose>?,
    disabledLegitimatePurposeIds: Set<InternalPurpose>?,
    enabledVendorConsentIds: Set<InternalVendor>?,
    disabledVendorConsentIds: Set<InternalVendor>?,
    enabledVendorLegitimateInterestIds: Set<InternalVendor>?,
    disabledVendorLegitimateInterestIds: Set<InternalVendor>?,
    isUserConsent: Boolean,
    source: String
): Boolean = updateConsent(
    enabledConsentPurposeIds, disabledConsentPurposeIds,
    enabledLegitimatePurposeIds, disabledLegitimatePurposeIds,
    enabledVendorConsentIds, disabledVendorConsentIds,
    enabledVendorLegitimateInterestIds, disabledVendorLegitimateInterestIds,
    isUserConsent, source
)
