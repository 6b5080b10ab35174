// Stand-in for the Didomi SDK's API events (not in the first commit): the real SDK reports page views and
// consent changes to Didomi's own API. The stand-in reports to no outside host; it only logs what it would
// send. Called members only (the one-letter name is the project's caller's).
package io.didomi.sdk.apiEvents

import io.didomi.sdk.Log

class ApiEventsRepository {

    fun trackPageView() {
        Log.d("API event (not sent): pageview")
    }

    /** The sync acknowledgement; the stand-in never syncs, so there is nothing to acknowledge. */
    fun sendSyncAcknowledged(): Boolean {
        Log.d("API event (not sent): sync.acknowledged")
        return false
    }

    /** A consent change: the new choices, then the previous ones, then the action that made it. */
    @Suppress("LongParameterList")
    fun a(
        enabledPurposeIds: Set<String>,
        disabledPurposeIds: Set<String>,
        enabledLegitimatePurposeIds: Set<String>,
        disabledLegitimatePurposeIds: Set<String>,
        enabledVendorIds: Set<String>,
        disabledVendorIds: Set<String>,
        enabledLegitimateVendorIds: Set<String>,
        disabledLegitimateVendorIds: Set<String>,
        previouslyEnabledPurposeIds: Set<String>,
        previouslyDisabledPurposeIds: Set<String>,
        previouslyEnabledLegitimatePurposeIds: Set<String>,
        previouslyDisabledLegitimatePurposeIds: Set<String>,
        previouslyEnabledVendorIds: Set<String>,
        previouslyDisabledVendorIds: Set<String>,
        previouslyEnabledLegitimateVendorIds: Set<String>,
        previouslyDisabledLegitimateVendorIds: Set<String>,
        action: String
    ) {
        Log.d("API event (not sent): consent.given by $action, purposes enabled $enabledPurposeIds, disabled $disabledPurposeIds")
    }
}
